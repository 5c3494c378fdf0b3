/*
 * Keeps only the my-location button switch.
 */
package com.google.android.gms.maps;

/**
 * Stand-in for the Google Maps UiSettings (see {@link MapView}): keeps the switches it is given.
 */
public final class UiSettings {

    private boolean mMyLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return mMyLocationButtonEnabled;
    }
}
