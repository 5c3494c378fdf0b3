/*
 * A JobService that, while its job runs, listens for the location providers-changed broadcast
 * through a ConnectivityReceiver of type LOCATION. It forwards each result to
 * NotifyConnectivityEvents, which calls every registered location listener. The receiver is
 * created once in onCreate, registered in onStartJob and unregistered in onStopJob, so those two
 * calls must pair.
 */
package com.wellatec.jdconnectivitymonitor.location.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;

import com.wellatec.jdconnectivitymonitor.event.NotifyConnectivityEvents;
import com.wellatec.jdconnectivitymonitor.reachbility.service.ConnectivityReceiver;

/**
 * Background JobService, to receive broadcasts for any location service changes
 * <p/>
 * See - {@link ConnectivityReceiver} - LocationConnectivityReceiverListener to receive location events
 * See - {@link NotifyConnectivityEvents#notifyAllLocationChangeListeners(boolean)} - To notify all location event listeners
 */
public class LocationSchedulerService extends JobService implements ConnectivityReceiver.LocationConnectivityReceiverListener {

    private ConnectivityReceiver mLocationConnectivityReceiver;
    private static final String LOCATION_ACTION = "android.location.PROVIDERS_CHANGED";

    @Override
    public void onCreate() {
        super.onCreate();
        mLocationConnectivityReceiver = new ConnectivityReceiver(this, ConnectivityReceiver.ConnectivityType.LOCATION);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        registerReceiver(mLocationConnectivityReceiver, new IntentFilter(LOCATION_ACTION));
        // Returning true keeps the job running after this method returns, so the receiver stays
        // registered until the system stops the job.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        unregisterReceiver(mLocationConnectivityReceiver);
        // Returning true asks the scheduler to reschedule the job after it has been stopped.
        return true;
    }

    @Override
    public void onLocationConnectionChanged(boolean isLocationServiceAvailable) {
        // The registry iterates over a copy, so a listener may deregister itself inside this
        // callback.
        NotifyConnectivityEvents.getInstance().notifyAllLocationChangeListeners(isLocationServiceAvailable);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
