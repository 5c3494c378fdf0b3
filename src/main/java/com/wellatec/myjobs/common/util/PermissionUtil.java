package com.wellatec.myjobs.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This Class handle asking for Permissions. In detail it requests every time the Permission or give you back if permission was granted.
 * <p>
 * <p>
 * Without this class the permission has to be checked in every Activity or Fragment.
 * E.g.
 * <p>
 * <code>
 * if (SDK_INT >= M){
 * if(Activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
 * Activity.requestPermissions(***as String array***, REQUEST_CODE_ACCESS_FINE_LOCATION;);
 * }
 * }
 * </code>
 * <p>
 * <p>
 * <b>Instead this can be done like this:</b>
 * <p>
 * <code>
 * PermissionUtil.requestLocationAccessPermission(***Activity***);
 * </code>
 * <p>
 * The request code as constant can found in PermissionUtil.
 */

public final class PermissionUtil {

    public static final int REQUEST_CODE_ACCESS_FINE_LOCATION = 1;
    public static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 2;
    public static final int REQUEST_CODE_CAMERA = 3;
    /**
     * Shares value 3 with REQUEST_CODE_CAMERA, so a result handler cannot tell these two requests
     * apart by code.
     */
    public static final int REQUEST_CODE_ACCESS_CORSE_LOCATION = 3;

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    //Empty constructor to prevent initializing of this class
    private PermissionUtil() {
        // Intentionally empty
    }

    /**
     * Asks if {@link Manifest.permission } is granted.
     * It does not open dialog to ask user in view to increase the speed and decouple the view layer.
     *
     * @param context context call we got the {@link Context} for ask for the permission {@link ContextCompat}
     * @return boolean
     */
    public static boolean isFineLocationAccessGranted(final Context context) {
        LOG.trace("isFineLocationAccessGranted() was called");
        // this also works for Marshmallow https://developer.android.com/training/permissions/requesting.html
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks if {@link Manifest.permission } is granted.
     * It does not open dialog to ask user in view to increase the speed and decouple the view layer.
     *
     * @param context context call we got the {@link Context} for ask for the permission {@link ContextCompat}
     * @return boolean
     */
    public static boolean isCorseLocationAccessGranted(final Context context) {
        LOG.trace("isCorseLocationAccessGranted() was called");
        // this also works for Marshmallow https://developer.android.com/training/permissions/requesting.html
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks if {@link Manifest.permission } is granted.
     * It does not open dialog to ask user in view to increase the speed and decouple the view layer.
     *
     * @param context context call we got the {@link Context} for ask for the permission {@link ContextCompat}
     * @return boolean
     */
    public static boolean istWriteExternalStorageGranted(final Context context) {
        LOG.trace("istWriteExternalStorageGranted() was called");
        // this also works for Marshmallow https://developer.android.com/training/permissions/requesting.html
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Ask the permission. The result is delivered to the activity's onRequestPermissionsResult.
     *
     * @param activity Activity call we got the {@link Activity} for ask for the permission.
     *                 The <b>onRequestPermissionsResult</b> will implement at this  Activity.
     */
    public static void requestLocationAccessPermission(final Activity activity) {
        LOG.trace("requestLocationAccessPermission() was called");
        if (!isFineLocationAccessGranted(activity)) {
            LOG.trace("the permission was not granted, permission will be requested");
            // Fine and coarse location are asked together under one code, but only the fine grant
            // is checked before asking.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_CODE_ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Ask the permission. The result is delivered to the activity's onRequestPermissionsResult.
     *
     * @param activity Activity call we got the {@link Activity} for ask for the permission.
     *                 The <b>onRequestPermissionsResult</b> will implement at this  Activity.
     */
    public static void requestWriteExternalStorage(final Activity activity) {
        LOG.trace("requestWriteExternalStorage() was called");
        if (!istWriteExternalStorageGranted(activity)) {
            LOG.trace("the permission was not granted, permission will be requested");
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Ask the permission. In return calls the {@link Fragment#onRequestPermissionsResult(int, String[], int[])} .
     *
     * @param fragment Fragment call we got the {@link Fragment} for ask for the permission.
     *                 The <b>onRequestPermissionsResult</b> must be implemented in this holding {@link Fragment}.
     */
    public static void requestPermissionCamera(final Fragment fragment) {
        LOG.trace("requestPermissionCamera() was called");

        // Below Marshmallow isPermissionGranted always reports false, so the version check keeps
        // this from requesting there.
        if (!isPermissionGranted(Manifest.permission.CAMERA, fragment.getActivity()) && VersionUtil.isVersionMarshmallowHigher()) {
            LOG.trace("the permission was not granted, permission will be requested");
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        }
    }


    /**
     * Asks if {@link Manifest.permission } is granted.
     * It does not open dialog to ask user in view to increase the speed and decouple the view layer.
     *
     * @param permission the String for the permission to ask for
     * @param activity   the current {@link Activity}
     * @return boolean
     */
    public static boolean isPermissionGranted(final String permission, Activity activity) {
        LOG.trace("isPermissionGranted() was called");
        // Returns false on older versions even though install-time permissions are granted there;
        // callers must check the version themselves.
        if (VersionUtil.isVersionMarshmallowHigher()) {
            LOG.trace("Android Version is higher or equals than Marshmallow");
            // Throws if the activity is null, as happens when the fragment is detached.
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                LOG.trace("Permission was already granted");
                return true;
            }
        }
        return false;
    }

}
