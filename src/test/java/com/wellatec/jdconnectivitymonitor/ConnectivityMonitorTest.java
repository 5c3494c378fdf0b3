/*
 * Tests the connectivity module on bare AppCompatActivity instances that Robolectric builds,
 * without the app around them. Each test registers a listener on a manager taken from
 * ConnectivityMonitorFactory, causes a change, and idles the main looper so that queued
 * broadcasts, callbacks and snackbars are handled. It then checks the recorded changes, the
 * visibility of the connectivity fragment's views, and the snackbar text. Listeners are kept in
 * NotifyConnectivityEvents, which is reached through getInstance, so they are removed after each
 * test to keep them from hearing the next test's events.
 */
package com.wellatec.jdconnectivitymonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatec.jdconnectivitymonitor.event.NotifyConnectivityEvents;
import com.wellatec.jdconnectivitymonitor.factory.ConnectivityMonitorFactory;
import com.wellatec.jdconnectivitymonitor.network.service.NetworkSchedulerService;
import com.wellatec.jdconnectivitymonitor.ui.ConnectivityMonitorFragment;
import com.wellatec.jdconnectivitymonitor.ui.snackbar.NoInternetOrGpsSnackbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Connectivity changes reach the registered listeners, the connectivity screen and the snackbars.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorTest {

    @After
    public void removeListeners() {
        // All three kinds of listener are cleared, whichever ones the test registered.
        NotifyConnectivityEvents.getInstance().removeAllNetworkChangeListeners();
        NotifyConnectivityEvents.getInstance().removeAllLocationChangeListeners();
        NotifyConnectivityEvents.getInstance().removeAllWellatecChangeListeners();
    }

    @Test
    public void lostNetworkUpdatesScreenAndShowsNoInternetSnackbar() {
        // setup takes the activity through create, start and resume.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // commitNow adds the fragment at once, so its views can be found on the next lines.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ConnectivityMonitorFragment()).commitNow();
        List<Boolean> changes = new ArrayList<>();
        // what MainActivity's listener does through ConnectivityMonitorManager
        ConnectivityMonitorFactory.getNetworkConnectivityManager().registerForConnectivityChange(activity, isConnected -> {
            changes.add(isConnected);
            if (!isConnected) {
                new NoInternetOrGpsSnackbar().show(content, NoInternetOrGpsSnackbar.NO_INTERNET, 5000, null);
            }
        });
        // The no-internet view starts hidden while nothing has changed.
        View internetDisabled = activity.findViewById(R.id.internet_disabled_layout);
        assertEquals(View.GONE, internetDisabled.getVisibility());

        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info means no connection.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        NetworkSchedulerService service = Robolectric.buildService(NetworkSchedulerService.class).create().get();
        service.onStartJob(null);
        // The broadcast comes after the network was set to none, so the change it reports is the
        // lost connection.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Handles the broadcast and everything it posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one change was reported, and it was false. A second report would fail this.
        assertEquals(List.of(false), changes);
        assertEquals(View.VISIBLE, internetDisabled.getVisibility());
        // The primary button of the no-internet view shows the Wi-Fi-unavailable label.
        assertEquals(activity.getString(R.string.button_wifi_unavailable_android),
                ((TextView) internetDisabled.findViewById(R.id.primary_button)).getText().toString());
        assertEquals(activity.getString(R.string.title_internet_connection_unavailable), snackbarText(activity));
    }

    @Test
    public void serverErrorShowsServerSnackbarButClientErrorDoesNot() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        List<Boolean> changes = new ArrayList<>();
        // changes::add records every server connectivity change in order.
        ConnectivityMonitorFactory.getWellatecServerConnectivityManager().registerForWellatecServerConnectivityChange(changes::add);

        // A 404 is a client error: no snackbar is shown, and the server still counts as reachable.
        ConnectivityMonitorFactory.getWellatecServerConnectivityManager().setWellatecConnectivityStatusForSync(content, 404);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(snackbarText(activity));
        assertTrue(changes.get(0));

        // A 503 is a server error: the server-error snackbar is shown.
        ConnectivityMonitorFactory.getWellatecServerConnectivityManager().setWellatecConnectivityStatusForSync(content, 503);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.bar_server_error), snackbarText(activity));
        // Only the last change is checked, since the number of reports is not asserted.
        assertFalse(changes.get(changes.size() - 1));
    }

    @Test
    public void interruptedLocationPermissionRequestChangesNothing() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConnectivityMonitorFragment fragment = new ConnectivityMonitorFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // an interrupted request answers with empty arrays
        fragment.onRequestPermissionsResult(11, new String[0], new int[0]);
        // The fragment must still be resumed after the empty result, with nothing changed.
        assertTrue(fragment.isResumed());
    }

    private static String snackbarText(AppCompatActivity activity) {
        // findViewById gives null while no snackbar is shown, and the method then returns null.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
