package com.wellatec.mlt.jd_mobile_location_tracking.api.callback;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Interface which is called, every time a new location update was successfully handled and stored.
 */
public interface LocationEventListenerInterface {

  /**
   * Weak keys drop the listener's entry once the listener is otherwise unreachable. The value is
   * the paired native handle.
   */
  static final Map<LocationEventListenerInterface, Long> ADDRESS_HOLDER =
    new WeakHashMap<LocationEventListenerInterface, Long>();

  /**
   * Is called, every time a new location update was successfully handled and stored. You may
   * register this listener to get informed the MLT has successfully handled an update.
   *
   * @param timestamp timestamp of the location update in milliseconds since January 1,
   *                  1970 UTC (Unix time)
   */
  public void onLocationUpdateSaved(long timestamp);

}
