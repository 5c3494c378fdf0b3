/*
 * Shows a server-unreachable message in a Snackbar, either plain or with an info action. The
 * message resource is fixed when the instance is built. A Builder starts at the server-error
 * string and may be given another through setServerNotAvailbleMsg. The constructor then copies
 * that value once, so changing the builder afterwards does not affect snackbars already created.
 * The no-argument constructor is the same as passing a fresh builder.
 */
package com.wellatec.jdconnectivitymonitor.ui.snackbar;

import android.view.View;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.wellatec.jdconnectivitymonitor.R;

/**
 * Snackbar telling the user that the server cannot be reached; the {@link Builder} chooses the
 * message (server error or login impossible).
 */
public class ServerNotReachableSnackbar {

    /**
     * Final, so every show call on one instance uses the same text.
     */
    @StringRes
    private final int mServerNotAvailableMsg;

    /**
     * Creates the snackbar with the server error message.
     */
    public ServerNotReachableSnackbar() {
        // Delegates to the builder constructor, so the default message is kept in one place: the
        // Builder's field initializer.
        this(new Builder());
    }

    /**
     * Creates the snackbar with the message chosen in the builder.
     *
     * @param builder the builder holding the message
     */
    public ServerNotReachableSnackbar(Builder builder) {
        // Reads the nested class's private field directly. Only the int is copied, so the same
        // builder can be changed and reused to create snackbars with other messages.
        mServerNotAvailableMsg = builder.mServerNotAvailableMsg;
    }

    /**
     * Shows the snackbar without an action.
     *
     * @param view     a view whose window shows the snackbar
     * @param duration how long it is shown, in milliseconds or a Snackbar LENGTH_ constant
     */
    public void show(View view, int duration) {
        Snackbar.make(view, mServerNotAvailableMsg, duration).show();
    }

    /**
     * Shows the snackbar with an info action that leads to the connectivity screen.
     *
     * @param view            a view whose window shows the snackbar
     * @param duration        how long it is shown, in milliseconds or a Snackbar LENGTH_ constant
     * @param onClickListener called when the info action is tapped
     */
    public void show(View view, int duration, View.OnClickListener onClickListener) {
        // Same message as the plain show; only the info action is added.
        Snackbar.make(view, mServerNotAvailableMsg, duration)
                .setAction(R.string.bar_info, onClickListener)
                .show();
    }

    /**
     * Chooses the message of a {@link ServerNotReachableSnackbar}; the server error message unless
     * set otherwise.
     */
    public static class Builder {

        /**
         * Defaults to the server-error string, so a builder that is never set still yields a valid
         * message.
         */
        @StringRes
        private int mServerNotAvailableMsg = R.string.bar_server_error;

        /**
         * @param serverNotAvailableMsg the string resource of the message
         */
        public void setServerNotAvailbleMsg(@StringRes int serverNotAvailableMsg) {
            // The value is not checked here; it must be a real string resource id, or
            // Snackbar.make throws when it resolves the text.
            mServerNotAvailableMsg = serverNotAvailableMsg;
        }
    }
}
