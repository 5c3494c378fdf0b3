package com.wellatec.mlt.jd_mobile_location_tracking.api.constants.LocationStatus;

/**
 * Status returned by persistLocation() of class LocationManager.
 */
public enum LocationStatus {

  /**
   * Success.
   */
  OK(0),

  /**
   * You are trying to save a location update from a provider which is not yet registered.
   */
  DIFFER_PROVIDER(1),

  /**
   * Location providers have to be registered before they can be used.
   */
  NO_PROVIDER_SET(2),

  /**
   * Mobile Location Tracking not started, see Manager#start
   */
  NOT_STARTED(3);

  private int mValue;

  private LocationStatus(int value) {
    mValue = value;
  }

  public int getValue() {
    return mValue;
  }

  /**
   * Maps a native status integer to its constant. For example, 2 returns NO_PROVIDER_SET.
   */
  public static LocationStatus fromValue(int value) {
    for (LocationStatus e : values()) {
      if (value == e.getValue()) {
        return e;
      }
    }

    // Any value outside 0 to 3 throws an Error instead of returning null.
    throw new InternalError(
      "Initialized LocationStatus with value " + value + " which is not part of the enum.");
  }

}
