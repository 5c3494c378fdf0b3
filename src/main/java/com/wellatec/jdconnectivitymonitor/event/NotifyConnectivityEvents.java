package com.wellatec.jdconnectivitymonitor.event;

import com.wellatec.jdconnectivitymonitor.location.callback.LocationConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.network.callback.NetworkConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.reachbility.callback.WellatecConnectionUpdatesListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is to notify events to the receiver(client-listener) after the status change of required providers.
 * The client must register or de-register with this util, to receive/cancel after a event is triggered.
 * </p>
 * {@link NetworkConnectionUpdatesListener} - Update for network events (Register using {@link ConnectivityMonitorFactory#getNetworkConnectivityManager()})
 * <br/>
 * {@link LocationConnectionUpdatesListener} - Update for location change events (Register using {@link ConnectivityMonitorFactory#getLocationConnectivityManager()})
 * <br/>
 * {@link WellatecConnectionUpdatesListener} - Update for wellatec server availability checks events (Register using {@link ConnectivityMonitorFactory#getWellatecServerConnectivityManager()})
 */
public class NotifyConnectivityEvents {

    /**
     * Created lazily on the first call to getInstance(); every provider and service shares this
     * one instance.
     */
    private static NotifyConnectivityEvents sNotifyConnectivityEvents;
    private static final Object sLock = new Object();
    private List<NetworkConnectionUpdatesListener> networkUpdatesListenersList;
    private List<LocationConnectionUpdatesListener> locationUpdatesListenersList;
    private List<WellatecConnectionUpdatesListener> wellatecConnectionUpdatesListenersList;

    /**
     * All three lists start empty, so notifying before any add is a no-op rather than a null
     * dereference.
     */
    private NotifyConnectivityEvents() {
        networkUpdatesListenersList = new ArrayList<>();
        locationUpdatesListenersList = new ArrayList<>();
        wellatecConnectionUpdatesListenersList = new ArrayList<>();
    }

    /**
     * The null check sits outside the lock and is not repeated inside it, so two threads racing
     * the first call can each build an instance. Listeners added to the discarded one are then
     * never notified.
     */
    public static NotifyConnectivityEvents getInstance() {
        if (sNotifyConnectivityEvents == null) {
            synchronized (sLock) {
                sNotifyConnectivityEvents = new NotifyConnectivityEvents();
            }
        }
        return sNotifyConnectivityEvents;
    }

    /**
     * Duplicates are rejected by equals(), so a listener added twice is notified once and one
     * remove takes it out. Null is not rejected and would fail only when notified.
     */
    public void addNetworkChangeListener(NetworkConnectionUpdatesListener networkConnectionUpdatesListener) {
        if (!networkUpdatesListenersList.contains(networkConnectionUpdatesListener))
            networkUpdatesListenersList.add(networkConnectionUpdatesListener);
    }

    public void removeNetworkChangeListener(NetworkConnectionUpdatesListener networkConnectionUpdatesListener) {
        networkUpdatesListenersList.remove(networkConnectionUpdatesListener);
    }

    public void removeAllNetworkChangeListeners() {
        networkUpdatesListenersList.clear();
    }

    /**
     * Listeners are called in registration order on the caller's thread. A listener that adds or
     * removes a network listener from inside its callback makes the loop throw
     * ConcurrentModificationException.
     */
    public void notifyAllNetworkChangeListeners(boolean isNetworkConnected) {
        for (NetworkConnectionUpdatesListener listener : networkUpdatesListenersList) {
            listener.networkConnectivityStatusChanged(isNetworkConnected);
        }
    }

    /**
     * Uses the same duplicate rule as the network list: equality by equals(), added at most once.
     */
    public void addLocationChangeListener(LocationConnectionUpdatesListener locationConnectionUpdatesListener) {
        if (!locationUpdatesListenersList.contains(locationConnectionUpdatesListener))
            locationUpdatesListenersList.add(locationConnectionUpdatesListener);
    }

    public void removeLocationChangeListener(LocationConnectionUpdatesListener locationConnectionUpdatesListener) {
        locationUpdatesListenersList.remove(locationConnectionUpdatesListener);
    }

    public void removeAllLocationChangeListeners() {
        locationUpdatesListenersList.clear();
    }

    /**
     * Iterates over a copy, since a listener may deregister itself from inside
     * locationConnectivityStatusChanged (MainActivity does, when losing GPS stops location tracking).
     */
    public void notifyAllLocationChangeListeners(boolean isLocationServiceAvailable) {
        for (LocationConnectionUpdatesListener listener : new ArrayList<>(locationUpdatesListenersList)) {
            listener.locationConnectivityStatusChanged(isLocationServiceAvailable);
        }
    }

    /**
     * Duplicates are rejected by equals(), so repeated registration still gives a single callback.
     */
    public void addWellatecChangeListener(WellatecConnectionUpdatesListener wellatecConnectionUpdatesListener) {
        if (!wellatecConnectionUpdatesListenersList.contains(wellatecConnectionUpdatesListener))
            wellatecConnectionUpdatesListenersList.add(wellatecConnectionUpdatesListener);
    }

    public void removeWellatecChangeListener(WellatecConnectionUpdatesListener wellatecConnectionUpdatesListener) {
        wellatecConnectionUpdatesListenersList.remove(wellatecConnectionUpdatesListener);
    }

    public void removeAllWellatecChangeListeners() {
        wellatecConnectionUpdatesListenersList.clear();
    }

    /**
     * Same iteration rule as the other notifies: do not change this list from inside
     * wellatecConnectivityStatusChanged.
     */
    public void notifyAllWellatecChangeListeners(boolean isWellatecConnected) {
        for (WellatecConnectionUpdatesListener listener : wellatecConnectionUpdatesListenersList) {
            listener.wellatecConnectivityStatusChanged(isWellatecConnected);
        }
    }
}
