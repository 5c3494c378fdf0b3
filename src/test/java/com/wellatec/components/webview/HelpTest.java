/*
 * Checks that the help item depends on the cached help config. The first part deletes the served
 * config from the directory named by ApiStandInServer.FILES_SETTING, starts the app, and sees
 * neither a page nor a cache file appear. It then destroys the activity, writes the saved bytes
 * back and launches again. This time the page opens and the cache holds exactly those bytes. The
 * second test leaves a cut-off headers file in the cache and checks that help still opens.
 */
package com.wellatec.components.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.wellatec.myjobs.AppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.stubs.host.Screen;
import com.wellatec.stubs.host.WebViewPlayer;
import com.wellatec.stubs.server.ApiStandInServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The help web view, from the start of the app against the API stand-in: each start downloads the
 * help config from the menu-config host into the cache, and the help pages of the side menu open
 * only once it is there (the pages' URLs: SideMenuTest); a mail link on the help page writes an
 * e-mail to its address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall phone: the whole menu fits on the screen
public class HelpTest extends AppTestBase {

    /**
     * The same URL that SideMenuTest expects for the help item.
     */
    private static final String HELP_URL = "https://cdn.company.example/myjobconnect/help/6.0.0/index.html"
            + "?appname=myjobs&helptext=Help&tstext=Troubleshooting";

    @Test
    public void helpOpensOnceTheHelpConfigIsDownloadedAndItsMailLinkWritesAnEmail() throws Exception {
        // The file the server gives for the menu-config host's help config.
        final Path served = Paths.get(System.getProperty(ApiStandInServer.FILES_SETTING),
                "menu-config.example/conf/android/menu_language.json");
        // The original bytes are saved so the file can be written back and then compared with the
        // cache.
        final byte[] config = Files.readAllBytes(served);
        // The app keeps the downloaded config in the external cache directory under this name.
        final File cached = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "menu-config-help.json");

        // the menu-config host does not serve it: the help item does nothing
        Files.delete(served);
        startAtJobList("anna.farmer", "Green Acres Farm");
        openMenu();
        Screen.tap(text(R.string.jdm_menu_help));
        // One second for the tap to act; any web view would have appeared by then.
        Screen.idle(1_000);
        assertNull(Screen.find(WebView.class));
        // The failed download left no cache file behind.
        assertFalse(cached.exists());
        // The first start must be ended before the file is written back, so that the next launch
        // is the one that downloads it.
        mApp.pause().stop().destroy();

        // the next start downloads it, and the help item opens the help page
        Files.write(served, config);
        launch();
        waitFor("the job list", this::jobListShown);
        openMenu();
        Screen.tap(text(R.string.jdm_menu_help));
        waitFor("a web page", () -> Screen.find(WebView.class) != null);
        assertEquals(HELP_URL, shadowOf(Screen.find(WebView.class)).getLastLoadedUrl());
        // The cached file must equal the served file byte for byte.
        assertArrayEquals(config, Files.readAllBytes(cached.toPath()));

        // The player loads the page the web view asked for, so its links can be tapped.
        final WebViewPlayer page = new WebViewPlayer(Screen.find(WebView.class));
        assertTrue(page.loadRequestedPage());
        // tapLink gives back the URL that the link leads to.
        assertEquals("mailto:contact-one@company.example", page.tapLink("contact-one@company.example"));
        // The mail link starts a chooser that wraps the actual send intent.
        final Intent chooser = shadowOf(mApp.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The type of an e-mail message, with the link's address as the only recipient.
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"contact-one@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void helpOpensAlsoWhenTheCachedHeadersAreCutShort() throws Exception {
        final File headers = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "menu-config-help-headers.json");
        // The JSON stops inside a string, so the file cannot be parsed, and help must open anyway.
        Files.write(headers.toPath(), "{\"ETag\": [\"".getBytes());
        startAtJobList("anna.farmer", "Green Acres Farm");
        openMenu();
        Screen.tap(text(R.string.jdm_menu_help));
        waitFor("a web page", () -> Screen.find(WebView.class) != null);
    }

    /** Opens the side menu from the job list's toolbar, unless it is open. */
    private void openMenu() {
        // "Log out" is shown only while the menu is open, so a second call does nothing.
        if (!Screen.shows("Log out")) {
            Screen.tap(text(R.string.jdm_job_list_menu_show));
            waitForText("Log out");
        }
    }
}
