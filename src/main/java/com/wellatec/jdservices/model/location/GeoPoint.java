/*
 * Adds an optional altitude to a latitude/longitude point and extends equality, hashing and the
 * text form to cover it after the parent's checks.
 */
package com.wellatec.jdservices.model.location;

import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;

/**
 *  Geographical Point with Latitude, Longitude and Altitude.
 */
@IgnoreGetSetLog
public class GeoPoint extends Point {

    private Double mAlt;

    /**
     * the altitude.
     *
     * @return altitude.
     */
    public Double getAlt() {
        return mAlt;
    }

    /**
     * the altitude.
     *
     * @param alt altitude.
     */
    public void setAlt(Double alt) {
        mAlt = alt;
    }

    @Override
    public int hashCode() {

        // A null altitude adds 0 to 31 times the coordinate hash, which matches equals, where two
        // null altitudes count as equal.
        return (super.hashCode() * 31)  + ((mAlt != null) ? mAlt.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        if (!super.equals(o))
            return false;

        GeoPoint geoPoint = (GeoPoint) o;

        // Null-safe: two null altitudes are equal, and null against non-null is not.
        if (mAlt != null ? !mAlt.equals(geoPoint.mAlt) : geoPoint.mAlt != null) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "GeoPoint{" +
                "mAlt=" + mAlt +
                "} " + super.toString();
    }
}
