package com.wellatec.jdconnectivitymonitor.network.callback;

/**
 * Callback for changes in device network connectivity, delivered through NotifyConnectivityEvents.
 */
public interface NetworkConnectionUpdatesListener {
    /**
     * gives the network connectivity state.
     *
     * @param isConnected true if network is connected.
     */
    void networkConnectivityStatusChanged(boolean isConnected);
}
