package com.wellatec.jdconnectivitymonitor.location.callback;

/**
 * Event interface to notify the changes in location events.
 * </p>
 * Register with {@link com.wellatec.jdconnectivitymonitor.event.NotifyConnectivityEvents#addLocationChangeListener(LocationConnectionUpdatesListener)}
 *
 */
public interface LocationConnectionUpdatesListener {
    /**
     * Called on every registered listener with the availability value passed to
     * notifyAllLocationChangeListeners.
     */
    void locationConnectivityStatusChanged(boolean isLocationServiceAvailable);
}
