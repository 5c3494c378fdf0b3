/*
 * Builds and shows the login view's two dialogs: a yes/no logout confirmation and a one-button
 * error dialog. Both are non-cancelable, so the back button cannot close them and the user must
 * press a button. When the context is null, either dialog is skipped and only a warning is logged.
 */
package com.wellatec.jdservices.login.authorization.gui.alert;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.wellatec.jdservices.R;
import com.wellatec.jdservices.utils.log.AspectJTrace;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation for the {@link AlertHelper}. Will be used by the login view by default.
 * For making the view fully customizable you can set your own implementation instead of this when
 * showing the view.
 */
public class AlertHelperDefaultImpl implements AlertHelper {
    private static final Logger LOG = LoggerFactory.getLogger("LOGIN");

    @AspectJTrace
    @Override
    public void showLogoutAlert(Context context, DialogInterface.OnClickListener positiveInteraction,
                                DialogInterface.OnClickListener negativeInteraction) {
        if (context != null) {
            // Uses the appcompat builder with the CustomAlertDialog style; the yes and no buttons
            // pass clicks straight to the caller's listeners.
            new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                    .setTitle(R.string.jds_logout_title)
                    .setMessage(R.string.jds_alertDialog_logout_message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.yes, positiveInteraction)
                    .setNegativeButton(android.R.string.no, negativeInteraction)
                    .create()
                    .show();
        } else {
            LOG.warn("Can not show logout dialog, context is null!");
        }
    }

    @AspectJTrace
    @Override
    public void showErrorDialog(Context context, final String title, final Exception exception) {
        if (context != null) {
            android.app.AlertDialog dialog = prepareErrorDialog(context);
            dialog.setTitle(title);
            // Concatenation uses the exception's toString, which is the class name plus its
            // message, for example "Error: java.io.IOException: timeout"; a null exception gives
            // "Error: null".
            dialog.setMessage("Error: " + exception);
            dialog.show();
        } else {
            LOG.warn("Could not show error dialog, context is null!");
        }
    }

    /**
     * Only the accept button is set here. Title and message are added afterwards by
     * showErrorDialog on the created dialog.
     */
    @NonNull
    private android.app.AlertDialog prepareErrorDialog(Context context) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @AspectJTrace
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Closes the dialog on accept, which is needed because setCancelable(false) blocks
                // dismissal by the back button.
                dialogInterface.dismiss();
            }
        };

        return new android.app.AlertDialog.Builder(context)
                .setCancelable(false)
                .setPositiveButton(R.string.jds_common_accept, onClickListener)
                .create();
    }
}
