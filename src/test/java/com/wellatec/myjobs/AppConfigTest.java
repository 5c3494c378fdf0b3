/*
 * Writes the config file before the app starts, walks sign-in to the job list by hand, then
 * changes membership on the server while the app keeps running.
 */
package com.wellatec.myjobs;

import static org.junit.Assert.assertFalse;

import com.wellatec.stubs.host.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app config fetched at start changes the feature toggles and values it names for this version
 * (3.3.3): with "What's new" switched off the first start opens the job list without it, and the
 * sync interval it sets (instead of the default 5 minutes) lets the app sync on its own, which here
 * finds the user removed from the organization and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest extends AppTestBase {

    @Test
    public void fetchedConfigSwitchesWhatsNewOffAndSetsTheSyncInterval() throws Exception {
        serveFile(APP_CONFIG, "{\"version\": 1, \"appVersions\": {\"3.3.3\": {\"releaseState\": \"store\","
                + " \"toggles\": {\"WHATS_NEW\": false}, \"values\": {\"SYNC_SCHEDULE_INTERVAL_IN_SECONDS\": 10}}}}");
        launch();
        signIn("anna.farmer");
        waitForText("Green Acres Farm");
        // The organization is tapped by hand instead of through chooseOrganization, because that
        // wait presses back from "What's new" and would hide whether it showed.
        Screen.tap("Green Acres Farm");
        waitFor("the job list", this::jobListShown);
        Screen.idle(1_000);
        assertFalse(shown(R.id.fragment_whats_new_recycler_view));

        // No sign-out is driven here; only the 10-second sync can fetch the removal and show the
        // forbidden message.
        mServer.removeMember("anna.farmer", "1001");
        waitForText(text(R.string.jdm_alert_error_access_forbidden_message));
    }
}
