package com.wellatec.jdconnectivitymonitor.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils {
    /**
     * Request code matched in the permission result callback to tell this request apart from
     * others.
     */
    public static final int PERMISSIONS_LOCATION = 11;

    /**
     * Requests location permission.
     *
     * @param fragment the calling fragment
     * @return {@code true} if already permission has been granted otherwise {@code false}
     */
    public static boolean getLocationPermissions(Fragment fragment) {
        // Returns false whenever neither permission is granted, even when a request was just made;
        // the outcome arrives later in the fragment's permission result callback with request code
        // PERMISSIONS_LOCATION.
        if (!hasUserGrantedLocationPermission(fragment.getActivity())) {
            // The rationale check has no effect on the flow: the request below is made whether or
            // not a rationale would be shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // No rationale is shown to the user.
                }
            }

            // Permission has not been granted yet.
            // Request it directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Asks for both permissions in one dialog, and only on API 23 and above; below
                // that no request is made and false is still returned.
                fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_LOCATION);
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Check if user has granted location runtime permission.
     *
     * @param context the context to be used
     * @return {@code true} if user has granted location permission otherwise {@code false}
     */
    public static boolean hasUserGrantedLocationPermission(Context context) {
        // Either permission is enough, so coarse-only access counts as granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
