/*
 * Base model for job operations: the id, the type string and the prescription assignments, with
 * json keys set by the annotations. OperationParser reads the type string to choose the subclass
 * on input and to choose the upload strategy on output. Equality and hashing depend only on the id
 * and the exact runtime class.
 */
package com.wellatec.jdservices.model.job.operation;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.assignment.prescription.PrescriptionAssignment;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>Gson deserialization:</b><br>
 * Please register an {@link OperationParser} to deserialize {@code json} into the correct
 * {@link Operation}, depending on the {@link OperationType}.
 */
@IgnoreGetSetLog
public class Operation extends ApiBaseObject {
    @SerializedName("id")
    protected String mId;

    /**
     * Holds the raw value of the json "type" key, which OperationParser passes to
     * OperationType.fromString.
     */
    @SerializedName("type")
    protected String mType;

    /**
     * Declared non-null and starts empty, but OperationParser briefly sets it to null while it
     * serializes an empty list.
     */
    @SerializedName("prescriptionAssignments")
    @NonNull
    private List<PrescriptionAssignment> mPrescriptionAssignments = new ArrayList<>();

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    @NonNull
    public List<PrescriptionAssignment> getPrescriptionAssignments() {
        return mPrescriptionAssignments;
    }

    public void setPrescriptionAssignments(@NonNull List<PrescriptionAssignment> prescriptionAssignments) {
        mPrescriptionAssignments = prescriptionAssignments;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which matches equals, where two null ids count as equal.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class match keeps subclasses with the same id apart from each other and from
        // this base class.
        if (o == null || getClass() != o.getClass()) return false;

        Operation that = (Operation) o;

        return mId != null ? mId.equals(that.mId) : that.mId == null;
    }

    @Override
    public String toString() {
        return "Operation{" +
                "mId='" + mId + '\'' +
                ", mType='" + mType + '\'' +
                ", mPrescriptionAssignments=" + mPrescriptionAssignments +
                "} " + super.toString();
    }
}
