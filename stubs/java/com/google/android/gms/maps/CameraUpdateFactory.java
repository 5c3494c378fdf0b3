/*
 * Camera updates here use a flat projection, not the Mercator one of the real factory.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for the Google Maps CameraUpdateFactory (see {@link MapView}), with the updates the app
 * uses.
 */
public final class CameraUpdateFactory {

    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(map -> map.setCamera(latLng, zoom));
    }

    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate(map -> {
            double pixelsPerDegree = Projection.pixelsPerDegree(map.getZoom());
            LatLng target = map.getTarget();
            map.setCamera(new LatLng(target.latitude - yPixel / pixelsPerDegree,
                    target.longitude + xPixel / pixelsPerDegree), map.getZoom());
        });
    }

    /** Centers the bounds and zooms so that they fit into the view less the padding on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        // Without a laid-out size the zoom is kept here, while the real newLatLngBounds throws an
        // IllegalStateException then.
        return new CameraUpdate(map -> {
            int[] mapPadding = map.getPadding();
            double width = map.getViewWidth() - mapPadding[0] - mapPadding[2] - 2.0 * padding;
            double height = map.getViewHeight() - mapPadding[1] - mapPadding[3] - 2.0 * padding;
            double lonSpan = Math.abs(bounds.northeast.longitude - bounds.southwest.longitude);
            double latSpan = Math.abs(bounds.northeast.latitude - bounds.southwest.latitude);
            float zoom = map.getZoom();
            if (width > 0 && height > 0) {
                double pixelsPerDegree = Math.min(
                        lonSpan > 0 ? width / lonSpan : Double.MAX_VALUE,
                        latSpan > 0 ? height / latSpan : Double.MAX_VALUE);
                zoom = pixelsPerDegree == Double.MAX_VALUE ? MAX_ZOOM
                        : (float) Math.min(MAX_ZOOM, Math.log(pixelsPerDegree * 360.0 / 256.0) / Math.log(2));
            }
            map.setCamera(bounds.getCenter(), zoom);
        });
    }
}
