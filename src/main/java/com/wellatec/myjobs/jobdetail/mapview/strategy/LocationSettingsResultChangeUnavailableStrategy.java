/*
 * Handles a failed location-settings check whose settings cannot be changed. It reports this to
 * the listener with false and ignores the exception, activity, client, request and callback it
 * receives.
 */
package com.wellatec.myjobs.jobdetail.mapview.strategy;

import android.app.Activity;

import com.wellatec.myjobs.jobdetail.mapview.listener.LocationSettingsResultListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

public class LocationSettingsResultChangeUnavailableStrategy implements LocationSettingsStrategy {

    @Override
    public void handleLocationSettingsResult(ApiException exception, Activity activity,
                                             GoogleApiClient googleApiClient,
                                             LocationRequest locationRequest,
                                             LocationCallback locationCallback,
                                             LocationSettingsResultListener listener) {
        // No resolution flow is started, so the listener call is the only outcome.
        listener.onLocationSettingsResultChangeUnavailable(false);
    }
}
