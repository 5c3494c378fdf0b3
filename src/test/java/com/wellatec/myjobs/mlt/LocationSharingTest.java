package com.wellatec.myjobs.mlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;

import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.Manager;
import com.wellatec.myjobs.JobsAppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.mlt.provider.MtgSchedulerImpl;
import com.wellatec.myjobs.mlt.ui.MltFragment;
import com.wellatec.myjobs.mlt.ui.MltSelectionListFragment;
import com.wellatec.stubs.host.Screen;
import com.wellatec.stubs.mlt.MltModelShadows.ShadowTrack;
import com.wellatec.stubs.mlt.ShadowLocationManager;
import com.wellatec.stubs.mlt.ShadowManager;
import com.wellatec.stubs.mlt.ShadowSessionManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

/**
 * Location sharing from the job list's toolbar: the MLT icon opens the sharing screen, a machine is
 * chosen from the organization's machines and sharing is switched on and off through the
 * location-tracking stand-in, which receives the device's position while sharing; the prompts for GPS and the location permission; losing GPS while
 * sharing. The app config switches on tracking of MTG machines through location sharing
 * (MLT_TRACK_MTG), so that the 8R 410 (which has an MTG terminal) is shared by this device.
 */
public class LocationSharingTest extends JobsAppTestBase {

    private static final String MACHINE = "8R 410";

    @Before
    @Override
    public void startAppAtJobList() throws Exception {
        // a fresh tracking engine (AppTestBase starts a new process of the app)
        ShadowManager.reset();
        ShadowSessionManager.reset();
        ShadowLocationManager.reset();
        serveFile(APP_CONFIG, new String(Files.readAllBytes(Paths.get("stubs/server/files", APP_CONFIG)), StandardCharsets.UTF_8)
                .replace("\"MLT_TRACK_MTG\": false", "\"MLT_TRACK_MTG\": true"));
        super.startAppAtJobList();
    }

    @Test
    public void shareLocationOfAChosenMachineOnAndOff() throws Exception {
        assertNull(mltIcon().getAnimation());
        MltFragment mlt = openMlt();
        assertTrue(Screen.shows(text(R.string.jdm_mlt_info_view_title_inactive)));
        assertFalse(mltSwitch(mlt).isEnabled());

        mlt.getView().findViewById(R.id.fragment_mlt_text_view_machine_selection).performClick();
        final MltSelectionListFragment list = awaitListScreen(MltSelectionListFragment.class);
        // the S780's terminal is inactive: listed apart, and it cannot be chosen
        assertEquals(Arrays.asList("Search results", MACHINE + " | MTG", "Other machines", "S780"), rows(filledList(list.getView())));
        tapRow(filledList(list.getView()), "S780");
        assertTrue(list.isResumed());
        // the 8R 410 reported its position 10 minutes ago from another device
        tapRow(filledList(list.getView()), MACHINE);
        waitForText(text(R.string.jdm_alert_mls_machine_conflict_message));
        Screen.tap("OK");
        mlt = openedMlt();
        assertTrue(Screen.shows(MACHINE));
        assertTrue(mltSwitch(mlt).isEnabled());

        tapSwitch(mlt);
        waitFor("sharing on", () -> Manager.getInstance().isStarted());
        assertEquals("5001", Manager.getInstance().getCurrentTrack().getTrackingContext().getMachineId());
        assertTrue(Screen.shows(text(R.string.jdm_mlt_info_view_title_active)));
        assertTrue(mltSwitch(mlt).isChecked());
        // the machine drives on: the device's position reaches the running track
        final Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLatitude(49.0);
        device.setLongitude(8.39);
        device.setSpeed(3);
        device.setAccuracy(5);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(device);
        Screen.idle(100);
        final ShadowTrack track = Shadow.extract(Manager.getInstance().getCurrentTrack());
        assertEquals(1, track.getLocations().size());
        assertEquals(49.0, track.getLocations().get(0).getLatitude(), 0);
        assertEquals(8.39, track.getLocations().get(0).getLongitude(), 0);
        Screen.pressBack(mActivity);
        waitFor("the job list", this::jobListShown);
        assertNotNull(mltIcon().getAnimation());

        mlt = openMlt();
        assertTrue(mltSwitch(mlt).isChecked());
        tapSwitch(mlt);
        assertFalse(Manager.getInstance().isStarted());
        assertFalse(mltSwitch(mlt).isChecked());
        assertTrue(Screen.shows(text(R.string.jdm_mlt_info_view_title_inactive)));
        Screen.pressBack(mActivity);
        waitFor("the job list", this::jobListShown);
        assertNull(mltIcon().getAnimation());
    }

    @Test
    public void gpsAndLocationPermissionPrompts() throws Exception {
        // a device on which the app is not allowed the location yet
        final Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final MltFragment mlt = chooseMachine();
        setGps(false);
        tapSwitch(mlt);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(mActivity).getNextStartedActivity().getAction());
        assertFalse(Manager.getInstance().isStarted());

        // in the location settings the user switches GPS on, and comes back
        mApp.pause().stop();
        setGps(true);
        mApp.restart().start().resume();
        Screen.idle(100);
        assertFalse(mltSwitch(mlt).isChecked());

        // location not allowed: the app asks; the user denies
        tapSwitch(mlt);
        answerLocationPermissionRequest(false);
        assertFalse(mltSwitch(mlt).isChecked());
        assertFalse(Manager.getInstance().isStarted());

        // asked again (the device now shows the rationale); the user allows: sharing goes on
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        tapSwitch(mlt);
        answerLocationPermissionRequest(true);
        waitFor("sharing on", () -> Manager.getInstance().isStarted());
        assertTrue(mltSwitch(mlt).isChecked());
        tapSwitch(mlt);
        assertFalse(Manager.getInstance().isStarted());

        // denied for good: the app explains and leads to its settings
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        tapSwitch(mlt);
        waitForText(text(R.string.jdm_alert_location_permission_denied_message));
        Screen.tap(text(R.string.jdm_alert_open_settings_action));
        final Intent settings = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + mActivity.getPackageName(), settings.getDataString());
        assertFalse(Manager.getInstance().isStarted());
    }

    @Test
    public void losingGpsWhileSharingStopsItAndTellsTheUser() throws Exception {
        final MltFragment mlt = chooseMachine();
        tapSwitch(mlt);
        waitFor("sharing on", () -> Manager.getInstance().isStarted());

        setGps(false);
        waitForText(text(R.string.title_gps_unavailable));
        assertFalse(Manager.getInstance().isStarted());
        assertFalse(mltSwitch(mlt).isChecked());
        Screen.tap(text(R.string.bar_info));
        waitForText(text(R.string.detailed_gps_unavailable));
        assertTrue(Screen.shows(text(R.string.internet_connection_available)));

        setGps(true);
        waitForText(text(R.string.gps_available));
        assertFalse(Screen.shows(text(R.string.detailed_gps_unavailable)));
    }

    @Test
    public void mtgTrackingStoppedWhileItsRequestIsUnderwayStaysOff() throws Exception {
        final MtgSchedulerImpl scheduler = new MtgSchedulerImpl(mActivity);
        scheduler.initialize();
        scheduler.startScheduler("5001");
        idle();
        // stopped before the answer to the request that has just gone out arrives
        scheduler.stopScheduler();
        Screen.idle(1000);
        assertFalse(scheduler.isActive());
    }

    /** Opens the sharing screen, chooses the 8R 410 and confirms the conflict dialog. */
    private MltFragment chooseMachine() throws Exception {
        openMlt().getView().findViewById(R.id.fragment_mlt_text_view_machine_selection).performClick();
        tapRow(filledList(awaitListScreen(MltSelectionListFragment.class).getView()), MACHINE);
        waitForText(text(R.string.jdm_alert_mls_machine_conflict_message));
        Screen.tap("OK");
        return openedMlt();
    }

    private View mltIcon() {
        return mActivity.findViewById(R.id.jd_toolbar_mlt_icon);
    }

    private MltFragment openMlt() throws Exception {
        mltIcon().performClick();
        return openedMlt();
    }

    private MltFragment openedMlt() throws Exception {
        return await(() -> {
            final MltFragment mlt = find(MltFragment.class);
            return mlt != null && mlt.isResumed() ? mlt : null;
        });
    }

    private static Switch mltSwitch(MltFragment mlt) {
        return mlt.getView().findViewById(R.id.fragment_mlt_switch);
    }

    /** Taps the sharing switch as the user does (pressed, then clicked). */
    private static void tapSwitch(MltFragment mlt) {
        final Switch mltSwitch = mltSwitch(mlt);
        mltSwitch.setPressed(true);
        mltSwitch.performClick();
        mltSwitch.setPressed(false);
        Screen.idle(100);
    }

    private static void setGps(boolean on) {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        Screen.idle(100);
    }

    /** The user answers the system's location permission dialog that the app opened. */
    private void answerLocationPermissionRequest(boolean allow) {
        final ShadowActivity.PermissionsRequest request = shadowOf(mActivity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        final int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        mActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        Screen.idle(100);
    }
}
