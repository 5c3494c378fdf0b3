/*
 * Models one job as read from and written to JSON with Gson, each mapped field bound by
 * @SerializedName to its JSON key. Beside scalar values such as status, type, crop year and dates,
 * a job holds an optional work plan and lists of notes, measurement totals, work orders and work
 * records. Owning organization, task and client have no key mapping and are marked
 * @Expose(serialize = false). Equality and hashing depend on the id alone.
 */
package com.wellatec.jdservices.model.job;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.enums.JobType;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.model.job.note.JobNote;
import com.wellatec.jdservices.model.job.work.WorkOrder;
import com.wellatec.jdservices.model.job.work.WorkPlan;
import com.wellatec.jdservices.model.job.work.WorkRecord;
import com.wellatec.jdservices.model.organization.Organization;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An object that holds information about a job.
 * <p />
 * A job occurs when one party is willing to pay to have another party perform a service.
 * Some examples are as follows:
 * <ul>
 * <li>a cotton grower hires an agronomist to monitor moisture levels of the soil and plant growth over the season</li>
 * <li>a soybean grower hires an agronomist for a project to identify extra nutrients that may improve yield</li>
 * <li>a grower decides to have drainage tile installed in their crop acres</li>
 * </ul>
 */
@IgnoreGetSetLog
public class Job extends ApiBaseObject {

    /**
     * The id is the job's whole identity, since equals and hashCode compare nothing else.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("notes")
    private String mNotes;

    @SerializedName("status")
    private Status mStatus;

    @SerializedName("createdDate")
    private Date mCreatedDate;

    /**
     * The crop year is held as a string, not as a number.
     */
    @SerializedName("cropYear")
    private String mCropYear;

    @SerializedName("type")
    private JobType mType;

    @SerializedName("lastModifiedDate")
    private Date mLastModifiedDate;

    @SerializedName("startedDate")
    private Date mStartedDate;


    @SerializedName("jobNotes")
    @NonNull
    private List<JobNote> mJobNotes = new ArrayList<>();

    @SerializedName("measurementTotals")
    @NonNull
    private List<SimpleStringUnitValue> mMeasurementTotals = new ArrayList<>();

    /**
     * Unlike the lists, the work plan has no default and stays null when the key is absent.
     */
    @SerializedName("workPlan")
    private WorkPlan mWorkPlan;

    @SerializedName("workOrders")
    @NonNull
    private List<WorkOrder> mWorkOrders = new ArrayList<>();

    @SerializedName("workRecords")
    @NonNull
    private List<WorkRecord> mWorkRecords = new ArrayList<>();

    @Nullable
    @Expose(serialize = false)
    private Organization mOwningOrganization;

    @Nullable
    @Expose(serialize = false)
    private SimpleIdName mTask;

    @Nullable
    @Expose(serialize = false)
    private SimpleIdName mClient;

    /**
     * Jobs allow an agronomist to associate fields
     * with a client.
     *
     * The client is the grower most of the time but
     * for parent organizations it represents a parent
     * organization of a grower.
     */
    @Nullable
    public SimpleIdName getClient() {
        return mClient;
    }

    public void setClient(@Nullable SimpleIdName client) {
        mClient = client;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public JobType getType() {
        return mType;
    }

    public void setType(JobType type) {
        mType = type;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        mNotes = notes;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }

    @NonNull
    public List<JobNote> getJobNotes() {
        return mJobNotes;
    }

    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * up in the job. The same holds for the other list setters, and for the live lists their
     * getters return.
     */
    public void setJobNotes(@NonNull List<JobNote> jobNotes) {
        mJobNotes = jobNotes;
    }

    public Date getCreatedDate() {
        return mCreatedDate;
    }

    public void setCreatedDate(Date createdDate) {
        mCreatedDate = createdDate;
    }

    public String getCropYear() {
        return mCropYear;
    }

    public void setCropYear(String cropYear) {
        mCropYear = cropYear;
    }

    public Date getStartedDate() {
        return mStartedDate;
    }

    public void setStartedDate(Date startedDate) {
        mStartedDate = startedDate;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        mLastModifiedDate = lastModifiedDate;
    }

    @NonNull
    public List<SimpleStringUnitValue> getMeasurementTotals() {
        return mMeasurementTotals;
    }

    public void setMeasurementTotals(@NonNull List<SimpleStringUnitValue> measurementTotals) {
        mMeasurementTotals = measurementTotals;
    }

    public WorkPlan getWorkPlan() {
        return mWorkPlan;
    }

    public void setWorkPlan(WorkPlan workPlan) {
        mWorkPlan = workPlan;
    }

    @NonNull
    public List<WorkOrder> getWorkOrders() {
        return mWorkOrders;
    }

    public void setWorkOrders(@NonNull List<WorkOrder> workOrders) {
        mWorkOrders = workOrders;
    }

    @NonNull
    public List<WorkRecord> getWorkRecords() {
        return mWorkRecords;
    }

    public void setWorkRecords(@NonNull List<WorkRecord> workRecords) {
        mWorkRecords = workRecords;
    }

    @Nullable
    public Organization getOwningOrganization() {
        return mOwningOrganization;
    }

    public void setOwningOrganization(@Nullable Organization owningOrganization) {
        mOwningOrganization = owningOrganization;
    }

    @Nullable
    public SimpleIdName getTask() {
        return mTask;
    }

    public void setTask(@Nullable SimpleIdName task) {
        mTask = task;
    }

    @Override
    public int hashCode() {
        // The hash uses the id only, to match equals, and a null id hashes to 0. Since the id can
        // be set at any time, changing it while the job sits in a HashSet or as a HashMap key
        // leaves the job under its old hash, where lookups no longer find it.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a Job subclass never equals a plain Job,
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        Job job = (Job) o;

        // Jobs are equal when their ids match, whatever their other fields. Two jobs with id "42"
        // but different statuses are equal, and so are two jobs whose ids are both null.
        return mId != null ? mId.equals(job.mId) : job.mId == null;

    }

    @Override
    public String toString() {
        // Every field is printed, nested lists through each element's own toString, and the base
        // class's toString is appended after the closing brace.
        return "Job{" +
                "mClient=" + mClient +
                ", mTask=" + mTask +
                ", mCreatedDate=" + mCreatedDate +
                ", mCropYear='" + mCropYear + '\'' +
                ", mId='" + mId + '\'' +
                ", mJobNotes=" + mJobNotes +
                ", mLastModifiedDate=" + mLastModifiedDate +
                ", mMeasurementTotals=" + mMeasurementTotals +
                ", mNotes='" + mNotes + '\'' +
                ", mOwningOrganization=" + mOwningOrganization +
                ", mStartedDate=" + mStartedDate +
                ", mStatus=" + mStatus +
                ", mType=" + mType +
                ", mWorkOrders=" + mWorkOrders +
                ", mWorkPlan=" + mWorkPlan +
                ", mWorkRecords=" + mWorkRecords +
                "} " + super.toString();
    }
}
