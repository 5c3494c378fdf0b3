package com.wellatec.mlt.jd_mobile_location_tracking.api.manager;

import com.wellatec.mlt.Address;

/**
 * Configuration class with values used to validate and upload live breadcrumb updates.
 */
public class LiveBreadcrumbUploadConfiguration {

  /**
   * Handle to the native object. Zero means none is owned.
   */
  private long mNativeObject = 0;

  static {
    // The JNI bridge needs the C++ runtime and core library loaded first.
    System.loadLibrary("c++_shared");
    System.loadLibrary("MobileLocationTracking");
    System.loadLibrary("JDMobileLocationTracking");
  }

  private native long createNativeObject();

  /**
   * Default constructor.
   */
  public LiveBreadcrumbUploadConfiguration() {
    mNativeObject = createNativeObject();
    initializeMember();
  }

  /**
   * Constructor to instantiate the class from handle.
   * This constructor is needed for ownership transfer from Java to C++ and back to Java.
   * When the instance should be destroyed on C++ call deleteNativeObject() directly!
   *
   * @param nativeObject Input handle to the C++ object instance
   */
  public LiveBreadcrumbUploadConfiguration(Address nativeObject) {
    // Adopts the native object as is. The finalizer will delete it.
    mNativeObject = nativeObject.getAddress();
    initializeMember();
  }

  private void initializeMember() {
  }

  private long getNativeObject() {
    return mNativeObject;
  }

  @Override
  protected void finalize() throws Throwable {
    // Releases the native object on collection and clears the handle.
    deleteNativeObject();
    mNativeObject = 0;

    super.finalize();
  }

  /**
   * Speed thresholds are in km/h and heartbeat intervals are in whole seconds, as the method names
   * state.
   */
  public native double getHeartbeatNormalMaxKmH();

  public native double getHeartbeatSlowMaxKmH();

  public native double getHeartbeatStandingMaxKmH();

  public native int getHeartbeatNormalSeconds();

  public native int getHeartbeatSlowSeconds();

  public native int getHeartbeatStandingSeconds();

  public native int getHeartbeatFastSeconds();

  public native double getValidatorSuddenSpeedChangeKmH();

  public native double getValidatorHeadingChangeMinDegrees();

  public native double getValidatorHeadingChangeMinDistanceInMeter();

  /**
   * The upload interval is in milliseconds and returned as a double, unlike the integer
   * second-based heartbeats.
   */
  public native double getUploadIntervalInMs();

  public native void setHeartbeatNormalMaxKmH(double value);

  public native void setHeartbeatSlowMaxKmH(double value);

  public native void setHeartbeatStandingMaxKmH(double value);

  public native void setHeartbeatNormalSeconds(int value);

  public native void setHeartbeatSlowSeconds(int value);

  public native void setHeartbeatStandingSeconds(int value);

  public native void setHeartbeatFastSeconds(int value);

  public native void setValidatorSuddenSpeedChangeKmH(double value);

  public native void setValidatorHeadingChangeMinDegrees(double value);

  public native void setValidatorHeadingChangeMinDistanceInMeter(double value);

  public native void setUploadIntervalInMs(double value);

  public native void deleteNativeObject();

}
