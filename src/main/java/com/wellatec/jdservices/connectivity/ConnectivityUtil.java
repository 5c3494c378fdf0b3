package com.wellatec.jdservices.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks.
 */
public final class ConnectivityUtil {

    //region Private Constructor

    private ConnectivityUtil() {

    }

    //endregion

    //region Public Static Methods

    /**
     * Checks if the network is available.
     *
     * @param context
     *         The context of the activity.
     *
     * @return True if connected to the internet; false otherwise.
     */
    public static boolean isNetworkConnected(Context context) {

        // Stays false when the context is null or there is no active network.
        boolean result = false;

        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Returns null when no network is active, which is handled below as not connected.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // Connected, not merely connecting; a network that is still coming up reports
                // false.
                result = networkInfo.isConnected();
            }
        }

        return result;
    }

    //endregion
}
