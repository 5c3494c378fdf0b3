/*
 * Models one GeoJSON-style feature: a Geometry, a PropertyList and a type string read from JSON by
 * Gson. equals and hashCode compare these three fields by value, each null-safe. Two features
 * built from the same JSON therefore match even though they are separate objects. Fields of the
 * superclass take no part in the comparison.
 */
package com.wellatec.jdservices.model.feature;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

@IgnoreGetSetLog
public class Feature extends ApiBaseObject {

    @SerializedName("geometry")
    private Geometry mGeometry;

    @SerializedName("properties")
    private PropertyList mProperties;

    @SerializedName("type")
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public Geometry getGeometry() {
        return mGeometry;
    }

    public void setGeometry(Geometry geometry) {
        this.mGeometry = geometry;
    }

    public PropertyList getProperties() {
        return mProperties;
    }

    public void setProperties(PropertyList properties) {
        this.mProperties = properties;
    }

    @Override
    public int hashCode() {
        // The three hashes are mixed with a multiplier of 31, and a null counts as 0. With all
        // three fields null the hash is 0. With only the type set it is 31*31, or 961, times that
        // string's hash.
        int result = mType != null ? mType.hashCode() : 0;
        result = 31 * result + (mGeometry != null ? mGeometry.hashCode() : 0);
        result = 31 * result + (mProperties != null ? mProperties.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check uses instanceof rather than comparing classes, so a subclass instance can
        // equal a plain Feature.
        if (!(o instanceof Feature)) return false;

        Feature feature = (Feature) o;

        if (mType != null ? !mType.equals(feature.mType) : feature.mType != null) return false;
        if (mGeometry != null ? !mGeometry.equals(feature.mGeometry) : feature.mGeometry != null)
            return false;
        return mProperties != null ? mProperties.equals(feature.mProperties) : feature.mProperties == null;
    }

    @Override
    public String toString() {
        return "Feature{" +
                "mGeometry=" + mGeometry +
                ", mProperties=" + mProperties +
                ", mType='" + mType + '\'' +
                "} " + super.toString();
    }
}
