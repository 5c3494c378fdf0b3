package com.wellatec.myjobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import com.wellatec.stubs.host.Screen;
import com.wellatec.stubs.host.WebViewPlayer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A terms-restricted organization asks for its terms first: the terms dialog, the terms page in
 * its own screen, and once accepted the organization's data syncs and its job list opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsTest extends AppTestBase {

    @Test
    public void restrictedOrganizationOpensAfterItsTermsAreAccepted() throws Exception {
        launch();
        signIn("dora.grower");
        waitForText("Sunny Slope Vineyard");
        Screen.tap("Sunny Slope Vineyard");

        waitForText(text(R.string.jdm_terms_and_conditions_alert_dialog_message));
        Screen.tap(text(R.string.jdm_terms_and_conditions_take_action));

        final ActivityController<? extends Activity> terms = Screen.startNextActivity(mApp);
        final WebViewPlayer page = new WebViewPlayer(Screen.find(WebView.class));
        waitFor("the terms page", () -> {
            try {
                return page.loadRequestedPage();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(page.pageText(), page.pageText().contains("Sunny Slope Vineyard"));
        page.submitForm(Collections.emptyMap());
        waitFor("the terms screen to close", terms.get()::isFinishing);

        Screen.returnFrom(terms, mApp);
        waitForJobList();
    }
}
