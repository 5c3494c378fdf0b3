/*
 * Turns each broadcast into one connectivity callback. onReceive checks the ConnectivityType fixed
 * at construction, asks LocationConnectivityUtil or NetworkConnectivityUtil for the current state,
 * and passes that boolean to the one listener supplied. The intent's contents are never read, so
 * any broadcast this receiver is registered for triggers a fresh check.
 */
package com.wellatec.jdconnectivitymonitor.reachbility.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.wellatec.jdconnectivitymonitor.location.util.LocationConnectivityUtil;
import com.wellatec.jdconnectivitymonitor.network.util.NetworkConnectivityUtil;

public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Set once in the constructor and chooses which listener onReceive calls. It must match the
     * constructor that was used, because only that constructor's listener field is assigned and
     * the other stays null.
     */
    private ConnectivityType mConnectivityType;
    private NetworkConnectivityReceiverListener mConnectivityReceiverListener;
    private LocationConnectivityReceiverListener mLocationConnectivityReceiverListener;

    public ConnectivityReceiver(NetworkConnectivityReceiverListener connectivityReceiverListener, ConnectivityType connectivityType) {
        mConnectivityReceiverListener = connectivityReceiverListener;
        mConnectivityType = connectivityType;
    }

    public ConnectivityReceiver(LocationConnectivityReceiverListener locationConnectivityReceiverListener, ConnectivityType connectivityType) {
        mLocationConnectivityReceiverListener = locationConnectivityReceiverListener;
        mConnectivityType = connectivityType;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The state is recomputed on each broadcast instead of being taken from the intent, so a
        // repeated broadcast delivers the same value again.
        switch (mConnectivityType) {
            case LOCATION:
                mLocationConnectivityReceiverListener.onLocationConnectionChanged(isConnectedToGps(context));
                break;
            case NETWORK:
                mConnectivityReceiverListener.onNetworkConnectionChanged(isConnectedToNetwork(context));
                break;
        }
    }

    private boolean isConnectedToGps(Context context) {
        return LocationConnectivityUtil.isGpsConnected(context);
    }

    public boolean isConnectedToNetwork(Context context) {
        return NetworkConnectivityUtil.isConnectedToNetwork(context);
    }

    public interface NetworkConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    public interface LocationConnectivityReceiverListener {
        void onLocationConnectionChanged(boolean isConnected);
    }

    public enum ConnectivityType {
        NETWORK,
        LOCATION
    }
}
