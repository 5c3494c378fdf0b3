package com.wellatec.jdconnectivitymonitor.factory;

import com.wellatec.jdconnectivitymonitor.location.provider.LocationConnectivity;
import com.wellatec.jdconnectivitymonitor.location.provider.LocationConnectivityImpl;
import com.wellatec.jdconnectivitymonitor.network.provider.NetworkConnectivity;
import com.wellatec.jdconnectivitymonitor.network.provider.NetworkConnectivityImpl;
import com.wellatec.jdconnectivitymonitor.reachbility.provider.WellatecServerConnectivity;
import com.wellatec.jdconnectivitymonitor.reachbility.provider.WellatecServerConnectivityImpl;

/**
 * This factory class handles the supported event providers
 * <p/>
 * 1. {@link NetworkConnectivity} - Listen to network state changes
 * 2. {@link LocationConnectivity} - Listen to location state changes
 * 3. {@link WellatecServerConnectivity} - Listen to Wellatec server state changes
 */
public class ConnectivityMonitorFactory {

    private ConnectivityMonitorFactory() {
    }

    /**
     * Each provider is created lazily on first request and then shared process-wide; the three
     * providers share one lock object.
     */
    private static NetworkConnectivityImpl sNetworkConnectivityImpl;
    private static LocationConnectivityImpl sLocationConnectivityImpl;
    private static WellatecServerConnectivityImpl sWellatecServerConnectivity;

    private static final Object lock = new Object();

    // Get network connectivity manager
    public static NetworkConnectivity getNetworkConnectivityManager() {
        // The null check is outside the lock and not rechecked, so a racing first call can create
        // two providers. State set on the losing one, such as the location-required flag, is lost.
        if (sNetworkConnectivityImpl == null) {
            synchronized (lock) {
                sNetworkConnectivityImpl = new NetworkConnectivityImpl();
            }
        }
        return sNetworkConnectivityImpl;
    }

    // Get location connectivity manager
    public static LocationConnectivity getLocationConnectivityManager() {
        if (sLocationConnectivityImpl == null) {
            synchronized (lock) {
                sLocationConnectivityImpl = new LocationConnectivityImpl();
            }
        }
        return sLocationConnectivityImpl;
    }

    // Get wellatec connectivity manager
    public static WellatecServerConnectivity getWellatecServerConnectivityManager() {
        if (sWellatecServerConnectivity == null) {
            synchronized (lock) {
                sWellatecServerConnectivity = new WellatecServerConnectivityImpl();
            }
        }
        return sWellatecServerConnectivity;
    }

}
