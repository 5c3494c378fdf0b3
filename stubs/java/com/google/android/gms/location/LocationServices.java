/*
 * Hands out a new client on each call, and these clients read only the host's LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Play services' location entry point (see {@link FusedLocationProviderClient}): its
 * clients read the device's position and location settings from the host's LocationManager.
 * Only the members that the app calls.
 */
public class LocationServices {

    /**
     * The location API that a GoogleApiClient is built with.
     */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() { }, new Api.ClientKey<>());

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
