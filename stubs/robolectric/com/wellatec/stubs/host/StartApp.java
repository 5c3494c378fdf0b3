package com.wellatec.stubs.host;

import android.app.Activity;
import android.webkit.WebView;

import com.wellatec.stubs.server.ApiStandInServer;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README, not a test (its name matches no test pattern): runs the app as
 * it runs here. The API stand-in serves the app's hosts, Robolectric starts the launcher activity of
 * the manifest (MainActivity), and on the login page this plays the web view's part and the user's
 * "Sign in"; then it waits for the organization list and, if {@value #ORGANIZATION} names one,
 * picks it and waits for its job list. At each screen it prints the texts on screen and saves a
 * screenshot to target/start-N.png. Settings: {@value #ACCOUNT} (the account name typed on the
 * login page; default: the one the page suggests), {@value #ORGANIZATION}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final String ACCOUNT = "start.account";
    private static final String ORGANIZATION = "start.organization";
    private static final long TIMEOUT_MILLIS = 60_000;
    private static final String DONT_ALLOW_ANALYTICS = "Don't allow";

    private int mScreen;

    @Test
    public void start() throws Exception {
        final ApiStandInServer server = ApiStandInServer.start();
        System.out.println("API stand-in on http://127.0.0.1:" + server.getPort() + "/<host>/<path>");
        try {
            final ActivityController<? extends Activity> app = Screen.launch();
            Screen.idleUntil("the first screen", TIMEOUT_MILLIS, () -> Screen.backgroundTasksDone()
                    && (Screen.find(WebView.class) != null || Screen.shows(DONT_ALLOW_ANALYTICS)));
            show("Start");
            if (Screen.shows(DONT_ALLOW_ANALYTICS)) {
                Screen.tap(DONT_ALLOW_ANALYTICS);
            }

            final WebViewPlayer[] page = new WebViewPlayer[1];
            Screen.idleUntil("the login page", TIMEOUT_MILLIS, () -> {
                final WebView webView = Screen.find(WebView.class);
                try {
                    return webView != null && Screen.backgroundTasksDone() && (page[0] = new WebViewPlayer(webView)).loadRequestedPage();
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            show("Login page");
            System.out.println("  web page: " + page[0].pageText());
            final String account = System.getProperty(ACCOUNT);
            final Map<String, String> typed = account == null ? Collections.emptyMap() : Collections.singletonMap("accountName", account);
            page[0].submitForm(typed);

            Screen.idleUntil("the organization list", TIMEOUT_MILLIS, () -> shown(app.get(), "organization_selection_item_text_view"));
            Screen.idle(500);
            show("Organizations");

            final String organization = System.getProperty(ORGANIZATION);
            if (organization != null) {
                Screen.tap(organization);
                Screen.idleUntil("the job list", TIMEOUT_MILLIS, () -> {
                    if (shown(app.get(), "fragment_whats_new_recycler_view")) {
                        show("What's new");
                        Screen.pressBack(app.get());
                    }
                    return shown(app.get(), "sectioned_recycler_view");
                });
                Screen.idle(1_000);
                show("Jobs of " + organization);
            }
            app.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    private static boolean shown(Activity activity, String viewId) {
        final android.view.View view = activity.findViewById(activity.getResources().getIdentifier(viewId, "id", activity.getPackageName()));
        return view != null && view.isShown();
    }

    private void show(String title) {
        final File screenshot;
        try {
            screenshot = Screen.screenshot(new File("target/start-" + (++mScreen) + ".png"));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("Screen " + mScreen + " (" + title + ", " + screenshot + "):");
        for (String text : Screen.texts()) {
            System.out.println("  " + text);
        }
    }
}
