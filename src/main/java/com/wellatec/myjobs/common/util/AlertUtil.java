/*
 * Static helpers that build and show the app's shared alert dialogs and one toast, mostly around
 * logout, location permission and machine tracking. Each dialog wires its buttons directly to the
 * managers passed in or to handlers looked up through ClassManager, and user confirmations are
 * logged under the MY_J logger. Every method except createDeviceLanguageChangedAlertDialog shows
 * its dialog at once.
 */
package com.wellatec.myjobs.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.widget.Toast;

import android.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.manager.LoginManager;
import com.wellatec.myjobs.MainActivity;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.main.jdsync.SyncHandler;
import com.wellatec.myjobs.main.login.LoginHandler;
import com.wellatec.myjobs.mlt.manager.MltProviderManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The app's alert dialogs and toasts that are shown from several places.
 */
public final class AlertUtil {

    /**
     * Same logger name as RevokedActivity.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Private constructor: the class holds only static methods and is not instantiated.
     */
    private AlertUtil() {
    }

    /**
     * Creates (does not show) the dialog that tells the user that the device language changed
     * since the sign-in: the synced data is in the former language, so the user has to sign in
     * again. Its only button stops the sync and logs out.
     *
     * @param mainActivity the activity that shows the dialog
     * @return the dialog
     */
    public static AlertDialog createDeviceLanguageChangedAlertDialog(final MainActivity mainActivity) {
        // The dialog is not cancelable and has a single button, so the user can leave it only by
        // logging out.
        return new AlertDialog.Builder(mainActivity)
                .setTitle(R.string.jdm_alert_device_language_changed_title)
                .setMessage(R.string.jdm_alert_device_language_changed_message)
                .setCancelable(false)
                .setPositiveButton(R.string.jdm_alert_logout_action, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LOG.info("\nUSER ACTION \nLogout after a device language change");
                        // The handlers are looked up only when the button is pressed, not when the
                        // dialog is built.
                        final SyncHandler syncHandler = ClassManager.getInstanceForInterface(SyncHandler.class);
                        // The complete sync is stopped and cancelled before the logout starts.
                        syncHandler.stopAndCancelCompleteSync();
                        final LoginHandler loginHandler = ClassManager.getInstanceForInterface(LoginHandler.class);
                        // The variant without an alert is used, so no second dialog follows this
                        // one.
                        loginHandler.doLogoutWithoutAlert();
                    }
                })
                .create();
    }

    /**
     * Asks whether the user wants to log out; on yes the location tracking is switched off and the
     * user is logged out.
     */
    public static void showLogOutAlertDialog(final Activity activity, final MltProviderManager mltProviderManager,
                                             final LoginManager loginManager) {
        // Not cancelable, so back or a touch outside does not dismiss it; cancel has no listener
        // and only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.jdm_menu_logout)
                .setMessage(R.string.jdm_alert_logout_message)
                .setCancelable(false)
                .setPositiveButton(R.string.jdm_alert_logout_action, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LOG.info("\nUSER ACTION \nLogout was confirmed");
                        // Location tracking is switched off before the logout is started.
                        mltProviderManager.disableMlt();
                        loginManager.doLogout();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Asks whether the app shall crash (debug settings); on yes it throws.
     */
    public static void showCrashAppAlertDialog(final FragmentActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.jdm_preference_crash_app_title)
                .setMessage(R.string.jdm_alert_crash_app_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LOG.info("\nUSER ACTION \nApp crash was confirmed");
                        // The exception is thrown on the main thread inside the click callback, so
                        // it is not caught here and ends the app as a crash.
                        throw new RuntimeException("App crash requested in the debug settings");
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Tells the user that the location permission was denied for good, and offers the app's system
     * settings, where it can be granted.
     */
    public static void showLocationPermissionDeniedAlertDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.jdm_alert_location_permission_title)
                .setMessage(R.string.jdm_alert_location_permission_denied_message)
                .setPositiveButton(R.string.jdm_alert_open_settings_action, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uri.fromParts builds a package URI with this app's package name, which
                        // sends the settings action to this app's detail page.
                        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Explains that the location permission is needed to show the own position, and asks for it.
     */
    public static void showMissingLocationPermissionAlertDialog(final Fragment fragment) {
        // requireActivity throws if the fragment is not attached when the dialog is built.
        new AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.jdm_alert_location_permission_title)
                .setMessage(R.string.jdm_alert_location_permission_missing_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Asks for the permission through PermissionUtil, with the fragment's
                        // activity read at click time.
                        PermissionUtil.requestLocationAccessPermission(fragment.getActivity());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Tells the user that another operator took over the tracked machine, so the location tracking
     * of this device stopped.
     *
     * @param operatorName the name of the other operator
     */
    public static void showMachineTakeOverDialog(final Context context, final String operatorName) {
        // The operator name is formatted into the message resource, and the result is parsed as
        // HTML so markup in the resource is rendered.
        new AlertDialog.Builder(context)
                .setTitle(R.string.jdm_mlt_info_view_title)
                .setMessage(Html.fromHtml(context.getString(R.string.jdm_alert_mls_machine_takeover_message, operatorName)))
                .setPositiveButton(R.string.jdm_common_label_ok, null)
                .show();
    }

    /**
     * Tells the user that the image cannot be stored without the storage permission.
     */
    public static void showToastWithNoWriteStoragePermissionMessage(final FragmentActivity activity) {
        // A toast rather than a dialog: it disappears by itself after the long duration and needs
        // no button.
        Toast.makeText(activity, R.string.jdm_alert_no_write_storage_permission_message, Toast.LENGTH_LONG).show();
    }
}
