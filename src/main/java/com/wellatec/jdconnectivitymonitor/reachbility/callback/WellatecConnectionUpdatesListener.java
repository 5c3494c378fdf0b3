package com.wellatec.jdconnectivitymonitor.reachbility.callback;

/**
 * Callback for changes in reachability of the Wellatec server, derived from HTTP status codes.
 */
public interface WellatecConnectionUpdatesListener {
    /**
     * gives the Wellatec connectivity state.
     *
     * @param isConnected true if the Wellatec server is connected.
     */
    void wellatecConnectivityStatusChanged(boolean isConnected);
}
