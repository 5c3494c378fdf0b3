/*
 * One long Robolectric scenario over three app starts. The first start switches the environment
 * from Production to QA and checks the host of the login page. The second checks that QA survived
 * the restart, sets DEBUG logging and confirms the log path screen. The third signs in through
 * token injection and expects the farm and user names on screen. openDebugSettings reaches the
 * settings, and loginPage reads the URL last loaded into the web view.
 */
package com.wellatec.components.menu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.wellatec.myjobs.AppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.stubs.host.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The debug settings of the login screen's menu, from the start of the app against the API
 * stand-in: the environment chosen there is the one the login page comes from, also after a new
 * start; the log level is switched there; the log path screen opens; token injection signs in with
 * the tokens typed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall phone: the whole menu fits on the screen
public class DebugSettingsLoginTest extends AppTestBase {

    private static final String TITLE = "Debug settings";

    @Test
    public void environmentIsKeptAndTokenInjectionSignsIn() throws Exception {
        launch();
        waitForLoginPage();
        // The URL is the assertion message, so a failure shows which page actually loaded.
        assertTrue(loginPage(), loginPage().startsWith("https://api.example/"));

        openDebugSettings();
        assertTrue(Screen.shows("Production"));
        mApp.get().findViewById(R.id.fragment_debug_settings_environment_layout).performClick();
        waitForText("QA");
        Screen.tap("QA");
        // Switching the environment reloads the login page, so the test waits until a web view
        // exists and its last URL is on the QA host.
        waitFor("the login page of QA", () -> Screen.find(WebView.class) != null && loginPage().startsWith("https://qa.api.example/"));
        // switching off location tracking, which has no machine without a user, reports errors
        while (Screen.shows("Error")) {
            final List<View> windows = Screen.windows();
            windows.get(windows.size() - 1).findViewById(android.R.id.button1).performClick();
            Screen.idle(100);
        }

        // The activity is taken through the full teardown before a new launch, so the chosen
        // environment has to come back from the stored state, not from the old screen.
        mApp.pause().stop().destroy();
        launch();
        waitForLoginPage();
        assertTrue(loginPage(), loginPage().startsWith("https://qa.api.example/"));

        openDebugSettings();
        assertTrue(Screen.shows("QA"));
        mApp.get().findViewById(R.id.fragment_debug_settings_log_level_layout).performClick();
        waitForText("Debug");
        Screen.tap("Debug");
        // Picking a level closes the list and returns to the settings, which then show the current
        // level in capitals.
        waitForText(TITLE);
        assertTrue(Screen.shows("DEBUG"));
        mApp.get().findViewById(R.id.fragment_debug_settings_log_path_layout).performClick();
        waitForText("Documents Directory");
        // Confirming the log path dialog is expected to lead back to the login page.
        Screen.tap(mApp.get().getString(R.string.jdm_common_label_ok));
        waitForLoginPage();

        mApp.pause().stop().destroy();
        launch();
        waitForLoginPage();
        openDebugSettings();
        mApp.get().findViewById(R.id.fragment_debug_settings_authentication_layout).performClick();
        waitForText("Authenticate");
        ((EditText) mApp.get().findViewById(R.id.fragment_token_injection_auth_token_edit)).setText("anna-access-token");
        ((EditText) mApp.get().findViewById(R.id.fragment_token_injection_secret_token_edit)).setText("anna-token-secret");
        Screen.tap("Authenticate");
        waitForText("Green Acres Farm");
        assertTrue(Screen.shows("Anna Farmer"));
    }

    /**
     * Opens the menu of the login screen (the button that the app adds to its toolbar) and taps the
     * version seven times.
     */
    private void openDebugSettings() {
        // The menu button is looked up by the id 1 inside the toolbar container, then the version
        // label is waited for.
        mApp.get().findViewById(R.id.login_toolbar_container_layout).findViewById(1).performClick();
        waitForText("3.3.3 (92)");
        // The label is tapped exactly seven times before the settings title is waited for.
        for (int tap = 0; tap < 7; tap++) {
            Screen.tap("3.3.3 (92)");
        }
        waitForText(TITLE);
    }

    private static String loginPage() {
        // Reads the last URL that Robolectric's shadow recorded for the web view on screen.
        return shadowOf(Screen.find(WebView.class)).getLastLoadedUrl();
    }
}
