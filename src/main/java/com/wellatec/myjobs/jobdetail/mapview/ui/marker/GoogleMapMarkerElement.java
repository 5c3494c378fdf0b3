/*
 * Ties a field id to the Google Maps Marker placed for it and the View used to draw that marker.
 * All three fields can be changed after construction, and equals and hashCode are both built from
 * all three.
 */
package com.wellatec.myjobs.jobdetail.mapview.ui.marker;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

public class GoogleMapMarkerElement {

    private String mFieldId;
    private Marker mMarker;
    private View mMarkerView;

    public GoogleMapMarkerElement(String fieldId, Marker marker, View markerView) {
        mFieldId = fieldId;
        mMarker = marker;
        mMarkerView = markerView;
    }

    public String getFieldId() {
        return mFieldId;
    }

    public void setFieldId(String fieldId) {
        mFieldId = fieldId;
    }

    public Marker getMarker() {
        return mMarker;
    }

    public void setMarker(Marker marker) {
        mMarker = marker;
    }

    public View getMarkerView() {
        return mMarkerView;
    }

    public void setMarkerView(View markerView) {
        mMarkerView = markerView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GoogleMapMarkerElement element = (GoogleMapMarkerElement) o;

        // Each field is compared null-safely: a null field equals only a null field, and a
        // non-null one uses that object's own equals.
        if (mFieldId != null ? !mFieldId.equals(element.mFieldId) : element.mFieldId != null) return false;
        if (mMarker != null ? !mMarker.equals(element.mMarker) : element.mMarker != null) return false;
        return mMarkerView != null ? mMarkerView.equals(element.mMarkerView) : element.mMarkerView == null;
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0, and each further field is folded in as 31 * result + hash.
        // Because all three mutable fields feed the hash, an element must not be changed while it
        // sits in a hash-based collection.
        int result = mFieldId != null ? mFieldId.hashCode() : 0;
        result = 31 * result + (mMarker != null ? mMarker.hashCode() : 0);
        result = 31 * result + (mMarkerView != null ? mMarkerView.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("GoogleMapMarkerElement{");
        sb.append("mFieldId='").append(mFieldId).append('\'');
        sb.append(", mMarker=").append(mMarker);
        sb.append(", mMarkerView=").append(mMarkerView);
        sb.append('}');
        return sb.toString();
    }
}
