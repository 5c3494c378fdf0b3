/*
 * Declares the contract for device-level connectivity: subscribing and unsubscribing listeners to
 * network changes, one-shot checks for network availability, connection quality and airplane mode,
 * opening device settings or turning on Wi-Fi, and building the view model for the internet status
 * screen from the current state.
 */
package com.wellatec.jdconnectivitymonitor.network.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdconnectivitymonitor.model.ConnectivityMonitorDataModel;
import com.wellatec.jdconnectivitymonitor.network.callback.NetworkConnectionUpdatesListener;

public interface NetworkConnectivity {
    void registerForConnectivityChange(@NonNull Context context, @NonNull NetworkConnectionUpdatesListener listener);

    void deRegisterForConnectivityChange(@NonNull Context context, @NonNull NetworkConnectionUpdatesListener listener);

    boolean isNetworkAvailable(@NonNull Context context);

    boolean isNetworkConnectionBad(@NonNull Context context);

    void goToDeviceSettings(@NonNull Context context);

    void turnOnWifi(@NonNull Context context);

    boolean isAirplaneModeOn(@NonNull Context context);

    ConnectivityMonitorDataModel getDataModelForInternetConnectivityView(@NonNull Context context);

}
