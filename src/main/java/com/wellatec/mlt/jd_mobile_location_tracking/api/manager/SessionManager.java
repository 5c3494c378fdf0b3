/*
 * Wraps a single native session manager behind a lazily created instance. getInstance asks native
 * code for the object once and caches it. When the instance is built, the session and heading
 * configurations are read from native and cached in Java fields. Each setter updates its cached
 * field and then pushes the value to native, while the getters return only the cached field.
 * Start, stop, upload-rate, topic-version and database calls go straight to native.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.manager;

import com.wellatec.mlt.Address;

/**
 * The class SessionManager
 */
public class SessionManager {


    static {
        // The shared C++ runtime is loaded before the other two native libraries. Each wrapper
        // class repeats this block, and loading a library the same class loader has already loaded
        // has no further effect.
        System.loadLibrary("c++_shared");

        System.loadLibrary("MobileLocationTracking");
        System.loadLibrary("JDMobileLocationTracking");
    }

    public SessionConfiguration getSessionConfiguration() {
        return mSessionConfiguration;
    }

    public void setSessionConfiguration(SessionConfiguration value) {

        mSessionConfiguration = value;
        setSessionConfigurationN(mSessionConfiguration);

    }

    private SessionConfiguration mSessionConfiguration;

    public LiveBreadcrumbUploadConfiguration getHeadingConfiguration() {
        return mHeadingConfiguration;
    }

    public void setHeadingConfiguration(LiveBreadcrumbUploadConfiguration value) {

        mHeadingConfiguration = value;
        setHeadingConfigurationN(mHeadingConfiguration);

    }

    private LiveBreadcrumbUploadConfiguration mHeadingConfiguration;

    private void initializeMember() {

        // Fills only fields that are still null, reading each one from native. It runs in the
        // constructor after mNativeObject has been assigned.
        if (mSessionConfiguration == null) {

            mSessionConfiguration = getSessionConfigurationN();
        }
        if (mHeadingConfiguration == null) {

            mHeadingConfiguration = getHeadingConfigurationN();
        }
    }

    private static SessionManager mSessionManager = null;

    public static synchronized SessionManager getInstance() {

        // If getInstanceN returns null, nothing is cached, and the next call asks native again.
        if (mSessionManager == null) {
            mSessionManager = getInstanceN();
        }

        return mSessionManager;
    }

    private long mNativeObject = 0;

    private long getNativeObject() {
        return mNativeObject;
    }

    private SessionManager(Address nativeObjectAddress) {

        mNativeObject = nativeObjectAddress.getAddress();

        initializeMember();
    }

    @Override
    protected void finalize() throws Throwable {

        mNativeObject = 0;

        super.finalize();
    }

    private native LiveBreadcrumbUploadConfiguration getHeadingConfigurationN();

    private static native SessionManager getInstanceN();

    private native SessionConfiguration getSessionConfigurationN();

    private native void setHeadingConfigurationN(LiveBreadcrumbUploadConfiguration value);

    private native void setSessionConfigurationN(SessionConfiguration value);

    public native boolean deleteDatabase();

    public native void disableVariableUploadRate();

    public native void enableVariableUploadRate();

    public native void replaceLiveBreadcrumbUploadConfiguration(LiveBreadcrumbUploadConfiguration config);

    public native void setBreadcrumbUploadInterval(double interval);

    public native void setIotTopicVersion(String topicVersion);

    public native void start(SessionConfiguration config);

    public native void stop();

    public native void stopAndDestroyData();

}
