/*
 * Declares what callers use to manage location: mark location as needed or not, subscribe or
 * unsubscribe a listener for location state changes, send the user to the app permission settings
 * or to GPS, ask for the location permission from a Fragment, and get a view model describing the
 * current location state.
 */
package com.wellatec.jdconnectivitymonitor.location.provider;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wellatec.jdconnectivitymonitor.location.callback.LocationConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.model.ConnectivityMonitorDataModel;

/**
 * This interface handles the request for
 * <p/>
 * 1. Location service - Enable/None - {@link #setLocationServiceRequired(boolean)}
 * 2. Location events - Register/De-register Listen to the state changes of location service
 */

public interface LocationConnectivity {

    void setLocationServiceRequired(boolean isLocationServiceRequired);

    boolean isLocationServiceRequired();

    /**
     * Takes a Context as well as the listener, so that an implementation can start background work
     * when a listener subscribes.
     */
    void registerForLocationChange(@NonNull Context context, @NonNull LocationConnectionUpdatesListener locationConnectionUpdatesListener);

    void deRegisterForLocationChange(@NonNull Context context, @NonNull LocationConnectionUpdatesListener locationConnectionUpdatesListener);

    void goToApplicationPermissionSettings(@NonNull Context context);

    void turnOnGps(@NonNull Activity activity);

    void checkForLocationPermission(@NonNull Fragment fragment);

    /**
     * The returned model's flags tell the view which buttons to show for the current location
     * state.
     */
    ConnectivityMonitorDataModel getDataModelForLocationView(@NonNull Context context);
}
