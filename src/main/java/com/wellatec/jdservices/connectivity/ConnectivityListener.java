package com.wellatec.jdservices.connectivity;

/**
 * Told of each connectivity change broadcast by ConnectivityProvider.
 */
public interface ConnectivityListener {

    /**
     * Device is connected to the internet.
     */
    void onConnectionEstablished();

    /**
     * Device is not connected to the internet.
     */
    void onConnectionLost();
}
