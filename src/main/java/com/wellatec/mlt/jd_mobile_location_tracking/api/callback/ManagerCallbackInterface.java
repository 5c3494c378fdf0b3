package com.wellatec.mlt.jd_mobile_location_tracking.api.callback;

import com.wellatec.mlt.jd_mobile_location_tracking.api.constants.ErrorCode.ErrorCode;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.Location;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The MLT Manager object publishes certain events through this interface.
 */
public interface ManagerCallbackInterface {

  /**
   * Weak keys mean every manager callback needs a strong reference held outside this map, or its
   * entry disappears after collection.
   */
  static final Map<ManagerCallbackInterface, Long> ADDRESS_HOLDER =
    new WeakHashMap<ManagerCallbackInterface, Long>();

  /**
   * An error occurred.
   *
   * @param message   error {@link java.lang.String}
   * @param errorCode {@link ErrorCode}
   */
  public void onErrorMlt(String message, ErrorCode errorCode);

  /**
   * Tracking is started.
   */
  public void onStartMlt();

  /**
   * Tracking is resumed.
   */
  public void onResumeMlt();

  /**
   * Tracking was paused.
   */
  public void onPauseMlt();

  /**
   * Tracking stopped.
   */
  public void onStopMlt();

  /**
   * A new track was created.
   *
   * @param id track id
   */
  public void onCreateNewTrack(long id);

  /**
   * A location update was received from the location provider.
   *
   * @param location the new location
   */
  public void onLocationUpdateReceived(Location location);

}
