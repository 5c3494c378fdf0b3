/*
 * Sets up each app test in a fixed order. The before methods clear the app's static state, copy
 * the server's files into a temporary folder and start ApiStandInServer on that copy. The test
 * then launches MainActivity through Screen and steps through login, organization and job list,
 * with waits that run the app until a condition holds. The after method takes down the activity
 * first and then the server. mApp and mFiles are shared by the helpers, so helpers that read the
 * activity work only after launch.
 */
package com.wellatec.myjobs;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.stubs.host.Screen;
import com.wellatec.stubs.host.WebViewPlayer;
import com.wellatec.stubs.server.ApiStandInServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper for every test that drives the app from its start: the API stand-in runs (serving a
 * copy of its files that a test may change), the app starts as the manifest declares it
 * (MainActivity, built by Robolectric), and the test acts as the user (taps, reads the screen) and
 * as the web view on the login page ({@link WebViewPlayer}). Nothing here creates or calls the
 * app's own classes, but for clearing their static state at the start of each test.
 */
public abstract class AppTestBase {

    /** How long a screen may take to show. */
    protected static final long TIMEOUT_MILLIS = 30_000;

    /**
     * Button text of the analytics opt-in, tapped whenever it shows during the wait for the login
     * page.
     */
    private static final String DONT_ALLOW_ANALYTICS = "Don't allow";

    /** Where the stand-in serves the remote app config (host and path). */
    protected static final String APP_CONFIG = "appconfig.example/myjobs/conf/android/app_config.json";

    /**
     * A new folder per test, deleted afterwards, so changes made by serveFile never carry into the
     * next test.
     */
    @Rule
    public final TemporaryFolder mTemporaryFolder = new TemporaryFolder();

    protected ApiStandInServer mServer;
    protected ActivityController<? extends Activity> mApp;
    private File mFiles;

    /**
     * Each test starts a new process of the app: none of the app's objects of an earlier test in
     * this JVM (whose screens still listen on the event bus, whose tasks still run) are kept.
     */
    @Before
    public void startNewProcess() {
        ClassManager.reset();
        // With the default bus cleared, the next EventBus.getDefault builds a new one, so
        // subscribers left from an earlier test get no events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    @Before
    public void startServer() throws Exception {
        mFiles = mTemporaryFolder.newFolder("files");
        final Path served = Paths.get("stubs/server/files");
        // Files.walk visits each folder before its contents, so the folder exists before its files
        // are copied. relativize keeps the served layout, e.g. stubs/server/files/a/b.json becomes
        // files/a/b.json.
        try (Stream<Path> paths = Files.walk(served)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                final Path copy = mFiles.toPath().resolve(served.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(path, copy, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // The setting must be in place before start, since it points the server at the copy; the
        // after method clears it again.
        System.setProperty(ApiStandInServer.FILES_SETTING, mFiles.getPath());
        mServer = ApiStandInServer.start();
    }

    @After
    public void stopAppAndServer() throws Exception {
        // Only a launched activity that is not already destroyed is taken down, in lifecycle
        // order: pause, stop, destroy.
        if (mApp != null && !mApp.get().isDestroyed()) {
            mApp.pause().stop().destroy();
        }
        mServer.stop();
        System.clearProperty(ApiStandInServer.FILES_SETTING);
    }

    /** The stand-in serves this content at https://HOST/PATH from now on. */
    protected void serveFile(String hostAndPath, String content) throws IOException {
        // Writes below the copied tree, e.g. APP_CONFIG lands in
        // files/appconfig.example/myjobs/conf/android/app_config.json. Files.write creates no
        // parent folders, so they must already exist there.
        Files.write(new File(mFiles, hostAndPath).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the app as the launcher does. */
    protected Activity launch() throws Exception {
        // Kept so the helpers and the after method reach the running activity; before launch, text
        // and shown would meet a null controller.
        mApp = Screen.launch();
        return mApp.get();
    }

    /** Runs the app until the condition holds (AssertionError naming the texts on screen if not). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        Screen.idleUntil(what, TIMEOUT_MILLIS, condition);
    }

    /** Runs the app until the text shows. */
    protected static void waitForText(String text) {
        waitFor("\"" + text + "\"", () -> Screen.shows(text));
    }

    /** A text of the app's resources. */
    protected String text(int stringId) {
        return mApp.get().getString(stringId);
    }

    /** Whether the view of the app's activity is shown. */
    protected boolean shown(int viewId) {
        final View view = mApp.get().findViewById(viewId);
        // Null when the activity has no such view; isShown is also false when an ancestor is
        // hidden.
        return view != null && view.isShown();
    }

    /**
     * Signs in on the login page that the app shows, as the user with this account name; declines
     * the analytics opt-in if the app asks first.
     *
     * @return The web view player of the login page.
     */
    protected static WebViewPlayer signIn(String accountName) throws Exception {
        final WebViewPlayer player = waitForLoginPage();
        player.submitForm(Collections.singletonMap("accountName", accountName));
        return player;
    }

    /**
     * Runs the app until it shows the login page, declining the analytics opt-in if asked first.
     *
     * @return The web view player of the login page, the page loaded.
     */
    protected static WebViewPlayer waitForLoginPage() {
        // One-element holder, because the lambda cannot assign a local; it keeps the player made
        // in the last pass.
        final WebViewPlayer[] player = new WebViewPlayer[1];
        waitFor("the login page", () -> {
            if (Screen.shows(DONT_ALLOW_ANALYTICS)) {
                Screen.tap(DONT_ALLOW_ANALYTICS);
            }
            // the login page is loaded twice at start (the second time with a new request token):
            // the user signs in on the page shown once both loads are done
            final WebView webView = Screen.find(WebView.class);
            try {
                // The player is built only once the web view exists and background tasks are done.
                // loadRequestedPage decides the pass; on false the next pass builds a new player.
                return webView != null && Screen.backgroundTasksDone()
                        && (player[0] = new WebViewPlayer(webView)).loadRequestedPage();
            } catch (IOException e) {
                // BooleanSupplier cannot throw checked exceptions, so a read failure fails the
                // test at once.
                throw new AssertionError(e);
            }
        });
        return player[0];
    }

    /**
     * On the organization list, picks the organization and runs the app until the job list shows.
     */
    protected void chooseOrganization(String organization) {
        waitForText(organization);
        Screen.tap(organization);
        waitForJobList();
    }

    /**
     * Runs the app until the job list shows, going back from the "What's new" screen that the
     * first start shows on top of it.
     */
    protected void waitForJobList() {
        waitFor("the job list", () -> {
            // Checked on every pass, because "What's new" may show after the wait began.
            if (shown(R.id.fragment_whats_new_recycler_view)) {
                Screen.pressBack(mApp.get());
            }
            return jobListShown();
        });
    }

    /** Whether the job list (the main screen) is shown. */
    protected boolean jobListShown() {
        return shown(R.id.sectioned_recycler_view);
    }

    /**
     * From the start: launches the app, signs in, picks the organization and waits for the job list.
     */
    protected Activity startAtJobList(String accountName, String organization) throws Exception {
        // Each step needs the one before: signIn needs the launched app, and chooseOrganization
        // needs the signed-in user.
        launch();
        signIn(accountName);
        chooseOrganization(organization);
        return mApp.get();
    }
}
