/*
 * Holds a harvest operation: the crop type and harvest assignments, mapped to json by the
 * annotated keys, alongside the fields inherited from Operation.
 */
package com.wellatec.jdservices.model.job.operation;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.model.assignment.HarvestAssignment;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class HarvestOperation extends Operation {

    @SerializedName("cropType")
    private SimpleIdName mCropType;

    /**
     * The list starts empty and is declared non-null, so callers can iterate it without a null
     * check.
     */
    @SerializedName("harvestAssignments")
    @NonNull
    private List<HarvestAssignment> mHarvestAssignmentList = new ArrayList<>();

    public SimpleIdName getCropType() {
        return mCropType;
    }

    public void setCropType(SimpleIdName cropType) {
        mCropType = cropType;
    }

    @NonNull
    public List<HarvestAssignment> getHarvestAssignmentList() {
        return mHarvestAssignmentList;
    }

    public void setHarvestAssignmentList(@NonNull List<HarvestAssignment> harvestAssignmentList) {
        mHarvestAssignmentList = harvestAssignmentList;
    }


    /**
     * Appends the parent's text after this class's fields; equals and hashCode are not overridden,
     * so two harvest operations with the same id count as equal whatever their crop type or
     * assignments.
     */
    @Override
    public String toString() {
        return "HarvestOperation{" +
                "mCropType=" + mCropType +
                ", mHarvestAssignmentList=" + mHarvestAssignmentList +
                "} " + super.toString();
    }
}
