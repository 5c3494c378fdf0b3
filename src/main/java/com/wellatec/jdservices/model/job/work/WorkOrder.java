/*
 * Gson-mapped data object for a work order: its start and end dates, a string priority, a Status
 * value, the field it runs on, and lists of guidance lines, measurement totals and the work
 * records done under it. Each field is read and written under its JSON name. The location is
 * marked so that Gson, when it honours @Expose, reads it but does not write it back. Getters and
 * setters pass references straight through, with no checks or copies.
 */
package com.wellatec.jdservices.model.job.work;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.model.field.Field;
import com.wellatec.jdservices.model.field.coordinate.GuidanceLine;
import com.wellatec.jdservices.model.simplevalue.SimpleUnitValue;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Work Order resource describes a work order.
 */
@IgnoreGetSetLog
public class WorkOrder extends ApiBaseObject {
    @SerializedName("endDate")
    private Date mEndDate;
    /**
     * Like the other list fields, this begins empty rather than null. Setters replace the list
     * reference, so callers must pass a non-null list to keep the getters non-null.
     */
    @SerializedName("guidanceLines")
    @NonNull
    private List<GuidanceLine> mGuidanceLines = new ArrayList<>();
    @SerializedName("id")
    private String mId;
    /**
     * Held under the JSON key location but typed as a Field, which is also the name the setter
     * uses for its parameter.
     */
    @SerializedName("location")
    @Expose(serialize = false)
    private Field mLocation;
    @SerializedName("measurementTotals")
    @NonNull
    private List<SimpleUnitValue> mMeasurementTotals = new ArrayList<>();
    @SerializedName("priority")
    private String mPriority;
    @SerializedName("startDate")
    private Date mStartDate;
    /**
     * Parsed into the Status enum, unlike the plain string status on WorkAssignment.
     */
    @SerializedName("status")
    private Status mStatus;
    @SerializedName("workRecords")
    @NonNull
    private List<WorkRecord> mWorkRecords = new ArrayList<>();

    public Date getEndDate() {
        return mEndDate;
    }

    public void setEndDate(Date endDate) {
        this.mEndDate = endDate;
    }

    @NonNull
    public List<GuidanceLine> getGuidanceLines() {
        return mGuidanceLines;
    }

    public void setGuidanceLines(@NonNull List<GuidanceLine> guidanceLines) {
        this.mGuidanceLines = guidanceLines;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public Field getLocation() {
        return mLocation;
    }

    public void setLocation(Field field) {
        this.mLocation = field;
    }

    @NonNull
    public List<SimpleUnitValue> getMeasurementTotals() {
        return mMeasurementTotals;
    }

    public void setMeasurementTotals(@NonNull List<SimpleUnitValue> measurementTotals) {
        this.mMeasurementTotals = measurementTotals;
    }

    public String getPriority() {
        return mPriority;
    }

    public void setPriority(String priority) {
        this.mPriority = priority;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date startDate) {
        this.mStartDate = startDate;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        this.mStatus = status;
    }

    @NonNull
    public List<WorkRecord> getWorkRecords() {
        // Returns the live list, so adding records through it changes this order.
        return mWorkRecords;
    }

    public void setWorkRecords(@NonNull List<WorkRecord> workRecords) {
        this.mWorkRecords = workRecords;
    }

    @Override
    public String toString() {
        // Appends super.toString() after the closing brace so that base-class state also shows in
        // logs.
        return "WorkOrder{" +
                "mEndDate=" + mEndDate +
                ", mGuidanceLines=" + mGuidanceLines +
                ", mId='" + mId + '\'' +
                ", mLocation=" + mLocation +
                ", mMeasurementTotals=" + mMeasurementTotals +
                ", mPriority='" + mPriority + '\'' +
                ", mStartDate=" + mStartDate +
                ", mStatus=" + mStatus +
                ", mWorkRecords=" + mWorkRecords +
                "} " + super.toString();
    }
}
