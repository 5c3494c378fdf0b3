/*
 * Reports whether the device runs at least a given Android API level.
 */
package com.wellatec.myjobs.common.util;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public final class VersionUtil {

    private VersionUtil() {
    }

    /**
     * @return true on Android 6 (Marshmallow) and higher, where dangerous permissions are asked
     * for at run time
     */
    public static boolean isVersionMarshmallowHigher() {
        // Build.VERSION_CODES.M is API level 23; the check reads the running device's level.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
