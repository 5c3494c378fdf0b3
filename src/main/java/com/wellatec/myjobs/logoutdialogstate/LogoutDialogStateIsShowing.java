package com.wellatec.myjobs.logoutdialogstate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.main.login.LoginHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * State while the forbidden-access dialog is open; it leaves this state through the logout
 * button, or when the dialog is dismissed or cannot be shown.
 */
public class LogoutDialogStateIsShowing implements LogoutDialogState {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");


    public LogoutDialogStateIsShowing() {
    }

    /**
     * The dialog is already shown: a further request opens no second one.
     */
    @Override
    public void showDialog(final Context context, final LogoutDialogStateContext stateContext) {
        LOG.debug("The logout dialog is already shown.");
    }

    /**
     * Creates an alert dialog with the information that the app should be logged out and it was forbidden.
     * Called once, when the state changes from gone to showing.
     *
     * @param context The context in which the alert dialog is shown.
     */
    void show(final Context context, final LogoutDialogStateContext stateContext) {
        // The dialog cannot be cancelled by the user; if it is dismissed otherwise or cannot be
        // shown, the state is reset as well.
        AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(R.string.jdm_alert_error_access_forbidden_title)
                .setMessage(R.string.jdm_alert_error_access_forbidden_message).setCancelable(false)
                .setPositiveButton(R.string.jdm_alert_logout_action, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        LOG.trace("The DialogInterface: " + dialog.getClass() + "calls the onClick");
                        // Takes the login handler from the class manager when the button is
                        // clicked, not when the dialog is built.
                        LoginHandler loginHandler = ClassManager.getInstanceForInterface(LoginHandler.class);
                        // Logs out without a second alert, since this dialog has already informed
                        // the user.
                        loginHandler.doLogoutWithoutAlert();
                        // Resets to gone only after logout, so a later forbidden response can show
                        // the dialog again.
                        stateContext.setCurrentLogoutDialogState(new LogoutDialogStateIsGone());
                    }
                }).create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                stateContext.setCurrentLogoutDialogState(new LogoutDialogStateIsGone());
            }
        });
        try {
            alertDialog.show();
        } catch (WindowManager.BadTokenException e) {
            LOG.debug("The logout dialog could not be shown.", e);
            stateContext.setCurrentLogoutDialogState(new LogoutDialogStateIsGone());
        }
    }

}
