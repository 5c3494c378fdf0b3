package com.wellatec.stubs.mlt;

import com.wellatec.mlt.microframework.activity.JDMobileLocationTrackingXPActivity;
import com.wellatec.mlt.microframework.activity.LogLevelN;
import com.wellatec.mlt.microframework.activity.XPActivity;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the native side of the location-tracking microframework (libJDMobileLocationTracking,
 * which cannot be had): a Robolectric shadow that keeps the folders, framework name, app identifier
 * and log level handed down by {@link XPActivity}, and gives the asset folder the Java side copies
 * the app's assets to. Lifecycle hand-offs need no work here (their instrumented native bodies do
 * nothing). Registered for every test in robolectric.properties; see README, "Stand-ins".
 */
@Implements(XPActivity.class)
public class ShadowXPActivity {

    /**
     * Identifier of the app (its package name); the manager builds its application id from it.
     */
    private static String sAppIdentifier;

    private String mBasePath;
    private String mFrameworkName;
    private LogLevelN mLogLevel;

    static String getAppIdentifier() {
        return sAppIdentifier;
    }

    @Implementation
    protected void setAppIdentifierN(String identifier) {
        sAppIdentifier = identifier;
    }

    @Implementation
    protected void setBasePathN(String basePath) {
        mBasePath = basePath;
    }

    @Implementation
    protected void setFrameworkNameN(String frameworkName) {
        mFrameworkName = frameworkName;
    }

    @Implementation
    protected void setLogLevel(LogLevelN level) {
        mLogLevel = level;
    }

    /**
     * @return the level last set, or null before the first setLogLevel
     */
    public LogLevelN getLogLevel() {
        return mLogLevel;
    }

    /**
     * @return {@code <base path>/<framework name>/assets}
     */
    @Implementation
    protected String getAssetPath() {
        return new File(new File(mBasePath, mFrameworkName), "assets").getPath();
    }

    /**
     * A new test is a new process: the framework is initialized afresh.
     */
    @Resetter
    public static void reset() {
        sAppIdentifier = null;
        ReflectionHelpers.setStaticField(JDMobileLocationTrackingXPActivity.class, "sInstance", null);
    }
}
