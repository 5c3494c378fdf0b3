/*
 * Drives the app from a signed-in start at the job list through the side menu's version row to the
 * debug settings screen. Every step uses mApp from AppTestBase. Every helper waits for the
 * settings title before it returns, so each step starts from the settings screen. The choices are
 * checked on screen and in LogUtil and SessionManager. The activity is then destroyed and launched
 * again to see the choices kept, and the environment switch is checked last through the login
 * page's URL.
 */
package com.wellatec.components.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.Checkable;

import com.wellatec.jdservices.utils.log.LogUtil;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionManager;
import com.wellatec.myjobs.AppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.stubs.host.Screen;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The debug settings of the side menu, from the start of the app against the API stand-in: seven
 * taps on the version within two seconds open them; the log level, the location-tracking update
 * rate and topic version and the troubleshooting mode are set there and kept over a new start; the
 * ids are copied; the log path, scope and token injection screens open; another environment signs
 * the user out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall phone: the whole menu fits on the screen
public class DebugSettingsTest extends AppTestBase {

    /**
     * Taps find the version row by this exact text, so it must match the shown version string.
     */
    private static final String VERSION = "3.3.3 (92)";
    /**
     * Seeing this text is how the test knows the settings screen is open or has come back.
     */
    private static final String TITLE = "Debug settings";

    @Test
    public void sevenTapsOnTheVersionOpenTheSettingsWhoseChoicesAreKept() throws Exception {
        startAtJobList("anna.farmer", "Green Acres Farm");
        openMenu();
        // Six taps are one short of seven, so the settings must stay closed.
        tapVersion(6);
        // Moving the main looper's clock on by 2.1 s passes the two-second window, so the six taps
        // before it no longer count.
        ShadowLooper.idleMainLooper(2_100, TimeUnit.MILLISECONDS);
        assertFalse(Screen.shows(TITLE));
        // the count starts again after two seconds
        tapVersion(6);
        // The first six taps of the new count: still one short.
        assertFalse(Screen.shows(TITLE));
        // This seventh tap of the new count opens the settings. If the count had not restarted,
        // this would be the thirteenth tap.
        tapVersion(1);
        waitForText(TITLE);
        // The defaults shown before anything is changed.
        assertTrue(Screen.shows("Production"));
        assertTrue(Screen.shows("INFO"));

        // Each choose call ends back on the settings screen, so the shown value and the static
        // state can be checked right away.
        choose(R.id.fragment_debug_settings_log_level_layout, "Debug");
        assertTrue(Screen.shows("DEBUG"));
        // LogUtil's level changes at once, not only on the next start.
        assertEquals("DEBUG", LogUtil.getLogLevel().toString());
        choose(R.id.fragment_debug_settings_mlt_update_layout, "10 s");
        assertTrue(Screen.shows("10 s"));
        choose(R.id.fragment_debug_settings_mlt_topic_version_layout, "v1");
        assertEquals("v1", SessionManager.getInstance().getSessionConfiguration().getIotTopicVersion());
        // Only the checked state after the restart is asserted for this switch.
        mApp.get().findViewById(R.id.fragment_debug_settings_troubleshooting_mode_switch).performClick();

        // The user row copies the account name to the clipboard, and the organization row copies
        // the organization id.
        mApp.get().findViewById(R.id.fragment_debug_settings_runtime_user_layout).performClick();
        assertEquals("anna.farmer", clipboard());
        mApp.get().findViewById(R.id.fragment_debug_settings_runtime_organization_layout).performClick();
        assertEquals("1001", clipboard());

        // Each of these rows opens a screen whose OK button leads back to the settings.
        open(R.id.fragment_debug_settings_log_path_layout, "Documents Directory");
        open(R.id.fragment_debug_settings_scope_layout, "Extended scope");
        open(R.id.fragment_debug_settings_authentication_layout, "Authenticate");

        // Pause, stop and destroy end this activity, so the next launch is a new start that must
        // read the stored choices.
        mApp.pause().stop().destroy();
        launch();
        waitFor("the job list", this::jobListShown);
        openMenu();
        // All seven taps in one burst, within one window.
        tapVersion(7);
        waitForText(TITLE);
        assertTrue(Screen.shows("DEBUG"));
        assertTrue(Screen.shows("10 s"));
        // The switch turned on before the restart must come back checked.
        assertTrue(((Checkable) mApp.get().findViewById(R.id.fragment_debug_settings_troubleshooting_mode_switch)).isChecked());
        assertEquals("DEBUG", LogUtil.getLogLevel().toString());

        // another environment signs the user out: the login page comes from it
        mApp.get().findViewById(R.id.fragment_debug_settings_environment_layout).performClick();
        // The environment row lists the environments, and QA is among them.
        waitForText("QA");
        Screen.tap("QA");
        // The web view must have loaded a URL on the QA host, which shows that the user was signed
        // out and reached that environment's login page.
        waitFor("the login page of QA", () -> Screen.find(WebView.class) != null
                && String.valueOf(shadowOf(Screen.find(WebView.class)).getLastLoadedUrl()).startsWith("https://qa.api.example/"));
    }

    /** Opens the side menu from the job list's toolbar, unless it is open. */
    private void openMenu() {
        // "Log out" is shown only while the menu is open, so a second call does nothing.
        if (!Screen.shows("Log out")) {
            Screen.tap(mApp.get().getString(R.string.jdm_job_list_menu_show));
            waitForText("Log out");
        }
    }

    /**
     * Taps the version row the given number of times, with nothing in between. A count of zero
     * taps nothing.
     */
    private static void tapVersion(int times) {
        for (int tap = 0; tap < times; tap++) {
            Screen.tap(VERSION);
        }
    }

    /** Taps the row of the settings and the choice on the screen it opens, which closes it. */
    private void choose(int rowId, String choice) {
        // The row is found by id because the value it shows changes with each choice.
        mApp.get().findViewById(rowId).performClick();
        // The choice screen must be up before its entry is tapped.
        waitForText(choice);
        Screen.tap(choice);
        // The title appearing again shows that the choice closed the choice screen.
        waitForText(TITLE);
    }

    /** Taps the row of the settings, sees the screen it opens and goes back with its "OK". */
    private void open(int rowId, String shown) {
        mApp.get().findViewById(rowId).performClick();
        waitForText(shown);
        // The OK label comes from the string resource, so the tap follows that text.
        Screen.tap(mApp.get().getString(R.string.jdm_common_label_ok));
        waitForText(TITLE);
    }

    private String clipboard() {
        // If nothing was copied, getPrimaryClip returns null and the next line throws, which fails
        // the test.
        final ClipboardManager clipboard = (ClipboardManager) mApp.get().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
