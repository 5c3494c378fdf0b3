/*
 * Picks one of three messages from an int variant code and shows it in a Snackbar with an info
 * action whose tap handling the caller supplies. The class keeps no state: only the variant
 * chooses the text, and the listener is attached as given.
 */
package com.wellatec.jdconnectivitymonitor.ui.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.wellatec.jdconnectivitymonitor.R;

/**
 * Snackbar telling the user that the internet, GPS or both are unavailable, with an info action
 * that leads to the connectivity screen.
 */
public class NoInternetOrGpsSnackbar {

    /**
     * Variant: neither internet nor GPS is available.
     */
    public static final int INTERNET_AND_GPS_OFF = 1;
    /**
     * Variant: the internet is unavailable.
     */
    public static final int NO_INTERNET = 2;
    /**
     * Variant: GPS is unavailable.
     */
    public static final int NO_GPS = 3;

    /**
     * Shows the snackbar.
     *
     * @param view            a view whose window shows the snackbar
     * @param variant         {@link #INTERNET_AND_GPS_OFF}, {@link #NO_INTERNET} or {@link #NO_GPS}
     * @param duration        how long it is shown, in milliseconds or a Snackbar LENGTH_ constant
     * @param onClickListener called when the info action is tapped
     */
    public void show(View view, int variant, int duration, View.OnClickListener onClickListener) {
        // Final and assigned on every branch of the switch, so the compiler checks that each path
        // picks exactly one message.
        final int message;
        switch (variant) {
            case NO_INTERNET:
                message = R.string.title_internet_connection_unavailable;
                break;
            case NO_GPS:
                message = R.string.title_gps_unavailable;
                break;
            // Any value other than NO_INTERNET and NO_GPS lands here and shows the combined
            // message; this covers INTERNET_AND_GPS_OFF and also unknown numbers such as 0 or 7.
            default:
                message = R.string.bar_no_internet_and_gps;
                break;
        }
        // Snackbar calls the listener when the action is tapped and then dismisses itself; with a
        // null listener the action button is hidden.
        Snackbar.make(view, message, duration)
                .setAction(R.string.bar_info, onClickListener)
                .show();
    }
}
