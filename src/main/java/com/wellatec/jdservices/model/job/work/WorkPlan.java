/*
 * Gson-mapped data object for a work plan: comments, a numeric priority, planned start and end
 * dates, a planned area with its unit, and lists of operations, work assignments and work question
 * assignments. Gson fills each field from the JSON key in its annotation. Unlike WorkAssignment
 * and WorkOrder, no field here carries @Expose. The plan holds its lists only by reference, and
 * the getters return them directly for callers to read or change.
 */
package com.wellatec.jdservices.model.job.work;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.job.operation.Operation;
import com.wellatec.jdservices.model.job.work.question.WorkQuestionAssignment;
import com.wellatec.jdservices.model.simplevalue.SimpleDoubleUnitValue;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Work Plan resource represents a work plan. Work plan contains a set of planned operations,
 * work assignments of work to be executed and work question assignments.
 */
@IgnoreGetSetLog
public class WorkPlan extends ApiBaseObject {
    @SerializedName("comments")
    private String mComments;
    @SerializedName("id")
    private String mId;
    @SerializedName("operations")
    @NonNull
    private List<Operation> mOperations = new ArrayList<>();
    /**
     * Holds the area value together with its unit as one object; it stays null until a value is
     * set.
     */
    @SerializedName("plannedArea")
    private SimpleDoubleUnitValue mPlannedArea;
    @SerializedName("plannedEndDate")
    private Date mPlannedEndDate;
    @SerializedName("plannedStartDate")
    private Date mPlannedStartDate;
    /**
     * A primitive long, so a missing priority reads as 0 rather than null, and callers cannot tell
     * an absent priority from a zero one.
     */
    @SerializedName("priority")
    private long mPriority;
    /**
     * Holds WorkAssignment objects, whose equals compares ids only, so list lookups such as
     * contains or indexOf match any assignment with the same id.
     */
    @SerializedName("workAssignments")
    @NonNull
    private List<WorkAssignment> mWorkAssignments = new ArrayList<>();
    /**
     * Empty by default like the other lists; a setter given null would break the non-null contract
     * that the getter declares.
     */
    @SerializedName("workQuestionAssignments")
    @NonNull
    private List<WorkQuestionAssignment> mWorkQuestionAssignments = new ArrayList<>();

    public String getComments() {
        return mComments;
    }

    public void setComments(String comments) {
        this.mComments = comments;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    @NonNull
    public List<Operation> getOperations() {
        return mOperations;
    }

    public void setOperations(@NonNull List<Operation> operations) {
        this.mOperations = operations;
    }

    public SimpleDoubleUnitValue getPlannedArea() {
        return mPlannedArea;
    }

    public void setPlannedArea(SimpleDoubleUnitValue plannedArea) {
        this.mPlannedArea = plannedArea;
    }

    public Date getPlannedEndDate() {
        return mPlannedEndDate;
    }

    public void setPlannedEndDate(Date plannedEndDate) {
        this.mPlannedEndDate = plannedEndDate;
    }

    public Date getPlannedStartDate() {
        return mPlannedStartDate;
    }

    public void setPlannedStartDate(Date plannedStartDate) {
        this.mPlannedStartDate = plannedStartDate;
    }

    public long getPriority() {
        return mPriority;
    }

    public void setPriority(long priority) {
        this.mPriority = priority;
    }

    @NonNull
    public List<WorkAssignment> getWorkAssignments() {
        return mWorkAssignments;
    }

    public void setWorkAssignments(@NonNull List<WorkAssignment> workAssignments) {
        this.mWorkAssignments = workAssignments;
    }

    @NonNull
    public List<WorkQuestionAssignment> getWorkQuestionAssignments() {
        return mWorkQuestionAssignments;
    }

    public void setWorkQuestionAssignments(@NonNull List<WorkQuestionAssignment> workQuestionAssignments) {
        this.mWorkQuestionAssignments = workQuestionAssignments;
    }

    @Override
    public String toString() {
        // Prints each nested list through its elements' own toString, so a plan with many
        // assignments yields a long string that ends with the base-class text.
        return "WorkPlan{" +
                "mComments='" + mComments + '\'' +
                ", mId='" + mId + '\'' +
                ", mOperations=" + mOperations +
                ", mPlannedArea=" + mPlannedArea +
                ", mPlannedEndDate=" + mPlannedEndDate +
                ", mPlannedStartDate=" + mPlannedStartDate +
                ", mPriority=" + mPriority +
                ", mWorkAssignments=" + mWorkAssignments +
                ", mWorkQuestionAssignments=" + mWorkQuestionAssignments +
                "} " + super.toString();
    }
}
