/*
 * Keeps the camera, shapes and listeners in memory. Camera changes and their callbacks happen at
 * once, inside the call, while the real map works asynchronously.
 */
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Google Maps GoogleMap (see {@link MapView}): keeps the camera, the polygons and
 * markers added to it and the listeners, and answers the calls the app makes. No tiles are loaded.
 */
public class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Polygon> mPolygons = new ArrayList<>();
    private final List<Marker> mMarkers = new ArrayList<>();
    private int mMarkerCount = 0;
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mMyLocationEnabled = false;
    private final int[] mPadding = new int[4];
    private LatLng mTarget = new LatLng(0, 0);
    private float mZoom = 2f;

    private OnCameraIdleListener mOnCameraIdleListener;
    private OnPolygonClickListener mOnPolygonClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnMapClickListener mOnMapClickListener;

    GoogleMap(MapView mapView) {
        mMapView = mapView;
    }

    public final void setMapType(int type) {
        mMapType = type;
    }

    public final int getMapType() {
        return mMapType;
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        mPadding[0] = left;
        mPadding[1] = top;
        mPadding[2] = right;
        mPadding[3] = bottom;
    }

    public final UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * The flag is only stored here, while the real map throws a SecurityException without location
     * permission.
     */
    public final void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mOnCameraIdleListener = listener;
    }

    public final void setOnPolygonClickListener(OnPolygonClickListener listener) {
        mOnPolygonClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public final CameraPosition getCameraPosition() {
        return new CameraPosition(mTarget, mZoom, 0f, 0f);
    }

    public final Projection getProjection() {
        return new Projection(this);
    }

    /**
     * The idle listener runs synchronously here, before moveCamera returns, while the real map
     * reports idle later on the main thread.
     */
    public final void moveCamera(CameraUpdate update) {
        update.applyTo(this);
        cameraChanged();
    }

    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Nothing is animated here: the camera jumps, onFinish runs before this returns and onCancel
     * is never called.
     */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        mPolygons.add(polygon);
        mMapView.invalidate();
        return polygon;
    }

    /**
     * A marker without an icon is neither drawn nor tappable here, while the real map shows its
     * default marker.
     */
    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "m" + mMarkerCount++, options);
        mMarkers.add(marker);
        mMapView.invalidate();
        return marker;
    }

    /** The polygons on the map (stand-in only: what the map shows). */
    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(new ArrayList<>(mPolygons));
    }

    /** The markers on the map (stand-in only: what the map shows). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(mMarkers));
    }

    /** Called by a removed marker or polygon. */
    public void remove(Object shape) {
        mPolygons.remove(shape);
        mMarkers.remove(shape);
        mMapView.invalidate();
    }

    /** Called by a changed marker or polygon. */
    public void shapeChanged() {
        mMapView.invalidate();
    }

    LatLng getTarget() {
        return mTarget;
    }

    float getZoom() {
        return mZoom;
    }

    void setCamera(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    int getViewWidth() {
        return mMapView.getWidth();
    }

    int getViewHeight() {
        return mMapView.getHeight();
    }

    int[] getPadding() {
        return mPadding;
    }

    /** Screen rectangle of a marker's icon, placed by its anchor; null without an icon. */
    Rect getScreenBounds(Marker marker) {
        if (marker.getIconBitmap() == null) {
            return null;
        }
        Point point = getProjection().toScreenLocation(marker.getPosition());
        int width = marker.getIconBitmap().getWidth();
        int height = marker.getIconBitmap().getHeight();
        int left = Math.round(point.x - marker.getAnchorU() * width);
        int top = Math.round(point.y - marker.getAnchorV() * height);
        return new Rect(left, top, left + width, top + height);
    }

    /** A tap at a view position: the topmost marker under it, else a clickable polygon, else the map. */
    void onTap(float x, float y) {
        for (int i = mMarkers.size() - 1; i >= 0; i--) {
            Marker marker = mMarkers.get(i);
            Rect bounds = getScreenBounds(marker);
            if (bounds != null && bounds.contains((int) x, (int) y)) {
                // The listener's return value is ignored here. On false, the real map centres the
                // camera on the marker and opens its info window, which this never does.
                if (mOnMarkerClickListener != null) {
                    mOnMarkerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        LatLng latLng = getProjection().fromScreenLocation(new Point((int) x, (int) y));
        for (int i = mPolygons.size() - 1; i >= 0; i--) {
            Polygon polygon = mPolygons.get(i);
            if (polygon.isClickable() && contains(polygon.getPoints(), latLng)) {
                if (mOnPolygonClickListener != null) {
                    mOnPolygonClickListener.onPolygonClick(polygon);
                }
                return;
            }
        }
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(latLng);
        }
    }

    private void cameraChanged() {
        mMapView.invalidate();
        if (mOnCameraIdleListener != null) {
            mOnCameraIdleListener.onCameraIdle();
        }
    }

    /** Even-odd test of a point against a ring of coordinates. */
    private static boolean contains(List<LatLng> ring, LatLng point) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            LatLng a = ring.get(i);
            LatLng b = ring.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
