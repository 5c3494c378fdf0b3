/*
 * Holds a change that applyTo runs straight on the map.
 */
package com.google.android.gms.maps;

/**
 * Stand-in for the Google Maps CameraUpdate (see {@link MapView}): a change of the map's camera.
 */
public final class CameraUpdate {

    interface Change {
        void applyTo(GoogleMap map);
    }

    private final Change mChange;

    CameraUpdate(Change change) {
        mChange = change;
    }

    void applyTo(GoogleMap map) {
        mChange.applyTo(map);
    }
}
