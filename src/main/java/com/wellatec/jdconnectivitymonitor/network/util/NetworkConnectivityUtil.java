/*
 * Static helpers that read the device's network state and open the system screens for changing it.
 * isNetworkConnectionBad builds on isConnectedToNetwork and then sorts mobile connections by radio
 * subtype; both read the active network through getActiveNetworkInfo. isAirplaneModeOn reads a
 * global setting. The goToDeviceSettings and turnOnWifi helpers start a system screen or switch
 * Wi-Fi on without waiting for a result, so callers must check the state again.
 */
package com.wellatec.jdconnectivitymonitor.network.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Reads the device's network state and opens the system screens that change it.
 */
public class NetworkConnectivityUtil {

    /**
     * Private so the class cannot be instantiated; all members are static.
     */
    private NetworkConnectivityUtil() {
    }

    /**
     * @param context the context to be used
     * @return {@code true} if the device has a connected network, otherwise {@code false}
     */
    public static boolean isConnectedToNetwork(Context context) {
        final NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // No connectivity service or no active network both give null, which counts as not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * A connection is bad when there is none, or when it is a 2G mobile connection (GPRS, EDGE,
     * CDMA, 1xRTT, iDEN) that is too slow for loading data.
     *
     * @param context the context to be used
     * @return {@code true} if the connection is missing or too slow, otherwise {@code false}
     */
    public static boolean isNetworkConnectionBad(Context context) {
        // Returns early, so the code below only runs when an active, connected network was found.
        if (!isConnectedToNetwork(context)) {
            return true;
        }
        final NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // Any connected network that is not mobile, such as Wi-Fi, counts as good without looking
        // at its speed.
        if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        // Example: a mobile connection on EDGE returns true, while one on LTE falls through to
        // default and returns false; a subtype not listed is treated as fast enough.
        switch (networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return true;
            default:
                return false;
        }
    }

    /**
     * Opens the device's settings screen, e.g. to switch off airplane mode.
     *
     * @param context the context to be used
     */
    public static void goToDeviceSettings(Context context) {
        final Intent intent = new Intent(Settings.ACTION_SETTINGS);
        // NEW_TASK lets a non-Activity context start the screen; without it startActivity throws
        // for such contexts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Switches Wi-Fi on (allowed to apps below Android 10 only).
     *
     * @param context the context to be used
     */
    public static void turnOnWifi(Context context) {
        // Uses the application context to get the Wi-Fi service; the result of setWifiEnabled is
        // not checked, so a refused request goes unnoticed here.
        final WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
    }

    /**
     * @param context the context to be used
     * @return {@code true} if airplane mode is on, otherwise {@code false}
     */
    public static boolean isAirplaneModeOn(Context context) {
        // The default 0 is used when the setting is absent, which reads as airplane mode off; any
        // nonzero value counts as on.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when the connectivity service is missing, and callers treat that the same
        // as no network.
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }
}
