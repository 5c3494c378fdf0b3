/*
 * The real descriptor hides its bitmap.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the Google Maps BitmapDescriptor (see com.google.android.gms.maps.MapView): the
 * image of a marker.
 */
public final class BitmapDescriptor {

    private final Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /** The image (stand-in only). */
    public Bitmap getBitmap() {
        return mBitmap;
    }
}
