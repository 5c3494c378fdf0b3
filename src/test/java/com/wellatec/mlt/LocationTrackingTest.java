/*
 * Drives location tracking without the app's screens. It initializes the tracking library against
 * a Robolectric application and starts a session for organization 4711. It then prepares and
 * starts a track for machine 42 and feeds fixes straight into
 * DefaultLocationProvider.onLocationResult. One fix arrives while tracking runs and one after
 * stop, and the test reads the track's Robolectric shadow to check that only the first was stored.
 * All library objects come from getInstance, so state is built up in the order the test calls
 * them.
 */
package com.wellatec.mlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.location.LocationResult;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.Manager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionConfiguration;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionManager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.TrackingContext;
import com.wellatec.mlt.microframework.activity.JDMobileLocationTrackingXPActivity;
import com.wellatec.mlt.microframework.activity.LogLevelN;
import com.wellatec.stubs.mlt.MltModelShadows.ShadowTrack;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

/**
 * Location tracking as the app drives it: setup at start (MainActivity.setUpMlt), session start at
 * login, tracking a machine on and off (MltProviderImpl), positions from the location provider.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackingTest {

    @Test
    public void trackingOnPersistsProviderPositionsForTheMachineUntilOff() {
        // A bare activity run through its lifecycle supplies the application that initialization
        // needs and the context the provider is initialized with.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JDMobileLocationTrackingXPActivity.getInstance().doInitialize(activity.getApplication());
        JDMobileLocationTrackingXPActivity.getInstance().setLogLevel(LogLevelN.LogLevelDebug);
        SessionManager sessionManager = SessionManager.getInstance();
        Manager manager = Manager.getInstance();
        // Initialization must leave an asset folder on disk; its path is read back from the same
        // instance.
        assertTrue(new File(JDMobileLocationTrackingXPActivity.getInstance().getAssetPath()).isDirectory());

        SessionConfiguration sessionConfiguration = new SessionConfiguration();
        sessionConfiguration.setOrganizationId("4711");
        sessionConfiguration.setIotTopicVersion("v2");
        sessionManager.start(sessionConfiguration);
        // Setting the topic version after start replaces the configured "v2": the session's
        // configuration then reports "v1", while the organization id stays.
        sessionManager.setIotTopicVersion("v1");
        assertEquals("4711", sessionManager.getSessionConfiguration().getOrganizationId());
        assertEquals("v1", sessionManager.getSessionConfiguration().getIotTopicVersion());

        DefaultLocationProvider provider = DefaultLocationProvider.getInstance();
        provider.initialize(activity, "Location sharing");
        TrackingContext trackingContext = new TrackingContext();
        trackingContext.setMachineId("42");
        trackingContext.setOrganizationId("4711");
        manager.prepareTracking(trackingContext);
        // The id that start returns is the one the current track reports.
        long trackId = manager.start();
        assertTrue(manager.isStarted());
        assertEquals(trackId, manager.getCurrentTrack().getId());

        provider.onLocationResult(LocationResult.create(List.of(fix(49.5, 8.4))));
        manager.stop();
        // Stop comes between the two fixes, so the second one (49.6, 8.5) must not reach the
        // track: the asserts below expect a single location at latitude 49.5.
        provider.onLocationResult(LocationResult.create(List.of(fix(49.6, 8.5))));

        assertFalse(manager.isStarted());
        assertEquals("42", manager.getCurrentTrack().getTrackingContext().getMachineId());
        ShadowTrack track = Shadow.extract(manager.getCurrentTrack());
        assertEquals(1, track.getLocations().size());
        assertEquals(49.5, track.getLocations().get(0).getLatitude(), 0);
        // The stored correlation ids must be exactly the current track's one.
        assertEquals(List.of(manager.getCurrentTrack().getCorrelationId()), List.of(manager.fetchAllCorrelationIds()));
    }

    /**
     * Builds a fix from the "fused" provider at the given position, with a speed of 3 m/s and an
     * accuracy of 5 m.
     */
    private static android.location.Location fix(double latitude, double longitude) {
        android.location.Location location = new android.location.Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(3f);
        location.setAccuracy(5f);
        return location;
    }
}
