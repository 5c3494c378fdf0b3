/*
 * Compares the side menu with the menu_config.json asset. The expected texts are built from the
 * asset's sections and items in file order, then compared with the texts on screen that follow the
 * organization name. After that, each item is tapped and the page, screen or started activity it
 * leads to is checked. Pages are checked through the shadow WebView's last loaded URL, and pages
 * on other hosts also through a direct HTTP request. Every step returns to the job list with
 * back() and reopens the menu with openMenu(), so each step starts from the job list.
 */
package com.wellatec.components.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.VideoView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatec.components.menu.ui.VideoActivity;
import com.wellatec.myjobs.AppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.stubs.host.Screen;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

/**
 * The side menu of the job list, from the start of the app against the API stand-in: it lists the
 * sections and items of menu_config.json, and a tap on an item reaches its handler (pages, screens,
 * the demo video, reload, show all jobs, logout).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall phone: the whole menu fits on the screen
public class SideMenuTest extends AppTestBase {

    @Test
    public void menuListsTheConfiguredItemsAndEachItemOpensItsPageOrScreen() throws Exception {
        // The returned activity is used to turn string resource names into texts.
        final Activity app = startAtJobList("anna.farmer", "Green Acres Farm");
        openMenu();

        // Filled in the order in which the menu shows its rows.
        final List<String> expected = new ArrayList<>();
        // The path is relative, so the test must run with the module directory as its working
        // directory.
        final JsonObject config = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("src/main/assets/menu_config.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement section : config.getAsJsonArray("menuItems")) {
            final String key = section.getAsJsonObject().get("sectionKey").getAsString();
            // A section with an empty sectionKey has no header row, so nothing is expected for it.
            if (!key.isEmpty()) {
                // sectionKey holds a string resource name, which string() turns into the shown
                // text.
                expected.add(string(app, key));
            }
            for (JsonElement item : section.getAsJsonObject().getAsJsonArray("items")) {
                final String action = item.getAsJsonObject().get("action").getAsString();
                // The menu shows the what's-new title directly above the logout item, so that
                // title is expected first.
                if ("logout".equals(action)) {
                    expected.add(app.getString(R.string.jdm_whatsnew_title));
                }
                // the sync item shows the last sync, the version item the version
                expected.add("reload_data".equals(action) ? "0 minutes ago"
                        : "show_debug_settings".equals(action) ? "3.3.3 (92)"
                        : string(app, item.getAsJsonObject().get("label").getAsString()));
            }
        }
        // Everything up to and including the organization name is cut off. If the name were
        // missing, indexOf would give -1 and subList would start at 0. The whole screen would then
        // be compared, and the check would fail.
        final List<String> shown = Screen.texts();
        final List<String> menu = shown.subList(shown.indexOf("Green Acres Farm") + 1, shown.size());
        // List equality: order, count and duplicates all matter.
        assertEquals(expected, menu);

        // The help URL carries the app name and the help and troubleshooting labels as query
        // parameters.
        assertPage("Help", "https://cdn.company.example/myjobconnect/help/6.0.0/index.html"
                + "?appname=myjobs&helptext=Help&tstext=Troubleshooting");
        assertPage("Safety instructions", "https://cdn.company.example/myjobs/android/doc/2.4.0/us/en/myjobs_safety.html");
        // The privacy and licence URLs carry country, language and app version.
        assertPage("Data privacy", "https://contracts.company.example/apps/myjobs_privacy.html"
                + "?country=US&language=en&appversion=1.0.0.5");
        assertPage("End user license", "https://contracts.company.example/apps/myjobs_eula.html"
                + "?country=US&language=en&appversion=1.0.0.5");
        assertPage("Third party software notices", "https://cdn.company.example/myjobs/android/doc/2.8.3/Notices_Report.html");
        // Dealer locator is checked by URL only, without an HTTP request.
        openMenu();
        Screen.tap("Dealer locator");
        assertEquals("https://dealers.company.example/servlet/", shownPage().getLastLoadedUrl());
        back();

        openMenu();
        Screen.tap("Imprint");
        // The imprint is loaded as HTML data with a base URL, not from a URL, so its data is
        // checked instead.
        final ShadowWebView.LoadDataWithBaseURL imprint = shownPage().getLastLoadDataWithBaseURL();
        assertEquals("html-formatted/imprint.html", imprint.baseUrl);
        assertTrue(imprint.data, imprint.data.contains("<h1>Imprint</h1>"));
        // No text starting with %jdu_ may be left in the loaded HTML.
        assertFalse(imprint.data, imprint.data.contains("%jdu_"));
        back();

        openMenu();
        Screen.tap("Connectivity");
        // Screens without a web page are recognised by a view id from their layout.
        waitFor("the connectivity screen", () -> shown(R.id.internet_enabled_layout));
        back();

        openMenu();
        Screen.tap("Analytics");
        waitFor("the analytics settings", () -> shown(R.id.fragment_analytics_settings_share_switch_button_id));
        back();

        openMenu();
        Screen.tap("What's new");
        waitFor("what's new", () -> shown(R.id.fragment_whats_new_recycler_view));
        back();

        openMenu();
        Screen.tap("Demo video");
        // peek leaves the intent queued, so Screen.startNextActivity can still start it.
        final Intent video = shadowOf(app).peekNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://cdn.company.example/myjobs/demo/2.0.0/DEMO_MyJobs.mp4", video.getStringExtra("VIDEO_PATH"));
        // the video screen plays it; its back arrow closes it
        final ActivityController<? extends Activity> player = Screen.startNextActivity(mApp);
        // The shadow shows which URI the video view was given and what state it is in.
        final ShadowVideoView videoView = shadowOf((VideoView) player.get().findViewById(R.id.videoView));
        assertEquals(video.getStringExtra("VIDEO_PATH"), videoView.getVideoURIString());
        // START means that playback was started.
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
        Screen.tap("Navigate up");
        // The up arrow must finish the video activity.
        assertTrue(player.get().isFinishing());
        // Hands control back to the app's activity so the job list can be seen again.
        Screen.returnFrom(player, mApp);
        waitFor("the job list", this::jobListShown);
    }

    /** Opens the side menu from the job list's toolbar, unless it is open. */
    private void openMenu() {
        // "Log out" is shown only while the menu is open, so a second call does nothing.
        if (!Screen.shows("Log out")) {
            Screen.tap(mApp.get().getString(R.string.jdm_job_list_menu_show));
            waitForText("Log out");
        }
    }

    /** Taps the menu item and checks the web page it opens, and that the stand-in serves that page. */
    private void assertPage(String item, String url) throws Exception {
        openMenu();
        Screen.tap(item);
        assertEquals(url, shownPage().getLastLoadedUrl());
        // A direct request checks that the server gives the page itself, and the URL is the
        // message if it fails.
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, connection.getResponseCode());
        back();
    }

    private ShadowWebView shownPage() {
        // Waiting first keeps find from returning null before the page is shown.
        waitFor("a web page", () -> Screen.find(WebView.class) != null);
        return shadowOf(Screen.find(WebView.class));
    }

    /** Goes back to the job list. */
    private void back() {
        // Back from a page or screen leads to the job list, where the next step starts.
        Screen.pressBack(mApp.get());
        waitFor("the job list", this::jobListShown);
    }

    private static String string(Activity app, String name) {
        // An unknown name gives identifier 0, and getString(0) then throws
        // Resources.NotFoundException, which fails the test.
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }
}
