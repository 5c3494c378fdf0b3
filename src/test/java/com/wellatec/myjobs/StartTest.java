package com.wellatec.myjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionManager;
import com.wellatec.stubs.host.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start from MainActivity: sign-in on the login page, user and organization sync, the
 * organization choice after which the organization's data syncs and the job list opens, with the
 * location tracking set up at start; and a later start, which skips both sign-in and choice.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void signInSyncsUserAndOrganizationsAndTheChosenOrganizationOpensItsJobs() throws Exception {
        launch();
        signIn("anna.farmer");
        waitForText("Green Acres Farm");
        assertTrue(Screen.shows("Anna Farmer"));
        assertTrue(Screen.shows("Hill Valley Contracting"));

        chooseOrganization("Green Acres Farm");
        waitForText("Spring planting: Corn Hybrid 4321");
        // the location tracking that MainActivity set up (setUpMlt) runs its session for the organization
        assertTrue(Screen.shows("Location sharing"));
        assertEquals("1001", SessionManager.getInstance().getSessionConfiguration().getOrganizationId());
    }

    @Test
    public void laterStartOpensTheJobListOfTheChosenOrganization() throws Exception {
        startAtJobList("carl.contractor", "Hill Valley Contracting");
        mApp.pause().stop().destroy();

        launch();
        waitFor("the job list", this::jobListShown);
        assertNull(Screen.find(WebView.class));
        assertFalse(Screen.shows("Green Acres Farm"));
    }
}
