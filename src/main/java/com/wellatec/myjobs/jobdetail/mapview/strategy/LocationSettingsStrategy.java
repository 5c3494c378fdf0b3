/*
 * Shared contract for reacting to a failed location-settings check. Each implementation receives
 * the ApiException together with the activity, API client, location request, callback and result
 * listener, and either notifies the listener or starts a resolution that may throw
 * SendIntentException.
 */
package com.wellatec.myjobs.jobdetail.mapview.strategy;

import android.app.Activity;
import android.content.IntentSender;

import com.wellatec.myjobs.jobdetail.mapview.listener.LocationSettingsResultListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

public interface LocationSettingsStrategy {

    void handleLocationSettingsResult(ApiException exception, Activity activity,
                                      GoogleApiClient googleApiClient,
                                      LocationRequest locationRequest,
                                      LocationCallback locationCallback,
                                      LocationSettingsResultListener listener
                                      ) throws IntentSender.SendIntentException;
}
