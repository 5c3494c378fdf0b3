package com.wellatec.mlt.jd_mobile_location_tracking.api.configuration;

import com.wellatec.mlt.Address;

import java.util.Date;

/**
 * Initialization configuration class.
 */
public class AwsConfiguration {

  /**
   * Handle to the native object. Zero means no native object is owned.
   */
  private long mNativeObject = 0;

  static {
    // Load order matters: the C++ runtime first, then the core library, then the JNI bridge that
    // depends on both. Without this, every native method call fails to link.
    System.loadLibrary("c++_shared");
    System.loadLibrary("MobileLocationTracking");
    System.loadLibrary("JDMobileLocationTracking");
  }

  private native long createNativeObject();

  /**
   * Default constructor.
   */
  public AwsConfiguration() {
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
  public AwsConfiguration(Address nativeObject) {
    // Adopts an existing native object and does not copy it. The finalizer deletes it, so the
    // native side must not free it too.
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
    // Deletes the native object when this wrapper is collected, then clears the handle.
    deleteNativeObject();
    mNativeObject = 0;

    super.finalize();
  }

  public native void deleteNativeObject();

  public native void setSessionToken(final String sessionToken);

  public native String getSessionToken();

  public native void setSecretKey(final String secretKey);

  public native String getSecretKey();

  public native void setAccessKeyId(final String accessKeyId);

  public native String getAccessKeyId();

  public native void setClientKeyId(final String clientKeyId);

  public native String getClientKeyId();

  public native void setEndpoint(final String endpoint);

  public native String getEndpoint();

  public native void setAwsRegion(final String awsregion);

  public native String getAwsRegion();

  public native void setTopicToPublish(final String topicToPublish);

  public native String getTopicToPublish();

  public native void setOrgCommTopic(final String commTopic);

  public native String getOrgCommTopic();

  public native void setOrgMachineTopicSubscription(
    final String machineTopicSubscription);

  public native String getOrgMachineTopicSubscription();

  public native void setExpirationDate(final Date expirationDate);

  public native Date getExpirationDate();

  /**
   * Copies every field from the given configuration into this native object.
   */
  public native void copyValues(final AwsConfiguration copyFromAwsConfig);

}
