/*
 * Job service that listens for the system connectivity broadcast while its job runs. It creates a
 * ConnectivityReceiver for network changes with itself as the callback, registers it when the job
 * starts, unregisters it when the system stops the job, and forwards each reported change to the
 * network listeners held by NotifyConnectivityEvents.
 */
package com.wellatec.jdconnectivitymonitor.network.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;

import com.wellatec.jdconnectivitymonitor.event.NotifyConnectivityEvents;
import com.wellatec.jdconnectivitymonitor.reachbility.service.ConnectivityReceiver;

public class NetworkSchedulerService extends JobService implements
        ConnectivityReceiver.NetworkConnectivityReceiverListener {


    private ConnectivityReceiver mConnectivityReceiver;
    private static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    @Override
    public void onCreate() {
        super.onCreate();
        mConnectivityReceiver = new ConnectivityReceiver(this,
                ConnectivityReceiver.ConnectivityType.NETWORK);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        registerReceiver(mConnectivityReceiver, new IntentFilter(CONNECTIVITY_ACTION));
        // Returning true tells JobScheduler that work continues after this method, so the receiver
        // stays registered until onStopJob.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        unregisterReceiver(mConnectivityReceiver);
        // Returning true asks JobScheduler to reschedule the stopped job.
        return true;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        NotifyConnectivityEvents.getInstance().notifyAllNetworkChangeListeners(isConnected);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
