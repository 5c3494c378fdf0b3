/*
 * Holds a seeding operation: the crop type and seed assignments, mapped to json by the annotated
 * keys, alongside the fields inherited from Operation.
 */
package com.wellatec.jdservices.model.job.operation;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.model.job.product.ProductAssignment;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class SeedingOperation extends Operation {

    @SerializedName("cropType")
    private SimpleIdName mCropType;

    /**
     * Seed assignments reuse ProductAssignment; the list starts empty and is declared non-null.
     */
    @SerializedName("seedAssignments")
    @NonNull
    private List<ProductAssignment> mSeedAssignmentList = new ArrayList<>();

    public SimpleIdName getCropType() {
        return mCropType;
    }

    public void setCropType(SimpleIdName cropType) {
        mCropType = cropType;
    }

    @NonNull
    public List<ProductAssignment> getSeedAssignmentList() {
        return mSeedAssignmentList;
    }

    public void setSeedAssignmentList(@NonNull List<ProductAssignment> seedAssignmentList) {
        mSeedAssignmentList = seedAssignmentList;
    }

    /**
     * equals and hashCode come from Operation, so only the id and the class decide equality; the
     * parent's text is appended after this class's fields.
     */
    @Override
    public String toString() {
        return "SeedingOperation{" +
                "mCropType=" + mCropType +
                ", mSeedAssignmentList=" + mSeedAssignmentList +
                "} " + super.toString();
    }
}
