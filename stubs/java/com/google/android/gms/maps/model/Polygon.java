package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Maps Polygon (see com.google.android.gms.maps.MapView): the outline,
 * colours and clickability it was added with, and a tag.
 */
public final class Polygon {

    private final GoogleMap mMap;
    private final List<LatLng> mPoints;
    private final int mStrokeColor;
    private final int mFillColor;
    private final boolean mClickable;
    private Object mTag;

    /**
     * Holes, stroke width, visibility and z-index in the options are dropped here, while the real
     * polygon honours them.
     */
    public Polygon(GoogleMap map, PolygonOptions options) {
        mMap = map;
        mPoints = new ArrayList<>(options.getPoints());
        mStrokeColor = options.getStrokeColor();
        mFillColor = options.getFillColor();
        mClickable = options.isClickable();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(mPoints);
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public boolean isClickable() {
        return mClickable;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public void remove() {
        mMap.remove(this);
    }
}
