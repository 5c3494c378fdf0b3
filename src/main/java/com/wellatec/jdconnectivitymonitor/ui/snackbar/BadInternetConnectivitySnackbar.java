/*
 * Shows one fixed bad-connection message as a Material Snackbar; the class keeps no state, so one
 * instance can serve every call, and the caller picks the view and the duration.
 */
package com.wellatec.jdconnectivitymonitor.ui.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.wellatec.jdconnectivitymonitor.R;

/**
 * Snackbar telling the user that the internet connection is missing or too slow for the action.
 */
public class BadInternetConnectivitySnackbar {

    /**
     * Shows the snackbar.
     *
     * @param view     a view whose window shows the snackbar
     * @param duration how long it is shown, in milliseconds or a Snackbar LENGTH_ constant
     */
    public void show(View view, int duration) {
        // Snackbar.make walks up from the given view to find a parent to attach to, and the
        // duration is passed through unchanged, so LENGTH_SHORT, LENGTH_LONG, LENGTH_INDEFINITE or
        // a millisecond count all work.
        Snackbar.make(view, R.string.bar_bad_internet_connection, duration).show();
    }
}
