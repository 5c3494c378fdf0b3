/*
 * A broadcast receiver that registers itself for network-change broadcasts as soon as it is
 * constructed. Each change is passed on to the registered listeners: onConnectionEstablished if a
 * connected active network exists, otherwise onConnectionLost. Callers add and remove listeners,
 * and must call cleanUp with a context to unregister the receiver.
 */
package com.wellatec.jdservices.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectivityProvider extends BroadcastReceiver {

    private static final String CONNECTIVITY_INTENT = "android.net.conn.CONNECTIVITY_CHANGE";
    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    /**
     * As a HashSet, a listener added twice is notified once, and the order of notification is not
     * defined.
     */
    private Set<ConnectivityListener> mListenerSet = new HashSet<>();

    public ConnectivityProvider(Context context) {
        context.registerReceiver(this, new IntentFilter(CONNECTIVITY_INTENT));
    }

    public void cleanUp(Context context) {
        context.unregisterReceiver(this);
    }

    public void removeListener(ConnectivityListener listener) {
        mListenerSet.remove(listener);
    }

    public void addListener(ConnectivityListener listener) {
        mListenerSet.add(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Connectivity is checked once per broadcast, so every listener sees the same state.
        boolean connected = isConnected(context);
        LOG.info("Network change received. Network is connected {}", connected);
        for (ConnectivityListener connectivityListener : mListenerSet) {
            if (connected) {
                connectivityListener.onConnectionEstablished();
            } else {
                connectivityListener.onConnectionLost();
            }
        }
    }

    public boolean isConnected(Context context) {
        return ConnectivityUtil.isNetworkConnected(context);
    }
}
