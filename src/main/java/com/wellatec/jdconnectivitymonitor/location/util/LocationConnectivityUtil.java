/*
 * Static helpers for location state: one reads whether the GPS provider is on, and two start
 * system settings screens from which the user can turn location on or grant this app's
 * permissions. Nothing here waits for the user's choice; callers have to check the state again
 * afterwards.
 */
package com.wellatec.jdconnectivitymonitor.location.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Reads whether GPS is switched on and opens the system screens for location settings and app
 * permissions.
 */
public class LocationConnectivityUtil {

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private LocationConnectivityUtil() {
    }

    /**
     * @param context the context to be used
     * @return {@code true} if the GPS location provider is enabled, otherwise {@code false}
     */
    public static boolean isGpsConnected(Context context) {
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service is reported as false, the same as GPS being switched off.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Opens the location settings, where the user can switch GPS on.
     *
     * @param activity the activity starting the settings screen
     */
    public static void turnOnGps(Activity activity) {
        // Started from an Activity, so no new-task flag is needed.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Opens this app's details in the system settings, where the user can grant permissions.
     *
     * @param context the context to be used
     */
    public static void goToApplicationPermissionSettings(Context context) {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, for example an
        // application context; without it startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
