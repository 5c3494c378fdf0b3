/*
 * Serves positions only from the host LocationManager's GPS provider and keeps registrations in
 * one static map shared by all clients. Unlike Play services, the LocationRequest is ignored and
 * every task returned is already complete.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' fused location client (Play services are part of the device, not of
 * this host; README, "Stand-ins"): hands the device's position, as the host's LocationManager knows
 * it (GPS provider), to getLastLocation and to the callbacks registered with requestLocationUpdates,
 * until removeLocationUpdates. The registrations are the device's, so they outlive the client that
 * made them. Tasks are complete and call their listeners on the main thread. Only the members that
 * the app calls.
 */
@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {

    /**
     * The host's listener for each registered callback.
     */
    private static final Map<LocationCallback, LocationListener> sListeners = new HashMap<>();

    private final LocationManager mLocationManager;

    FusedLocationProviderClient(Context context) {
        mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * @return the position the host knows last, null if none
     */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    /**
     * Hands the callback the position the host knows now, then each new one, on the looper (the
     * calling thread's if null); an earlier registration of the callback is replaced.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        final LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        sListeners.put(callback, listener);
        final Looper callbackLooper = looper != null ? looper : Looper.myLooper();
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, callbackLooper);
        final Location known = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (known != null) {
            new Handler(callbackLooper).post(() -> {
                if (sListeners.get(callback) == listener) {
                    listener.onLocationChanged(known);
                }
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        final LocationListener listener = sListeners.remove(callback);
        if (listener != null) {
            mLocationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
