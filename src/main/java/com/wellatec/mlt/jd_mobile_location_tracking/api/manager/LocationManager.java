package com.wellatec.mlt.jd_mobile_location_tracking.api.manager;

import com.wellatec.mlt.Address;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.LocationProviderInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.constants.LocationStatus.LocationStatus;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.Location;

/**
 * The Location Manager provides means to integrate a custom location provider in your app.
 */
public class LocationManager {

  /**
   * Cached singleton wrapper, created lazily by getInstance.
   */
  private static LocationManager mLocationManager;
  private long mNativeObject = 0;

  static {
    // Loads the runtime, the core library and then the JNI bridge, which depends on both.
    System.loadLibrary("c++_shared");
    System.loadLibrary("MobileLocationTracking");
    System.loadLibrary("JDMobileLocationTracking");
    // Reset explicitly so the first getInstance call fetches the native instance.
    mLocationManager = null;
  }

  private native static LocationManager getInstanceN();

  /**
   * Private constructor to instantiate the class from handle.
   *
   * @param nativeObject Input handle to the C++ object instance
   */
  private LocationManager(Address nativeObject) {
    // Wraps the native singleton handle. This class never deletes it.
    mNativeObject = nativeObject.getAddress();
    initializeMember();
  }

  /**
   * Get the singleton instance.
   *
   * @return The singleton instance
   */
  public static synchronized LocationManager getInstance() {
    // Synchronized, so concurrent first calls create only one wrapper.
    if (mLocationManager == null) {
      mLocationManager = getInstanceN();
    }
    return mLocationManager;
  }

  private void initializeMember() {
  }

  private long getNativeObject() {
    return mNativeObject;
  }

  @Override
  protected void finalize() throws Throwable {
    // Only clears the handle. The native singleton is not owned by this wrapper, so it is never
    // deleted here.
    mNativeObject = 0;
    super.finalize();
  }

  /**
   * A provider must be registered here before persistLocation accepts its updates, otherwise that
   * call returns NO_PROVIDER_SET or DIFFER_PROVIDER.
   */
  public native void setLocationProvider(LocationProviderInterface provider);

  /**
   * Persists a location update from the given provider.
   *
   * @param provider       The provider who sends the location update.
   * @param locationUpdate The new location update.
   * @return A {@link LocationStatus} Enum with the current resulting status.
   */
  public native LocationStatus persistLocation(
    LocationProviderInterface provider, Location locationUpdate);

  /**
   * Activates the NMEA location provider.
   *
   * @return TRUE for activation, otherwise FALSE.
   */
  public native boolean activateNmeaProvider();

  /**
   * Updates the GPS signal quality from the given location data.
   *
   * @param locationUpdate The new gps location data.
   */
  public native void updateGpsSignalQuality(Location locationUpdate);

}
