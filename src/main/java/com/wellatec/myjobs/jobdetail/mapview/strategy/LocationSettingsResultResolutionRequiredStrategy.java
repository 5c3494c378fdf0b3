/*
 * Handles a failed location-settings check that the user can resolve. It casts the ApiException to
 * ResolvableApiException and starts the resolution flow on the given activity. The result then
 * comes back to that activity under request code 1, not through the listener, which this strategy
 * never calls.
 */
package com.wellatec.myjobs.jobdetail.mapview.strategy;

import android.app.Activity;
import android.content.IntentSender;

import com.wellatec.myjobs.jobdetail.mapview.listener.LocationSettingsResultListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocationSettingsResultResolutionRequiredStrategy implements LocationSettingsStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Request code passed to startResolutionForResult; the activity's result handling must compare
     * against this value to recognize the reply.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1;

    public LocationSettingsResultResolutionRequiredStrategy() {

    }

    @Override
    public void handleLocationSettingsResult(ApiException exception, Activity activity,
                                             GoogleApiClient googleApiClient,
                                             LocationRequest locationRequest,
                                             LocationCallback locationCallback,
                                             LocationSettingsResultListener listener)
            throws IntentSender.SendIntentException {
        LOG.info("Location settings are not satisfied. Attempting to upgrade location settings.");

        // The exception must be a ResolvableApiException; any other ApiException subtype makes
        // this cast throw ClassCastException.
        ResolvableApiException resolvableException = (ResolvableApiException) exception;
        try {
            resolvableException.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
        } catch (IntentSender.SendIntentException ex) {
            LOG.error("PendingIntent unable to execute request.");
            throw ex;
        }
    }
}
