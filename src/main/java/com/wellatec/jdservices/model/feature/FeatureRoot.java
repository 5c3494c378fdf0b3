/*
 * Top-level collection read from JSON: a type string plus the Feature objects under features. The
 * list starts empty and must stay non-null, because equals and hashCode call it without a null
 * check.
 */
package com.wellatec.jdservices.model.feature;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class FeatureRoot extends ApiBaseObject {

    @SerializedName("type")
    private String mType;

    @SerializedName("features")
    private List<Feature> mFeatures = new ArrayList<>();

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    @NonNull
    public List<Feature> getFeatures() {
        return mFeatures;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes through either reference show
     * up in this object and in its hash.
     */
    public void setFeatures(@NonNull List<Feature> features) {
        this.mFeatures = features;
    }

    @Override
    public int hashCode() {
        int result = mType != null ? mType.hashCode() : 0;
        result = 31 * result + mFeatures.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeatureRoot)) return false;

        FeatureRoot featureRoot = (FeatureRoot) o;

        if (mType != null ? !mType.equals(featureRoot.mType) : featureRoot.mType != null)
            return false;
        // List equality depends on order, so the same features in a different order make two roots
        // unequal.
        return mFeatures.equals(featureRoot.mFeatures);

    }

    @Override
    public String toString() {
        return "FeatureRoot{" +
                "mFeatures=" + mFeatures +
                ", mType='" + mType + '\'' +
                "} " + super.toString();
    }
}
