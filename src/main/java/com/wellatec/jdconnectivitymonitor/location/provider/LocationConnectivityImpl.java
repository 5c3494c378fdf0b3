/*
 * Implements LocationConnectivity by combining three things: the shared listener registry in
 * NotifyConnectivityEvents, a JobScheduler job that runs LocationSchedulerService, and checks of
 * GPS state and location permission. Registering a listener adds it to the registry and schedules
 * the job. The service then passes each provider-change broadcast to every registered location
 * listener. getDataModelForLocationView builds its model from icons and strings held by
 * ConnectivityMonitorFragmentBuilder.
 */
package com.wellatec.jdconnectivitymonitor.location.provider;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wellatec.jdconnectivitymonitor.event.NotifyConnectivityEvents;
import com.wellatec.jdconnectivitymonitor.location.callback.LocationConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.location.service.LocationSchedulerService;
import com.wellatec.jdconnectivitymonitor.location.util.LocationConnectivityUtil;
import com.wellatec.jdconnectivitymonitor.model.ConnectivityMonitorDataModel;
import com.wellatec.jdconnectivitymonitor.ui.ConnectivityMonitorFragmentBuilder;
import com.wellatec.jdconnectivitymonitor.util.PermissionUtils;

/**
 * ConnectivityMonitorFactory keeps one instance of this class, so mLocationServiceRequired is
 * shared by every caller that goes through the factory.
 */
public class LocationConnectivityImpl implements LocationConnectivity {

    // Job id for the location scheduler service
    private static final int mLocationConnectivityJobId = 200;
    // If the application is dependant on location service
    private boolean mLocationServiceRequired;

    public LocationConnectivityImpl() {
    }

    @Override
    public void registerForLocationChange(@NonNull Context context, @NonNull LocationConnectionUpdatesListener locationConnectionUpdatesListener) {
        // The listener is added before the job is scheduled, so it is already in the registry when
        // the service starts passing on broadcasts. A listener that is already present is not
        // added a second time.
        NotifyConnectivityEvents.getInstance().addLocationChangeListener(locationConnectionUpdatesListener);
        // Every call schedules under the same job id, so a later registration replaces the pending
        // job instead of adding another one.
        startJobForListeningToLocationConnectivityChange(context);
    }

    @Override
    public void deRegisterForLocationChange(@NonNull Context context, @NonNull LocationConnectionUpdatesListener locationConnectionUpdatesListener) {
        // Only the registry entry is removed here; the scheduled job and its receiver are left as
        // they are.
        NotifyConnectivityEvents.getInstance().removeLocationChangeListener(locationConnectionUpdatesListener);
    }

    @Override
    public void goToApplicationPermissionSettings(@NonNull Context context) {
        LocationConnectivityUtil.goToApplicationPermissionSettings(context);
    }

    @Override
    public void turnOnGps(@NonNull Activity activity) {
        LocationConnectivityUtil.turnOnGps(activity);
    }

    @Override
    public void checkForLocationPermission(@NonNull Fragment fragment) {
        PermissionUtils.getLocationPermissions(fragment);
    }

    @Override
    public void setLocationServiceRequired(boolean mLocationServiceRequired) {
        // The flag is only stored here, and in this class only isLocationServiceRequired reads it.
        this.mLocationServiceRequired = mLocationServiceRequired;
    }

    @Override
    public boolean isLocationServiceRequired() {
        return mLocationServiceRequired;
    }

    @Override
    public ConnectivityMonitorDataModel getDataModelForLocationView(@NonNull Context context) {
        ConnectivityMonitorFragmentBuilder builder = ConnectivityMonitorFragmentBuilder.getInstance();
        // GPS is checked before permission. With GPS off and permission denied, the GPS case wins:
        // service false, primary (location service) button visible, secondary hidden.
        if (!LocationConnectivityUtil.isGpsConnected(context)) {
            return new ConnectivityMonitorDataModel(
                    builder.getLocationServiceDisabledIcon(),
                    builder.getLocationServiceDisabledHeader(),
                    builder.getLocationServiceDisabledDescription(),
                    builder.getLocationServiceButton(),
                    builder.getLocationPermissionButton(),
                    false, true, false);
        } else if (!PermissionUtils.hasUserGrantedLocationPermission(context)) {
            // GPS is on but permission is missing. The icon and texts stay the same, and only the
            // secondary (permission) button is flagged visible.
            return new ConnectivityMonitorDataModel(
                    builder.getLocationServiceDisabledIcon(),
                    builder.getLocationServiceDisabledHeader(),
                    builder.getLocationServiceDisabledDescription(),
                    builder.getLocationServiceButton(),
                    builder.getLocationPermissionButton(),
                    false, false, true);
        } else {
            // Both checks passed. Description and button texts are 0, which means no resource, and
            // both buttons are flagged hidden.
            return new ConnectivityMonitorDataModel(
                    builder.getLocationServiceEnabledIcon(),
                    builder.getLocationServiceEnabledHeader(),
                    0, 0, 0,
                    true, false, false);
        }
    }

    // Start a job to listen for location changes in future
    private void startJobForListeningToLocationConnectivityChange(@NonNull Context context) {
        // The job runs between one and two seconds after it is scheduled, on any network, whether
        // or not the device is charging, and it is not kept across reboots.
        JobInfo.Builder builder = new JobInfo.Builder(
                mLocationConnectivityJobId,
                new ComponentName(context, LocationSchedulerService.class)
        )
                .setRequiresCharging(false)
                .setMinimumLatency(DateUtils.SECOND_IN_MILLIS)
                .setOverrideDeadline(2 * DateUtils.SECOND_IN_MILLIS)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(false);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());
    }

    // Cancel the job that listens to location changes
    private void stopJobForListeningToLocationConnectivityChange(@NonNull Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancels by the same fixed id that scheduling uses.
        jobScheduler.cancel(mLocationConnectivityJobId);
    }
}
