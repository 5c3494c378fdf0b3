/*
 * Implements the device-network contract by passing one-shot checks and settings actions to
 * NetworkConnectivityUtil and change listeners to the shared NotifyConnectivityEvents singleton.
 * Registering schedules a JobScheduler job that starts NetworkSchedulerService, which reports
 * changes back to that singleton, so listeners added here hear them. The view model uses resources
 * from the ConnectivityMonitorFragmentBuilder singleton and picks one of two layouts from the
 * current connection state.
 */
package com.wellatec.jdconnectivitymonitor.network.provider;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdconnectivitymonitor.event.NotifyConnectivityEvents;
import com.wellatec.jdconnectivitymonitor.model.ConnectivityMonitorDataModel;
import com.wellatec.jdconnectivitymonitor.network.callback.NetworkConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.network.service.NetworkSchedulerService;
import com.wellatec.jdconnectivitymonitor.network.util.NetworkConnectivityUtil;
import com.wellatec.jdconnectivitymonitor.ui.ConnectivityMonitorFragmentBuilder;

public class NetworkConnectivityImpl implements NetworkConnectivity {
    /**
     * Fixed id used when scheduling and cancelling; JobScheduler replaces a pending job with the
     * same id, so repeated registrations keep one job instead of stacking them.
     */
    private static final int mNetworkConnectivityJobId = 100;

    @Override
    public void registerForConnectivityChange(@NonNull final Context context, @NonNull final NetworkConnectionUpdatesListener listener) {
        // Every call reschedules the job, then adds the listener to the singleton that
        // NetworkSchedulerService notifies.
        startJobForListeningToNetworkConnectivityChange(context);
        NotifyConnectivityEvents.getInstance().addNetworkChangeListener(listener);
    }

    @Override
    public void deRegisterForConnectivityChange(@NonNull final Context context, @NonNull final NetworkConnectionUpdatesListener listener) {
        NotifyConnectivityEvents.getInstance().removeNetworkChangeListener(listener);
    }

    @Override
    public boolean isNetworkAvailable(@NonNull final Context context) {
        return NetworkConnectivityUtil.isConnectedToNetwork(context);
    }

    @Override
    public boolean isNetworkConnectionBad(@NonNull final Context context) {
        return NetworkConnectivityUtil.isNetworkConnectionBad(context);
    }

    @Override
    public void goToDeviceSettings(@NonNull final Context context) {
        NetworkConnectivityUtil.goToDeviceSettings(context);
    }

    @Override
    public void turnOnWifi(@NonNull final Context context) {
        NetworkConnectivityUtil.turnOnWifi(context);
    }

    @Override
    public boolean isAirplaneModeOn(@NonNull final Context context) {
        return NetworkConnectivityUtil.isAirplaneModeOn(context);
    }

    @Override
    public ConnectivityMonitorDataModel getDataModelForInternetConnectivityView(@NonNull final Context context) {
        ConnectivityMonitorFragmentBuilder connectivityStatusFragmentBuilder = ConnectivityMonitorFragmentBuilder.getInstance();
        // State is read once, so the model is a snapshot; the connected branch passes 0 for the
        // description and both button resources with flags true, false, false, while the
        // disconnected branch fills description, Wi-Fi and data buttons and flips the flags to
        // false, true, true.
        return NetworkConnectivityUtil.isConnectedToNetwork(context) ?
                new ConnectivityMonitorDataModel(connectivityStatusFragmentBuilder.getInternetServiceEnabledIcon(), connectivityStatusFragmentBuilder.getInternetServiceEnabledHeader()
                        , 0, 0, 0, true, false, false) :
                new ConnectivityMonitorDataModel(connectivityStatusFragmentBuilder.getInternetServiceDisabledIcon(), connectivityStatusFragmentBuilder.getInternetServiceDisabledHeader(),
                        connectivityStatusFragmentBuilder.getInternetServiceDisabledDescription(), connectivityStatusFragmentBuilder.getInternetWifiButton(), connectivityStatusFragmentBuilder.getInternetDataButton()
                        , false, true, true);
    }

    private void startJobForListeningToNetworkConnectivityChange(@NonNull final Context context) {
        // Runs the service 1000 to 2000 ms after scheduling: the minimum latency holds it back one
        // second, and the override deadline starts it at two seconds even if the any-network
        // constraint is unmet, for example while offline; it is not kept across reboots.
        JobInfo networkConnectivityJob = new JobInfo.Builder(mNetworkConnectivityJobId,
                new ComponentName(context, NetworkSchedulerService.class))
                .setRequiresCharging(false)
                .setMinimumLatency(1000)
                .setOverrideDeadline(2000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(false)
                .build();
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(networkConnectivityJob);
    }

    private void stopJobForListeningToNetworkConnectivityChange(@NonNull final Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(mNetworkConnectivityJobId);
    }
}
