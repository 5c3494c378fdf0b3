package com.wellatec.jdservices.login.authorization.gui.alert;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Will show all kind of alert interactions
 */
public interface AlertHelper {

    /**
     * Opens up the alert view to confirm the logout
     *
     * @param context             Needed for creating the alert
     * @param yesListener         The confirmed action logout
     * @param cancelLoginListener If canceling the logout which needs to be done.
     */
    void showLogoutAlert(Context context, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener cancelLoginListener);

    /**
     * Shows up a dialog in case any exception occurs which needs feedback.
     * @param context Needed for creating the dialog
     * @param title The title of the Dialog
     * @param exception The causing exception
     */
    void showErrorDialog(Context context, final String title, final Exception exception);
}
