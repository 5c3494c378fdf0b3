/*
 * Holds a latitude/longitude pair as primitive doubles that Gson reads and writes as "lat" and
 * "lon", with value-based equality and hashing that agree with each other for every double,
 * including NaN and signed zero.
 */
package com.wellatec.jdservices.model.location;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdservices.utils.log.IgnoreLog;
import com.google.gson.annotations.SerializedName;

/**
 * A Point specified in latitude and longitude.
 */
@IgnoreGetSetLog
public class Point extends ApiBaseObject {

    /**
     * The longitude.
     */
    @SerializedName("lon")
    private double mLongitude;

    /**
     * The latitude.
     */
    @SerializedName("lat")
    private double mLatitude;

    /**
     * @return longitude
     */
    @IgnoreLog
    public double getLongitude() {
        return mLongitude;
    }

    /**
     * @param longitude the longitude.
     */
    @IgnoreLog
    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    /**
     * @return Latitude
     */
    @IgnoreLog
    public double getLatitude() {
        return mLatitude;
    }

    /**
     * @param latitude the latitude.
     */
    @IgnoreLog
    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    @Override
    public int hashCode() {
        long temp;

        temp = Double.doubleToLongBits(mLongitude);
        // Folds the 64-bit pattern into 32 bits by XOR of its high and low halves, as
        // Double.hashCode does; e.g. bits 0x0000000100000002 give 1 ^ 2 = 3.
        int result = (int)(temp ^ (temp >>> 32));

        temp = Double.doubleToLongBits(mLatitude);
        // Mixes latitude in with the factor 31, so swapping the two coordinates normally gives a
        // different hash.
        result = 31 * result + (int)(temp ^ (temp >>> 32));

        return result;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        Point point = (Point) o;

        // Double.compare rather than == so that NaN equals NaN and 0.0 differs from -0.0, in line
        // with doubleToLongBits in hashCode.
        if (Double.compare(point.mLongitude, mLongitude) != 0) {
            return false;
        }

        if (Double.compare(point.mLatitude, mLatitude) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "Point{" +
                "mLongitude=" + mLongitude +
                ", mLatitude=" + mLatitude +
                "} " + super.toString();
    }
}
