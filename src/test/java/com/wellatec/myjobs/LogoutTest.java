/*
 * Each test reaches a screen through the inherited launch and sign-in helpers, and either changes
 * what the test server serves (removing a membership or revoking access) or taps a logout control.
 * Every test then expects the login page and zero stored accounts of the app's account type. The
 * two forced cases share confirmForcedLogout. It waits for the forbidden message, lets the app run
 * on so that any further refused requests could raise more dialogs, and then counts the windows
 * that show that message.
 */
package com.wellatec.myjobs;

import static org.junit.Assert.assertEquals;

import android.accounts.AccountManager;
import android.view.View;

import com.wellatec.stubs.host.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Logout: from the organization list (also where the user belongs to no organization), and forced
 * when the API refuses the user during a sync
 * (401 on the organization's first sync, 403 on a later one), with one dialog however many requests
 * were refused; each ends on the login page with the account removed.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AppTestBase {

    @Test
    public void navigatingUpFromTheOrganizationListLogsOut() throws Exception {
        launch();
        signIn("anna.farmer");
        waitForText("Green Acres Farm");

        Screen.tap("Navigate up");
        waitForLoginPage();
        assertEquals(0, accounts());
    }

    @Test
    public void userWithoutOrganizationsIsLoggedOutFromTheOrganizationScreen() throws Exception {
        // The membership is removed before launch, so the sync after sign-in already finds no
        // organizations.
        mServer.removeMember("carl.contractor", "1002");
        launch();
        signIn("carl.contractor");
        waitForText(text(R.string.jdm_alert_no_organizations));

        Screen.tap(text(R.string.jdm_alert_logout_action));
        waitForLoginPage();
        assertEquals(0, accounts());
    }

    @Test
    public void withdrawnAccessOnChoosingTheOrganizationLogsOutAfterTheDialog() throws Exception {
        launch();
        signIn("anna.farmer");
        waitForText("Green Acres Farm");
        // Access is revoked only after the organization list is shown, so sign-in succeeds and the
        // refusal comes with the choice of the organization.
        mServer.revokeAccess("anna.farmer");

        Screen.tap("Green Acres Farm");
        confirmForcedLogout();
    }

    @Test
    public void removalFromTheOrganizationFoundBySyncLogsOutAfterTheDialog() throws Exception {
        startAtJobList("anna.farmer", "Green Acres Farm");
        mServer.removeMember("anna.farmer", "1001");

        Screen.swipeDown(mApp.get().findViewById(R.id.swipe_container));
        confirmForcedLogout();
    }

    private void confirmForcedLogout() throws Exception {
        final String message = text(R.string.jdm_alert_error_access_forbidden_message);
        waitForText(message);
        // The pause gives duplicate dialogs time to appear; counting right after the first one
        // shows would pass even if a second one followed.
        Screen.idle(2_000);
        int dialogs = 0;
        for (View window : Screen.windows()) {
            dialogs += Screen.texts(window).contains(message) ? 1 : 0;
        }
        assertEquals(1, dialogs);

        Screen.tap(text(R.string.jdm_alert_logout_action));
        waitForLoginPage();
        assertEquals(0, accounts());
    }

    private int accounts() {
        return AccountManager.get(mApp.get()).getAccountsByType("com.wellatec.account").length;
    }
}
