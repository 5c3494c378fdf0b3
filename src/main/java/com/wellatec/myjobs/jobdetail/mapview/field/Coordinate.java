/*
 * Immutable latitude and longitude pair with value equality, so equal positions compare and hash
 * alike in collections.
 */
package com.wellatec.myjobs.jobdetail.mapview.field;

import java.util.Objects;

/**
 * A position on the map given by latitude and longitude in degrees.
 */
public class Coordinate {

    private final double mLatitude;
    private final double mLongitude;

    public Coordinate(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Coordinate that = (Coordinate) o;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches the
        // boxed Doubles that Objects.hash uses, so equal coordinates always hash alike.
        return Double.compare(that.mLatitude, mLatitude) == 0
                && Double.compare(that.mLongitude, mLongitude) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mLatitude, mLongitude);
    }

    @Override
    public String toString() {
        return "Coordinate{" + "mLatitude=" + mLatitude + ", mLongitude=" + mLongitude + '}';
    }
}
