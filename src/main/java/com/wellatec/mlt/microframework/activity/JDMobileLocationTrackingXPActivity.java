/*
 * Keeps one lazily created activity wrapper, whose class loads three native libraries when it is
 * loaded. On its first doInitialize, the wrapper runs the base class setup steps in a fixed order.
 */
package com.wellatec.mlt.microframework.activity;

import android.app.Application;

/**
 *
 * Singleton class representing the Activity as NDK cross platform layer
 */
public class JDMobileLocationTrackingXPActivity extends XPActivity {

    private static JDMobileLocationTrackingXPActivity sInstance;

    private JDMobileLocationTrackingXPActivity() {
        super();
    }

    public static JDMobileLocationTrackingXPActivity getInstance() {
        if (sInstance == null) {
            sInstance = new JDMobileLocationTrackingXPActivity();
        }
        return sInstance;
    }

    private boolean mIsInitialized = false;

    @Override
    public void doInitialize(Application app) {
        // The flag makes repeated calls do nothing, which keeps the base doInitialize from
        // throwing on a second call.
        if (!mIsInitialized) {
            mIsInitialized = true;
            registerActivityListenerN();
            initializeFolders(app);
            this.setFrameworkName("jdmobilelocationtracking");
            this.setUpAssets(app);
            // Native pre-initialization runs before super.doInitialize starts the native layer and
            // registers the lifecycle callbacks.
            this.prepareInitialization();
            super.doInitialize(app);
        }
    }

    private native void registerActivityListenerN();

    static {
        System.loadLibrary("c++_shared");
        System.loadLibrary("MobileLocationTracking");
        System.loadLibrary("JDMobileLocationTracking");
    }
}
