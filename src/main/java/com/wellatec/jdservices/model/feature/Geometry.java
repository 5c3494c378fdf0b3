/*
 * Holds the shape of a feature: a type string such as Point and a coordinate array. Arrays are
 * compared by content, so two geometries with equal arrays match even when the arrays are distinct
 * objects.
 */
package com.wellatec.jdservices.model.feature;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

@IgnoreGetSetLog
public class Geometry extends ApiBaseObject {

    public static final String TYPE_POINT = "Point";

    /**
     * GeoJSON order: index 0 is longitude and 1 is latitude.
     */
    public static final int LAT_INDEX = 1;
    public static final int LON_INDEX = 0;
    /**
     * This index is valid only when the array holds a third value; for a two-entry [lon, lat]
     * array, reading it throws ArrayIndexOutOfBoundsException.
     */
    public static final int ALTITUDE_INDEX = 2;

    @SerializedName("coordinates")
    private double[] mCoordinates;

    @SerializedName("type")
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object's equality and hash.
     */
    public double[] getCoordinates() {
        return mCoordinates;
    }


    public void setCoordinates(double[] coordinates) {
        this.mCoordinates = coordinates;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives 0 for a null array, so a geometry with neither a type nor
        // coordinates hashes to 0.
        return (mType != null ? mType.hashCode() : 0) * 31 + Arrays.hashCode(mCoordinates);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Geometry)) return false;

        Geometry geometry = (Geometry) o;

        if (mType != null ? !mType.equals(geometry.mType) : geometry.mType != null) return false;
        return Arrays.equals(mCoordinates, geometry.mCoordinates);

    }

    @Override
    public String toString() {
        return "Geometry{" +
                "mCoordinates=" + Arrays.toString(mCoordinates) +
                ", mType='" + mType + '\'' +
                "} " + super.toString();
    }
}
