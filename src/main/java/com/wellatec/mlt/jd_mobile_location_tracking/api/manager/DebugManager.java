package com.wellatec.mlt.jd_mobile_location_tracking.api.manager;

import com.wellatec.mlt.Address;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.DebugManagerCallbackInterface;

/**
 * The Debug Manager is responsible for processing the information/bookkeeping related to the topics
 * and communication with the platform.
 */
public class DebugManager {

  /**
   * Handle to the native object. Zero means none is owned.
   */
  private long mNativeObject = 0;

  static {
    // Libraries load in dependency order: runtime, core, then the JNI bridge.
    System.loadLibrary("c++_shared");
    System.loadLibrary("MobileLocationTracking");
    System.loadLibrary("JDMobileLocationTracking");
  }

  private native long createNativeObject();

  /**
   * Default constructor.
   */
  public DebugManager() {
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
  public DebugManager(Address nativeObject) {
    // Wraps an existing native object without copying it. The finalizer deletes it, so it must not
    // be freed on the native side as well.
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
    // Deletes the owned native object once this wrapper is collected.
    deleteNativeObject();
    mNativeObject = 0;

    super.finalize();
  }

  /**
   * Is a debug manager callback currently existing.
   *
   * @return true if the callback exists, otherwise false.
   */
  public native boolean isEnabled();

  /**
   * Update debug information and return all debug information to listeners. This
   * only works when the DebugManager was enabled via {@link #enableDebugUpdates}.
   */
  public native void updateDebugInformation();

  /**
   * Adds a debug manager callback. All added callbacks will be notified about DebugManager changes.
   *
   * @param callback DebugManagerCallbackInterface
   */
  public native void addDebugManagerCallback(DebugManagerCallbackInterface callback);

  /**
   * Provides the number of registered debug manager callbacks.
   *
   * @return number (integer) of registered debug manager callbacks.
   */
  public native int countDebugManagerCallback();

  /**
   * Removes a debug manager callback.
   *
   * @param callback DebugManagerCallbackInterface that should be removed from the list.
   */
  public native void removeDebugManagerCallback(DebugManagerCallbackInterface callback);

  /**
   * Removes all debug manager callbacks.
   */
  public native void removeAllDebugManagerCallback();

  /**
   * Enable debug updates.
   *
   * @param intervalInSeconds Debug update interval in seconds
   */
  public native void enableDebugUpdates(int intervalInSeconds);

  /**
   * Disable debug updates.
   */
  public native void disableDebugUpdates();

  /**
   * Frees the native object. The finalizer also calls this, so the native object is deleted when
   * the wrapper is collected.
   */
  public native void deleteNativeObject();

}
