package com.wellatec.mlt.jd_mobile_location_tracking.api.callback;

import com.wellatec.mlt.jd_mobile_location_tracking.api.model.Location;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * For using your custom location provider, you need to implement this interface and hand over a
 * reference to the Mobile Location Tracking using LocationManager#setLocationProvider.
 */
public interface LocationProviderInterface {

  /**
   * Weak keys let a custom provider be collected when the app drops it. Keep a strong reference
   * while the provider is registered, or its entry disappears.
   */
  static final Map<LocationProviderInterface, Long> ADDRESS_HOLDER =
    new WeakHashMap<LocationProviderInterface, Long>();

  /**
   * This method is called everytime a new location update is requested.
   *
   * @return The current location of the tracked machine.
   */
  public Location onCurrentLocationRequested();

  /**
   * Set a provider name.
   *
   * @return The name of your custom location provider.
   */
  public String onProviderNameRequested();

  /**
   * Called when the provider should start delivering location updates.
   */
  public void shouldStartTracking();

  /**
   * Called when the provider should stop delivering location updates.
   */
  public void shouldStopTracking();

}
