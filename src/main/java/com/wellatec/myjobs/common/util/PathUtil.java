package com.wellatec.myjobs.common.util;

import android.content.Context;

/**
 * This class handles common path operations.
 */
public final class PathUtil {

    /**
     * Private constructor.
     */
    private PathUtil() {
        // Intentionally empty.
    }

    /**
     * Returns the path to the local storage where images or files can be saved.
     *
     * @param context The current {@link Context}
     *
     * @return The path the the local storage.
     */
    public static String getPathToImageDirectory(final Context context) {
        // Throws when external cache storage is unavailable, since getExternalCacheDir returns
        // null then.
        return context.getExternalCacheDir().getPath();
    }
}
