/*
 * Runs the app from launch twice in one test. It checks that the analytics opt-in is asked only
 * once, that allowing it survives a full restart, and that the settings switch shows the answer
 * and toggles it. leaveAndReturnOnceTheAppConfigIsThere waits until the config file exists and
 * then forces a pause and resume so the prompt can be offered. openAnalyticsSettings goes through
 * the side menu only when the switch is not already on screen. The second launch relies on the
 * answer kept from the first.
 */
package com.wellatec.myjobs.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.widget.Switch;

import com.wellatec.myjobs.AppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.stubs.host.Screen;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The analytics opt-in, from the start of the app against the API stand-in: once the fetched app
 * config turns analytics on, the app asks over the login page when it resumes; the next start does
 * not ask again, and the answer shows and is changed in the side menu's analytics settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall phone: the whole menu fits on the screen
public class AnalyticsOptInTest extends AppTestBase {

    @Test
    public void optInIsAskedOnceAndTheAnswerIsKeptAndChangedInTheSettings() throws Exception {
        launch();
        leaveAndReturnOnceTheAppConfigIsThere();
        waitForText(text(R.string.jdu_analytics_opt_in_title));
        Screen.tap(text(R.string.jdu_analytics_settings_allow));
        waitFor("the login page", () -> Screen.find(WebView.class) != null);
        // Fully tearing down the first run means the next launch starts a new activity, so only
        // the kept answer can stop the second prompt.
        mApp.pause().stop().destroy();

        launch();
        leaveAndReturnOnceTheAppConfigIsThere();
        // Gives a prompt time to appear before asserting that it doesn't, so the check cannot pass
        // merely because nothing was drawn yet.
        Screen.idle(1_000);
        assertFalse(Screen.shows(text(R.string.jdu_analytics_opt_in_title)));
        signIn("anna.farmer");
        chooseOrganization("Green Acres Farm");

        // The "allow" tapped in the first run shows as a checked switch.
        assertTrue(openAnalyticsSettings().isChecked());
        openAnalyticsSettings().performClick();
        // Back returns to the job list, so reopening the settings reads the kept value rather than
        // the switch just clicked.
        Screen.pressBack(mApp.get());
        waitFor("the job list", this::jobListShown);
        assertFalse(openAnalyticsSettings().isChecked());
    }

    /**
     * On the login page, once the app config (which turns analytics on) is fetched and kept, the
     * user leaves the app and comes back to it: the app resumes, where it offers the opt-in (unless
     * the config came before the app first resumed, and it asks already).
     */
    private void leaveAndReturnOnceTheAppConfigIsThere() {
        final File appConfig = new File(mApp.get().getExternalCacheDir().getPath() + "app_config.json");
        final String optIn = text(R.string.jdu_analytics_opt_in_title);
        // Either the login WebView or the prompt counts, since an early prompt can cover the login
        // page; the config file must exist in both cases.
        waitFor("the login page and the app config", () -> (Screen.find(WebView.class) != null || Screen.shows(optIn)) && appConfig.exists());
        // A short pause lets a prompt triggered by the config show before it is checked for.
        Screen.idle(200);
        if (Screen.shows(optIn)) {
            return; // the config came before the app resumed: it asks already
        }
        mApp.pause().stop();
        // The activity is restarted and resumed so that its resume step runs with the config
        // present.
        mApp.restart().start().resume();
    }

    /** Opens the analytics settings from the side menu (unless they are shown) and returns their switch. */
    private Switch openAnalyticsSettings() {
        if (!shown(R.id.fragment_analytics_settings_share_switch_button_id)) {
            Screen.tap(text(R.string.jdm_job_list_menu_show));
            waitForText("Log out");
            Screen.tap(text(R.string.jdu_menu_tracking_opt_in));
            waitFor("the analytics settings", () -> shown(R.id.fragment_analytics_settings_share_switch_button_id));
        }
        return mApp.get().findViewById(R.id.fragment_analytics_settings_share_switch_button_id);
    }
}
