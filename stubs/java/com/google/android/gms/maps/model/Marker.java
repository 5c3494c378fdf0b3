package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stand-in for the Google Maps Marker (see com.google.android.gms.maps.MapView): a position with
 * an image, anchored at (anchorU, anchorV) of the image, and a tag.
 */
public final class Marker {

    private final GoogleMap mMap;
    private final String mId;
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private final float mAnchorU;
    private final float mAnchorV;
    private Object mTag;

    /**
     * Title, snippet, visibility and z-index in the options are not kept, so markers are always
     * drawn and take taps in the order they were added.
     */
    public Marker(GoogleMap map, String id, MarkerOptions options) {
        mMap = map;
        mId = id;
        mPosition = options.getPosition();
        mIcon = options.getIcon();
        mAnchorU = options.getAnchorU();
        mAnchorV = options.getAnchorV();
    }

    public String getId() {
        return mId;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
        mMap.shapeChanged();
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        mMap.shapeChanged();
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

    /** The marker's image, or null without one (stand-in only). */
    public Bitmap getIconBitmap() {
        return mIcon == null ? null : mIcon.getBitmap();
    }

    /** Stand-in only. */
    public float getAnchorU() {
        return mAnchorU;
    }

    /** Stand-in only. */
    public float getAnchorV() {
        return mAnchorV;
    }
}
