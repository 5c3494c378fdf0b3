package com.wellatec.mlt.jd_mobile_location_tracking.api.manager;

import com.wellatec.mlt.Address;

/**
 * Configuration class for the session.
 */
public class SessionConfiguration {

  /**
   * Handle to the native object. Zero means none is owned.
   */
  private long mNativeObject = 0;

  static {
    // Libraries load in dependency order so that the JNI bridge can link.
    System.loadLibrary("c++_shared");
    System.loadLibrary("MobileLocationTracking");
    System.loadLibrary("JDMobileLocationTracking");
  }

  private native long createNativeObject();

  /**
   * Default constructor.
   */
  public SessionConfiguration() {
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
  public SessionConfiguration(Address nativeObject) {
    // Takes over the native object without copying it. The finalizer deletes it.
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
    // Frees the owned native object on collection.
    deleteNativeObject();
    mNativeObject = 0;

    super.finalize();
  }

  /**
   * Returns the set organization id for the tracking session.
   *
   * @return organizationId the organizationId set for the tracking session.
   */
  public native String getOrganizationId();

  public native String getContributionDefId();

  /**
   * The unit is not stated here. Compare with getUploadIntervalInMs before mixing the two values.
   */
  public native double getBreadcrumbUploadInterval();

  public native String getIotTopicVersion();

  public native boolean getIsVariableUploadRateEnabled();

  public native void setOrganizationId(final String organizationId);

  public native void setContributionDefId(final String contributionDefId);

  public native void setBreadcrumbUploadInterval(final double breadcrumbUploadInterval);

  public native void setIotTopicVersion(final String iotTopicVersion);

  public native void setIsVariableUploadRateEnabled(
    final boolean isVariableUploadRateEnabled);

  public native boolean getShouldRecover();

  /**
   * Sets whether a previous session should be recovered.
   */
  public native void setShouldRecover(boolean shouldRecover);

  public native void deleteNativeObject();

}
