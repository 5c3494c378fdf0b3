package com.wellatec.myjobs.common.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * This class handles the location permission check of the first app start.
 * It can be used for other permission checks and share preferences requests
 */
public class SharedPreferencesUtil {

    private static final String SHARED_PREFERENCES_KEY_FIRST_TIME_LOCATION_PERMISSION = "sharedPrefKeyForFirstTimeLocationPermission";
    private static final String PERMISSION_ASKED_FIRST_TIME = "permissionAskedFirstTime";
    private static final String LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * Save in the private shared preferences that the location permission was asked.
     *
     * @param context The current activity context.
     */
    public static void firstTimeAskingPermission(final Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY_FIRST_TIME_LOCATION_PERMISSION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Only the presence of a value matters; apply writes asynchronously, so the stored flag
        // may not be on disk yet.
        editor.putString(LOCATION_PERMISSION, PERMISSION_ASKED_FIRST_TIME).apply();

    }

    /**
     * Check if shared preferences file with key SHARED_PREFERENCES_KEY_FIRST_TIME_LOCATION_PERMISSION
     * was already created and therefore if app was already asked permission for location.
     *
     * @param context The current activity context.
     * @return Boolean stating if location permission was already asked or not.
     */
    public static boolean isFirstTimeAskingPermission(final Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_KEY_FIRST_TIME_LOCATION_PERMISSION, Context.MODE_PRIVATE);
        // True until firstTimeAskingPermission has stored a value; the stored text itself is never
        // compared.
        return sharedPreferences.getString(LOCATION_PERMISSION, null) == null;
    }

}
