/*
 * A plain singleton, not an Android component. doInitialize registers an asset-based file resolver
 * with AndroidSVG, a setting that applies to all SVGs, once per instance. Both methods are
 * synchronized, so concurrent first calls create one instance and register once. The application
 * passed in first is the one whose assets are used.
 */
package com.wellatec.svg.microframework.activity;

import android.app.Application;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SimpleAssetResolver;

/**
 * Singleton that sets up the SVG framework for an application: files an SVG refers to (images,
 * fonts, style sheets) are looked up in the app's assets.
 */
public class JDSVGXPActivity {

    private static JDSVGXPActivity sInstance;

    private boolean mIsInitialized = false;

    private JDSVGXPActivity() {
    }

    public static synchronized JDSVGXPActivity getInstance() {
        if (sInstance == null) {
            sInstance = new JDSVGXPActivity();
        }
        return sInstance;
    }

    /**
     * Sets up the framework; later calls return quietly.
     *
     * @param app the application whose assets the SVGs refer to
     */
    public synchronized void doInitialize(Application app) {
        if (!mIsInitialized) {
            mIsInitialized = true;
            SVG.registerExternalFileResolver(new SimpleAssetResolver(app.getAssets()));
        }
    }
}
