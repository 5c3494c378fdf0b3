/*
 * Switches the device network from the job list and checks how the UI reacts: the snackbar, the
 * connectivity screen updating while it is open, and the same screen reached from the side menu.
 * Each step waits for its text before the next tap, because the screens appear asynchronously.
 */
package com.wellatec.myjobs.connectivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellatec.myjobs.JobsAppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.stubs.host.Screen;

import org.junit.Test;

/**
 * Connectivity from the job list: losing the network shows the snackbar whose info action opens the
 * connectivity screen, whose network and GPS rows follow the device; the side menu opens the same
 * screen.
 */
public class ConnectivityTest extends JobsAppTestBase {

    @Test
    public void lostNetworkSnackbarAndConnectivityScreen() throws Exception {
        setOnline(false);
        waitForText(text(R.string.title_internet_connection_unavailable));
        Screen.tap(text(R.string.bar_info));
        waitForText(text(R.string.internet_connection_unavailable));
        assertTrue(Screen.shows(text(R.string.gps_available)));
        // The Wi-Fi button shows only while offline, as the check after going online again
        // confirms.
        assertTrue(Screen.shows(text(R.string.button_wifi_unavailable_android)));

        setOnline(true);
        waitForText(text(R.string.internet_connection_available));
        assertFalse(Screen.shows(text(R.string.button_wifi_unavailable_android)));
        // Back from the connectivity screen must land on the job list before the side menu is
        // opened.
        Screen.pressBack(mActivity);
        waitFor("the job list", this::jobListShown);

        Screen.tap(text(R.string.jdm_job_list_menu_show));
        // Waiting for the entry's text makes sure the side menu is open before it is tapped.
        waitForText(text(R.string.jdm_menu_connectivity_monitor));
        Screen.tap(text(R.string.jdm_menu_connectivity_monitor));
        waitForText(text(R.string.internet_connection_available));
        assertTrue(Screen.shows(text(R.string.gps_available)));
    }
}
