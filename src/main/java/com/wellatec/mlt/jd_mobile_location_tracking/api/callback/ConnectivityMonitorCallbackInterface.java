package com.wellatec.mlt.jd_mobile_location_tracking.api.callback;

import com.wellatec.mlt.jd_mobile_location_tracking.api.model.GpsSignalQuality.GpsSignalQuality;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Interface to receive connectivity updates.
 */
public interface ConnectivityMonitorCallbackInterface {

  /**
   * Weak keys let a registered callback be garbage collected once nothing else references it. The
   * Long value is a native handle paired with that callback.
   */
  static final Map<ConnectivityMonitorCallbackInterface, Long> ADDRESS_HOLDER =
    new WeakHashMap<ConnectivityMonitorCallbackInterface, Long>();

  /**
   * This method is called every time the quality of gps signal is changed.
   *
   * @param gpsQuality the new received gps quality
   */
  public void onQualityOfGpsSignalChanged(GpsSignalQuality gpsQuality);

}
