/*
 * Turns HTTP status codes from sync or login requests into a server reachability flag. It shows a
 * long snackbar on the given view when the server counts as unreachable and broadcasts the flag
 * through the NotifyConnectivityEvents singleton. The last code, and whether it came from a login
 * call, are kept in fields, so a later view model reflects the latest report. The two-argument
 * reporting methods set a default snackbar message and delegate to the overloads that take a
 * builder.
 */
package com.wellatec.jdconnectivitymonitor.reachbility.provider;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellatec.jdconnectivitymonitor.R;
import com.wellatec.jdconnectivitymonitor.event.NotifyConnectivityEvents;
import com.wellatec.jdconnectivitymonitor.model.WellatecServerConnectivityDataModel;
import com.wellatec.jdconnectivitymonitor.reachbility.callback.WellatecConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.ui.ConnectivityMonitorFragmentBuilder;
import com.wellatec.jdconnectivitymonitor.ui.snackbar.ServerNotReachableSnackbar;
import com.google.android.material.snackbar.Snackbar;

public class WellatecServerConnectivityImpl implements WellatecServerConnectivity {
    private static final int SERVER_ERROR = 500;
    /**
     * Latest reported status code; it starts at 0, which counts as connected, so the view model
     * reads as reachable before any report.
     */
    private int httpStatusCode;
    /**
     * True when the latest report came from a login call, whatever its code; it selects the
     * login-specific description in the view model.
     */
    private boolean hasErrorOccurredOnLogin;

    @Override
    public void setWellatecConnectivityStatusForSync(@NonNull final View parent, int statusCode) {
        ServerNotReachableSnackbar.Builder snackBarBuilder= new ServerNotReachableSnackbar.Builder();
        snackBarBuilder.setServerNotAvailbleMsg(R.string.bar_server_error);
        setWellatecConnectivityStatusForSync(parent,statusCode,snackBarBuilder);
        NotifyConnectivityEvents.getInstance().notifyAllWellatecChangeListeners(isWellatecServerConnected(statusCode));
    }

    @Override
    public void setWellatecConnectivityStatusForSync(@NonNull View parent, int statusCode, ServerNotReachableSnackbar.Builder snackBarBuilder) {
        this.httpStatusCode = statusCode;
        // Cleared here so a sync report after a login report switches the description back to the
        // generic server error.
        hasErrorOccurredOnLogin = false;
        if (!isWellatecServerConnected(statusCode)) {
            new ServerNotReachableSnackbar(snackBarBuilder).show(parent, Snackbar.LENGTH_LONG);
        }
        NotifyConnectivityEvents.getInstance().notifyAllWellatecChangeListeners(isWellatecServerConnected(statusCode));

    }

    @Override
    public void setWellatecConnectivityStatusForLogin(@NonNull View root, int statusCode) {
        ServerNotReachableSnackbar.Builder snackBarBuilder= new ServerNotReachableSnackbar.Builder();
        snackBarBuilder.setServerNotAvailbleMsg(R.string.bar_login_impossible);
        setWellatecConnectivityStatusForLogin(root,statusCode,snackBarBuilder);
        NotifyConnectivityEvents.getInstance().notifyAllWellatecChangeListeners(isWellatecServerConnected(statusCode));
    }

    @Override
    public void setWellatecConnectivityStatusForLogin(@NonNull View root, int statusCode, ServerNotReachableSnackbar.Builder snackBarBuilder) {
        this.httpStatusCode = statusCode;
        hasErrorOccurredOnLogin = true;
        if (!isWellatecServerConnected(statusCode)) {
            new ServerNotReachableSnackbar(snackBarBuilder).show(root, Snackbar.LENGTH_LONG);
        }
        NotifyConnectivityEvents.getInstance().notifyAllWellatecChangeListeners(isWellatecServerConnected(statusCode));
    }

    @Override
    public void registerForWellatecServerConnectivityChange(@NonNull final WellatecConnectionUpdatesListener listener) {
        NotifyConnectivityEvents.getInstance().addWellatecChangeListener(listener);
    }

    @Override
    public void deRegisterForWellatecServerConnectivityChange(@NonNull final WellatecConnectionUpdatesListener listener) {
        NotifyConnectivityEvents.getInstance().removeWellatecChangeListener(listener);
    }

    @Override
    public WellatecServerConnectivityDataModel getDataModelForWellatecServerConnectivityView(@NonNull final Context context) {
        ConnectivityMonitorFragmentBuilder connectivityMonitorFragmentBuilder = ConnectivityMonitorFragmentBuilder.getInstance();
        // Writes the description into the shared builder singleton before reading it back, so
        // other readers of that builder see the changed value too.
        connectivityMonitorFragmentBuilder.setWellatecServerNotWorkingDescription(hasErrorOccurredOnLogin? R.string.server_login_impossible : R.string.server_error);
        return new WellatecServerConnectivityDataModel(connectivityMonitorFragmentBuilder.getWellatecServerNotWorkingIcon()
                , connectivityMonitorFragmentBuilder.getWellatecServerNotWorkingDescription(), isWellatecServerConnected(httpStatusCode));
    }

    private boolean isWellatecServerConnected(int statusCode) {
        // Anything below 500 counts as reachable, client errors included: 404 gives true, while
        // 500 or 503 gives false and brings up the snackbar.
        return statusCode < SERVER_ERROR;
    }
}
