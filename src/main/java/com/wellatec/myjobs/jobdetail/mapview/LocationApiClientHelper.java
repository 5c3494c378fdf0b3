/*
 * Wraps Google Play services location access for one Activity. It holds a GoogleApiClient whose
 * connection state gates requests, a high-accuracy LocationRequest built from app config, and a
 * cached last location. Callers connect the client and then call startLocationUpdates; if the
 * client is still connecting, the request flag lets onConnected start the updates later. Starting
 * first checks the device settings against the request and, on failure, hands the status to a
 * registered strategy, which may report back through onLocationSettingsResultChangeUnavailable.
 * Each location delivered to onLocationResult replaces the cache read by getLastKnownLocation.
 */
package com.wellatec.myjobs.jobdetail.mapview;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;
import com.wellatec.myjobs.common.util.PermissionUtil;
import com.wellatec.myjobs.jobdetail.mapview.exceptions.GoogleApiClientHasNotBeenConnectedException;
import com.wellatec.myjobs.jobdetail.mapview.exceptions.GoogleApiClientIsNullException;
import com.wellatec.myjobs.jobdetail.mapview.listener.LocationSettingsResultListener;
import com.wellatec.myjobs.jobdetail.mapview.strategy.LocationSettingsResultChangeUnavailableStrategy;
import com.wellatec.myjobs.jobdetail.mapview.strategy.LocationSettingsResultResolutionRequiredStrategy;
import com.wellatec.myjobs.jobdetail.mapview.strategy.LocationSettingsStrategy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This helper class allows to easily manage any location service call with a api client object.
 */

@SuppressWarnings("deprecation")
public class LocationApiClientHelper extends LocationCallback
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationSettingsResultListener {

    public static final int REQUEST_CHECK_SETTINGS = 1;

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");


    private GoogleApiClient mGoogleApiClient =  null;
    private Activity mActivity;
    /**
     * Filled asynchronously by onLocationResult and by the getLastLocation listener.
     */
    private Location mLastKnownLocation = null;

    private LocationRequest mLocationRequest = null;
    private LocationSettingsRequest mLocationSettingsRequest = null;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Keyed by LocationSettingsStatusCodes value; codes without an entry are only logged when the
     * settings check fails.
     */
    private SparseArray<LocationSettingsStrategy> mLocationSettingsStrategyList = new SparseArray<>();

    /**
     * Set by startLocationUpdates, cleared once update removal completes or by a strategy
     * callback. onConnected reads it, so a start requested before the client connected still takes
     * effect.
     */
    private boolean mRequestingLocationUpdates = false;


    public LocationApiClientHelper(final Activity pActivity) {
        LOG.trace("LocationApiClientHelper() was called");
        mActivity = pActivity;
        // Order matters: the settings request embeds mLocationRequest, so buildLocationRequest
        // must run before buildLocationSettingsRequest, or a null request would be added.
        buildGoogleApiClient();
        buildLocationRequest();
        buildLocationSettingsRequest();
        setupStrategy();
        buildFusedLocationClient();

    }

    private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    private void buildLocationRequest() {
        final MyJobsAppConfig config = ClassManager.createInstanceIfNeededForInterface(MyJobsAppConfig.class);

        mLocationRequest = new LocationRequest();
        // Both intervals come from the MyJobsAppConfig instance and are in milliseconds; the
        // fastest interval caps how often updates from other requesters may arrive.
        mLocationRequest.setInterval(config.getUpdateInterValInMsLocationStandard());
        mLocationRequest.setFastestInterval(config.getFastestLocationUpdateIntervalInMilliseconds());
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LOG.trace("LocationRequest built");
    }

    private void buildLocationSettingsRequest() {
        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    private void buildFusedLocationClient() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity);
    }
    /**
     * Marks location updates as requested and initializes them if the client is already connected.
     */
    public void startLocationUpdates() throws GoogleApiClientIsNullException, GoogleApiClientHasNotBeenConnectedException {
        // The flag is set before the connection check, so if the client is only connecting,
        // onConnected later calls initializeLocationUpdates.
        mRequestingLocationUpdates = true;

        initializeLocationUpdates();
    }

    /**
     * Starts to initialize the client for location updates and the request for location updates
     * immediately if the client has already been connected.
     */
    private void initializeLocationUpdates() throws GoogleApiClientIsNullException, GoogleApiClientHasNotBeenConnectedException {
        LOG.trace("initializeLocationUpdates was called");
        // Three outcomes: connected runs the settings check, connecting falls to the warning below
        // and waits for onConnected, and null or disconnected throws to the caller.
        if (checkForConnectedClient()) {
            LOG.trace("Client is connected");
            // ensure that current device location settings fits with the location request
            LocationServices.getSettingsClient(mActivity)
                    .checkLocationSettings(mLocationSettingsRequest)
                    .addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
                        @Override
                        public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                            try {
                                // getResult rethrows a failed settings check as ApiException,
                                // which sends control to the catch block below.
                                LocationSettingsResponse response = task.getResult(ApiException.class);
                                // all location settings are satisfied, we can start location requests here...
                                if (PermissionUtil.isFineLocationAccessGranted(mActivity)) {
                                    // Updates go to this object's onLocationResult. Without fine
                                    // location permission nothing is requested, and the request
                                    // flag stays true.
                                    LocationServices.getFusedLocationProviderClient(mActivity)
                                            .requestLocationUpdates(mLocationRequest, LocationApiClientHelper.this, null);
                                } else {
                                    LOG.warn("Fine location access has not been granted yet. Unable to request location updates.");
                                }
                            } catch (ApiException exception) {
                                // location settings are not satisfied, the strategy registered for the
                                // status code handles the result
                                LocationSettingsStrategy strategy = mLocationSettingsStrategyList.get(exception.getStatusCode());
                                if (strategy == null) {
                                    LOG.warn("Location settings check failed with status code " + exception.getStatusCode());
                                    return;
                                }
                                try {
                                    strategy.handleLocationSettingsResult(exception,
                                            mActivity,
                                            mGoogleApiClient,
                                            mLocationRequest,
                                            LocationApiClientHelper.this,
                                            LocationApiClientHelper.this);
                                } catch (IntentSender.SendIntentException e1) {
                                    // Only the message of the send failure is kept; the
                                    // RuntimeException is thrown inside the task callback, not to
                                    // the caller of startLocationUpdates.
                                    throw new RuntimeException(e1.getMessage());
                                }
                            }
                        }
                    });

        } else {
            LOG.warn("Unable to initialize location updates. Client has not been connected yet.");
        }
    }

    /**
     * Call this method before the client will be disconnected.
     */
    public void stopLocationUpdates() throws GoogleApiClientIsNullException, GoogleApiClientHasNotBeenConnectedException {
        LOG.trace("stopLocationUpdates was called.");
        // Both conditions are needed: without an active request it only logs. A null or
        // never-connected client still throws from the check before anything is removed.
        if (mRequestingLocationUpdates && checkForConnectedClient()) {
            LocationServices.getFusedLocationProviderClient(mActivity)
                    .removeLocationUpdates(this)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // The flag is cleared only when removal finishes, even if that task
                            // failed, so onConnected does not restart updates afterwards.
                            mRequestingLocationUpdates = false;
                        }
                    });
        } else {
            LOG.warn("Client is not connected or no location request is active.");
        }
    }

    /**
     * Provides the last known location.
     * @return location
     */
    public Location getLastKnownLocation(final Activity activity)
            throws GoogleApiClientIsNullException, GoogleApiClientHasNotBeenConnectedException {

        // With an empty cache, the location lookup runs asynchronously and this call returns null.
        // A later call gets the cached value once the listener or onLocationResult has filled it.
        if (null == mLastKnownLocation) {
            // Permission is checked against the passed activity, but the lookup itself uses
            // mActivity.
            if (PermissionUtil.isFineLocationAccessGranted(activity)) {
                LOG.debug("Fine location access has been granted.");

                if (checkForConnectedClient()) {
                    LocationServices.getFusedLocationProviderClient(mActivity)
                            .getLastLocation()
                            .addOnCompleteListener(new OnCompleteListener<Location>() {
                                @Override
                                public void onComplete(@NonNull Task<Location> task) {
                                    // This can run after the null assignments below, so it fills
                                    // the cache later; the recursive call then only logs the
                                    // cached value. Without a location there is nothing to log,
                                    // and the call would look it up again and again.
                                    mLastKnownLocation = task.getResult();
                                    if (mLastKnownLocation == null) {
                                        return;
                                    }
                                    try {
                                        getLastKnownLocation(mActivity);
                                    } catch (GoogleApiClientIsNullException | GoogleApiClientHasNotBeenConnectedException e) {
                                        LOG.error("Could not fetch location " + e.getMessage());
                                    }
                                }
                            });
                    mLastKnownLocation = null;
                } else {
                    LOG.debug("Client connection check was not successful. Unable to get last location.");
                }

            } else {
                LOG.debug("Fine location access has not been granted yet. Unable to get last location.");
            }
            mLastKnownLocation = null;
        } else {
            LOG.trace("get last known location was successful with longitude: " + mLastKnownLocation.getLongitude()
                    + " and Latitude: "
                    + mLastKnownLocation.getLatitude());
        }

        return mLastKnownLocation;
    }

    /**
     * Unlike getLastKnownLocation, this neither reads nor fills the cache, and it skips the client
     * connection check. Binding the listener to the activity lets Play services remove it when
     * that activity stops. Without permission the listener is never called.
     */
    public void fetchLastKnownLocation(final Activity activity, final OnSuccessListener<Location> locationListener) {
        LOG.trace("fetchLastKnownLocation() has been called");
        if (PermissionUtil.isFineLocationAccessGranted(activity)) {
            LOG.debug("Fine location access has been granted");
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(activity, locationListener);
        } else {
            LOG.debug("Fine location access has not been granted yet. Unable to get last location.");
        }
    }

    public void connectApiClientForLocations() {
        LOG.trace("connect the api client for location");
        // Connection completes asynchronously through onConnected or onConnectionFailed; until
        // then checkForConnectedClient returns false.
        mGoogleApiClient.connect();
    }

    public void disconnectApiClientForLocations() {
        LOG.trace("disconnect the api client for location");
        mGoogleApiClient.disconnect();
    }


    /**
     * Checks if the GoogleApiClient is connected.
     * @return true if the client is connected, false if it is still connecting
     * @throws GoogleApiClientIsNullException if the client is null
     * @throws GoogleApiClientHasNotBeenConnectedException if the client is neither connected nor connecting
     */
    private boolean checkForConnectedClient() throws GoogleApiClientIsNullException, GoogleApiClientHasNotBeenConnectedException {
        // For example, right after connect() and before onConnected, isConnecting is true, so this
        // returns false and nothing is thrown.
        boolean result = false;

        if (null != mGoogleApiClient) {
            if (mGoogleApiClient.isConnected()) {
                LOG.trace("GoogleApiClient is connected");
                result = true;
            } else if (mGoogleApiClient.isConnecting()) {
                LOG.debug("GoogleApiClient is connecting at the moment.");
            } else {
                LOG.warn("GoogleApiClient has not been connected yet.");
                throw new GoogleApiClientHasNotBeenConnectedException("GoogleApiClient has not been connected yet.");
            }
        } else {
            LOG.warn("GoogleApiClient is null. Create and connect it first.");
            throw new GoogleApiClientIsNullException("GoogleApiClient is null. Create and connect it first.");
        }

        return result;
    }

    /**
     * Sets up the strategy which is necessary for the change location settings response.
     */
    private void setupStrategy() {
        // Each strategy is later called with the ApiException, activity, client, request and this
        // helper as listener and callback.
        mLocationSettingsStrategyList.put(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                new LocationSettingsResultResolutionRequiredStrategy());

        mLocationSettingsStrategyList.put(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE,
                new LocationSettingsResultChangeUnavailableStrategy());
    }

    /*
    * #################################################################################
    * ##
    * ## Overridden methods of callback interfaces
    * ##
    * ##
    * #################################################################################
    * */

    /*
    * ConnectionCallbacks
    * */

    @Override
    public void onConnected(@Nullable final Bundle bundle) {
        LOG.info("\nSTATUS INFORMATION \nApiClient has been connected. Starting location updates.");

        // Only starts updates when startLocationUpdates was called earlier; a connection alone
        // requests nothing.
        if (mRequestingLocationUpdates) {
            try {
                initializeLocationUpdates();
            } catch (final GoogleApiClientIsNullException exception) {
                LOG.error(exception.getMessage());
                // Check failures inside the connection callback cannot reach a caller, so they are
                // rethrown unchecked.
                throw new RuntimeException(exception.getMessage());
            } catch (GoogleApiClientHasNotBeenConnectedException exception) {
                LOG.error(exception.getMessage());
                throw new RuntimeException(exception);
            }
        }




    }

    @Override
    public void onConnectionSuspended(final int cause) {
        LOG.debug("ApiClient connection has been suspended!");
    }

    /*
    * OnConnectionFailedListener
    * */

    @Override
    public void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        LOG.warn("ApiClient connection failed.");
    }
    /*
    * LocationCallback
    * */

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // getLastLocation is the most recent location in the batch, so this cache always holds the
        // newest delivered fix.
        mLastKnownLocation = locationResult.getLastLocation();
    }

    /*
    * LocationSettingsResultListener
    * */
    @Override
    public void onLocationSettingsResultChangeUnavailable(final boolean requestingLocationUpdates) {
        // Lets a settings strategy clear or set the request flag, which onConnected and
        // stopLocationUpdates read.
        mRequestingLocationUpdates = requestingLocationUpdates;
    }
}
