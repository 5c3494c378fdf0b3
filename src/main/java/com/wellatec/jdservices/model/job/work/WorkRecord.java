/*
 * Gson-mapped data object for one work record: its start and end dates, a Status value, the
 * answers recorded during the work and the history of status changes. Fields are read from JSON
 * under their annotated names. Plain getters and setters expose them and share the lists rather
 * than copying them.
 */
package com.wellatec.jdservices.model.job.work;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.model.job.work.answer.WorkAnswer;
import com.wellatec.jdservices.model.statusupdate.StatusChange;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Work Record resource represents a work record
 *
 */
@IgnoreGetSetLog
public class WorkRecord extends ApiBaseObject {
    @SerializedName("endDate")
    private Date mEndDate;
    @SerializedName("id")
    private String mId;
    @SerializedName("startDate")
    private Date mStartDate;
    @SerializedName("status")
    private Status mStatus;
    /**
     * The JSON key is statusUpdates while the field and its accessors say status changes; renaming
     * the key would stop Gson from filling this list.
     */
    @SerializedName("statusUpdates")
    @NonNull
    private List<StatusChange> mStatusChanges = new ArrayList<>();
    /**
     * Empty until set or filled from JSON, so getWorkAnswers never returns null as long as the
     * setters are given non-null lists.
     */
    @SerializedName("workAnswers")
    @NonNull
    private List<WorkAnswer> mWorkAnswers = new ArrayList<>();

    public Date getEndDate() {
        return mEndDate;
    }

    public void setEndDate(Date endDate) {
        this.mEndDate = endDate;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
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
    public List<WorkAnswer> getWorkAnswers() {
        return mWorkAnswers;
    }

    public void setWorkAnswers(@NonNull List<WorkAnswer> workAnswers) {
        this.mWorkAnswers = workAnswers;
    }

    @NonNull
    public List<StatusChange> getStatusChanges() {
        return mStatusChanges;
    }

    public void setStatusChanges(@NonNull List<StatusChange> statusChanges) {
        this.mStatusChanges = statusChanges;
    }

    @Override
    public String toString() {
        // Lists answers before status changes, the reverse of field order, then appends the
        // base-class text.
        return "WorkRecord{" +
                "mEndDate=" + mEndDate +
                ", mId='" + mId + '\'' +
                ", mStartDate=" + mStartDate +
                ", mStatus=" + mStatus +
                ", mWorkAnswers=" + mWorkAnswers +
                ", mStatusChanges=" + mStatusChanges +
                "} " + super.toString();
    }
}
