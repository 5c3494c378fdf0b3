/*
 * Linear in latitude, unlike the real map's Mercator projection, so screen positions differ from
 * the real map's, most at high latitudes.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Google Maps Projection (see {@link MapView}): a flat projection around the
 * camera target, 256 pixels for the whole world at zoom 0, doubling with each zoom level.
 */
public final class Projection {

    private final LatLng mTarget;
    private final double mPixelsPerDegree;
    private final double mCenterX;
    private final double mCenterY;

    Projection(GoogleMap map) {
        mTarget = map.getTarget();
        mPixelsPerDegree = pixelsPerDegree(map.getZoom());
        int[] padding = map.getPadding();
        mCenterX = padding[0] + (map.getViewWidth() - padding[0] - padding[2]) / 2.0;
        mCenterY = padding[1] + (map.getViewHeight() - padding[1] - padding[3]) / 2.0;
    }

    static double pixelsPerDegree(float zoom) {
        return 256.0 * Math.pow(2, zoom) / 360.0;
    }

    public Point toScreenLocation(LatLng location) {
        return new Point(
                (int) Math.round(mCenterX + (location.longitude - mTarget.longitude) * mPixelsPerDegree),
                (int) Math.round(mCenterY - (location.latitude - mTarget.latitude) * mPixelsPerDegree));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(
                mTarget.latitude - (point.y - mCenterY) / mPixelsPerDegree,
                mTarget.longitude + (point.x - mCenterX) / mPixelsPerDegree);
    }
}
