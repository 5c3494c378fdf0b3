/*
 * Each test serves an app config before launch that maps app versions to a release state, then
 * checks the message the app raises for the running version. A store state listed for a higher
 * version offers the update, and the update button starts an activity whose data string is the
 * store's details uri for the app. A deprecated state shows the unsupported message at start. A
 * revoked state is acted on only when the app comes to the front, so that test cycles the activity
 * until a start is pending and then drives the started activity by hand.
 */
package com.wellatec.myjobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.wellatec.stubs.host.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app config served for this version (3.3.3) decides: a newer version in the store offers the
 * update, a deprecated version is no longer supported (both from the config fetched at start), and
 * a revoked version opens the revoked screen when the app comes to the front again.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionTest extends AppTestBase {

    @Test
    public void newerStoreVersionOffersTheUpdate() throws Exception {
        serveFile(APP_CONFIG, "{\"version\": 1, \"appVersions\": {\"3.3.3\": {\"releaseState\": \"store\", \"toggles\": {}},"
                + " \"3.4.0\": {\"releaseState\": \"store\", \"toggles\": {}}}}");
        launch();
        waitForText(text(R.string.jdm_alert_app_update_available_message));

        Screen.tap(text(R.string.jdm_common_button_update));
        // Robolectric's getNextStartedActivity removes the recorded intent from the queue as it
        // returns it, so the store intent can be read only once.
        final Intent store = shadowOf(mApp.get()).getNextStartedActivity();
        assertEquals("market://details?id=com.wellatec.myjobs", store.getDataString());
    }

    @Test
    public void deprecatedVersionIsNoLongerSupported() throws Exception {
        serveFile(APP_CONFIG, "{\"version\": 1, \"appVersions\": {\"3.3.3\": {\"releaseState\": \"deprecated\", \"toggles\": {}}}}");
        launch();
        waitForText(text(R.string.jdm_alert_app_version_unsupported_message));
    }

    @Test
    public void revokedVersionOpensTheRevokedScreen() throws Exception {
        serveFile(APP_CONFIG, "{\"version\": 1, \"appVersions\": {\"3.3.3\": {\"releaseState\": \"revoked\", \"toggles\": {}}}}");
        launch();
        // the fetched config takes effect when the app comes to the front again
        waitFor("the revoked screen to be started", () -> {
            mApp.pause().stop().restart().start().resume();
            Screen.idle(200);
            // peekNextStartedActivity leaves the intent queued, so that startNextActivity below
            // can still start the revoked screen from it.
            return shadowOf(mApp.get()).peekNextStartedActivity() != null;
        });
        final ActivityController<? extends Activity> revoked = Screen.startNextActivity(mApp);
        assertEquals(RevokedActivity.class, revoked.get().getClass());
        waitForText(text(R.string.jdm_alert_app_version_revoked_message));
    }
}
