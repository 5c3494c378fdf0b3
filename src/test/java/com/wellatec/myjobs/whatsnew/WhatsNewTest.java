/*
 * Runs two launches of the same app version. The first signs in, picks the organization and must
 * show What's new, which back dismisses to the job list. The second launch must reach the job list
 * with no What's new.
 */
package com.wellatec.myjobs.whatsnew;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellatec.myjobs.AppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.stubs.host.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "What's new", from the start of the app against the API stand-in: the first start of this app
 * version shows it over the job list once the organization is chosen; a later start of the same
 * version does not. (The side menu's item opens it at any time: SideMenuTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest extends AppTestBase {

    @Test
    public void whatsNewShowsOnTheFirstStartOfTheVersionOnly() throws Exception {
        launch();
        signIn("anna.farmer");
        waitForText("Green Acres Farm");
        Screen.tap("Green Acres Farm");
        waitFor("what's new", () -> shown(R.id.fragment_whats_new_recycler_view));
        assertTrue(Screen.shows(text(R.string.MYJOBS_APP_PRERELEASE_TITLE)));
        Screen.pressBack(mApp.get());
        waitFor("the job list", this::jobListShown);
        // The activity is destroyed, so the second launch starts it anew rather than resuming it.
        mApp.pause().stop().destroy();

        launch();
        // The test waits for background tasks too and then idles a further second, so a What's new
        // shown late would still be caught by the last assertion.
        waitFor("the job list and its background work", () -> jobListShown() && Screen.backgroundTasksDone());
        Screen.idle(1_000);
        assertTrue(jobListShown());
        assertFalse(shown(R.id.fragment_whats_new_recycler_view));
    }
}
