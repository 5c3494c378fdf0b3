package com.wellatec.mlt.jd_mobile_location_tracking.api.configuration;

import com.wellatec.mlt.Address;

/**
 * Initialization configuration class.
 */
public class SyncConfiguration {

  /**
   * Handle to the native object. Zero means none is owned.
   */
  private long mNativeObject = 0;

  static {
    // The C++ runtime and core library must load before the JNI bridge that links against them.
    System.loadLibrary("c++_shared");
    System.loadLibrary("MobileLocationTracking");
    System.loadLibrary("JDMobileLocationTracking");
  }

  private native long createNativeObject();

  /**
   * Default constructor.
   */
  public SyncConfiguration() {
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
  public SyncConfiguration(Address nativeObject) {
    // Takes the handle without copying it. The finalizer later deletes that same native object.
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
    // Frees the native object on collection and zeroes the handle so it is not used again.
    deleteNativeObject();
    mNativeObject = 0;

    super.finalize();
  }

  public native void deleteNativeObject();

  public native void setUserName(final String userName);

  public native String getUserName();

  public native void setOrgId(final String orgId);

  public native String getOrgId();

  public native void setMachineId(final String machineId);

  public native String getMachineId();

}
