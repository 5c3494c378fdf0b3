/*
 * Declares the contract for reporting Wellatec server reachability from HTTP status codes after
 * sync or login, for subscribing listeners to reachability changes, and for building the server
 * status view model.
 */
package com.wellatec.jdconnectivitymonitor.reachbility.provider;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellatec.jdconnectivitymonitor.model.WellatecServerConnectivityDataModel;
import com.wellatec.jdconnectivitymonitor.reachbility.callback.WellatecConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.ui.snackbar.ServerNotReachableSnackbar;

public interface WellatecServerConnectivity {

    void setWellatecConnectivityStatusForSync(@NonNull final View parent, int statusCode);

    /**
     * The overloads that take a builder let callers set the snackbar that is shown when the code
     * means the server is unreachable.
     */
    void setWellatecConnectivityStatusForSync(@NonNull final View parent,int statusCode , ServerNotReachableSnackbar.Builder snackBarBuilder);

    void setWellatecConnectivityStatusForLogin(@NonNull final View root, int statusCode);

    void setWellatecConnectivityStatusForLogin(@NonNull final View root, int statusCode, ServerNotReachableSnackbar.Builder snackBarBuilder);

    void registerForWellatecServerConnectivityChange(@NonNull final WellatecConnectionUpdatesListener listener);

    void deRegisterForWellatecServerConnectivityChange(@NonNull final WellatecConnectionUpdatesListener listener);

    WellatecServerConnectivityDataModel getDataModelForWellatecServerConnectivityView(@NonNull final Context context);

}
