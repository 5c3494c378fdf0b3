package com.wellatec.myjobs.common.util;

import android.content.Context;

import java.io.File;

/**
 * This class handles general file access.
 */
public final class FileUtil {

    /**
     * Private constructor.
     */
    private FileUtil() {
        // Intentionally empty.
    }

    /**
     * Get a temp file to safe images.
     *
     * @param context The context to get the path to the temp file.
     *
     * @return temp file.
     */
    public static File getTempFile(final Context context) {
        // getExternalCacheDir can return null when external storage is unavailable, which makes
        // this throw.
        final File path = new File(context.getExternalCacheDir().getPath());
        // The name is fixed, so every call returns the same file and a later image overwrites an
        // earlier one.
        return new File(path, "image.tmp");
    }

    /**
     * Gets the menu configuration and help Json file in the external cache directory.
     *
     * @param context The context of the method.
     *
     * @return The Json file.
     */
    public static File getJsonFile(final Context context) {
        final File path = new File(context.getExternalCacheDir().getPath());
        // Same fixed name on every call; callers share and overwrite one file.
        return new File(path, "menu-config-help.json");
    }
}
