/*
 * Lifecycle calls do nothing here, while the real view needs them forwarded to load and release
 * its map.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;

/**
 * Stand-in for the Google Maps MapView, which cannot load its renderer under Robolectric (it needs
 * the Play services app). It hands out one {@link GoogleMap} that keeps the polygons, markers and
 * camera the app gives it, draws them plainly (no map tiles) and turns a tap on the view into the
 * map's marker, polygon or map click. The other classes of play-services-maps (LatLng, options,
 * CameraPosition, ...) are the served ones.
 */
public class MapView extends FrameLayout {

    private GoogleMap mGoogleMap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Calls back on the main thread with this view's map, as the real view does once loaded. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        if (mGoogleMap == null) {
            mGoogleMap = new GoogleMap(this);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(mGoogleMap));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Only a finger lifting counts here, as a tap. Drags and pinches do not pan or zoom the camera
     * as they do on the real view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mGoogleMap != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            mGoogleMap.onTap(event.getX(), event.getY());
        }
        return mGoogleMap != null;
    }

    /**
     * Draws only polygons and marker icons, with no tiles and with hairline strokes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mGoogleMap == null) {
            return;
        }
        Projection projection = mGoogleMap.getProjection();
        for (Polygon polygon : mGoogleMap.getPolygons()) {
            Path path = new Path();
            for (LatLng latLng : polygon.getPoints()) {
                Point point = projection.toScreenLocation(latLng);
                if (path.isEmpty()) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            path.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(polygon.getFillColor());
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(polygon.getStrokeColor());
            canvas.drawPath(path, mPaint);
        }
        for (Marker marker : mGoogleMap.getMarkers()) {
            android.graphics.Rect bounds = mGoogleMap.getScreenBounds(marker);
            if (bounds != null) {
                canvas.drawBitmap(marker.getIconBitmap(), bounds.left, bounds.top, null);
            }
        }
    }
}
