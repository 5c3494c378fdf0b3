package com.wellatec.jdservices.model.job;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 * An object that holds information about a task and how it applies to a job and its field operations.
 * <p />
 * A task informs the partner about the type of application that is going to take place within the field
 * being operated on. Once the task type has been identified the partner will be able to complete the actual work to meet the demand.
 * For example, if the job is spray corn, the partner will be able to understand that phosphorus needs to be applied to the crop within
 * the given field at a specific temperature before a specific date.
 * <p />
 * The defined tasks for a successful application are broken up into two main actions — audit and application.
 * An auditing task may include the following:
 * <ul>
 * <li>recommendation</li>
 * <li>auditing verification</li>
 * <li>field calibration</li>
 * <li>electroconductivity (testing for the rate of electric current a material transmits)</li>
 * </ul>
 * An application task may include the following:
 * <ul>
 * <li>drilling</li>
 * <li>tilling</li>
 * <li>planting</li>
 * <li>applying chemicals</li>
 * <li>spraying</li>
 * <li>harvesting</li>
 * </ul>
 */
@IgnoreGetSetLog
public class Task extends ApiBaseObject {

    @SerializedName("id")
    private String mId;

    /**
     * The Java name differs from the JSON key because "default" is a reserved word in Java. A
     * missing key leaves the value false.
     */
    @SerializedName("default")
    private boolean mIsDefault;

    /**
     * A missing "active" key leaves this false, so a task with no status reads as inactive.
     */
    @SerializedName("active")
    private boolean mIsActive;

    @SerializedName("name")
    private String mName;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public boolean isDefault() {
        return mIsDefault;
    }

    public void setDefault(boolean aDefault) {
        mIsDefault = aDefault;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public void setActive(boolean active) {
        mIsActive = active;
    }

    /**
     * Equality depends only on the id, so two tasks with the same id but different name or flags
     * are equal. instanceof lets subclasses compare equal to a plain Task, unlike Job's exact
     * class check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Task)) return false;

        Task task = (Task) o;

        return mId != null ? mId.equals(task.mId) : task.mId == null;

    }

    /**
     * Uses the id alone, matching equals; every task with a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Task{" +
                "mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                ", mIsActive=" + mIsActive +
                ", mIsDefault=" + mIsDefault +
                '}';
    }
}
