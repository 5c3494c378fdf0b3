/*
 * Gson-mapped data object for one work assignment, tying a machine, a list of implements and a
 * staff user to an id, a status string and a creation date. Each field is filled from JSON under
 * its serialized name. The three linked objects carry @Expose with serialize false, so Gson reads
 * them but leaves them out of its output when it is set to honour @Expose. Identity rests on the
 * id alone, since equals and hashCode both compare only it.
 */
package com.wellatec.jdservices.model.job.work;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.job.implement.Implement;
import com.wellatec.jdservices.model.machine.Machine;
import com.wellatec.jdservices.model.user.Staff;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Work Assignment resource represents a work assignment including references to objects which are
 * involved in work execution.
 */
@IgnoreGetSetLog
public class WorkAssignment extends ApiBaseObject {
    @SerializedName("createdDate")
    private Date mCreatedDate;
    @SerializedName("id")
    private String mId;
    /**
     * Starts as an empty list, so code reading an assignment that never got implements can loop
     * over it without a null check. The getter hands out this same list, so changes made through
     * it alter the assignment.
     */
    @SerializedName("implements")
    @NonNull
    @Expose(serialize = false)
    private List<Implement> mImplements = new ArrayList<>();
    @SerializedName("machine")
    @Expose(serialize = false)
    private Machine mMachine;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("user")
    @Expose(serialize = false)
    private Staff mUser;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public Machine getMachine() {
        return mMachine;
    }

    public void setMachine(Machine machine) {
        this.mMachine = machine;
    }

    @NonNull
    public List<Implement> getImplements() {
        return mImplements;
    }

    public void setImplements(@NonNull List<Implement> implementsX) {
        this.mImplements = implementsX;
    }

    public Date getCreatedDate() {
        return mCreatedDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.mCreatedDate = createdDate;
    }

    public Staff getUser() {
        return mUser;
    }

    public void setUser(Staff user) {
        this.mUser = user;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    @Override
    public int hashCode() {
        // Hashes only the id so it agrees with equals; a null id gives 0.
        return (mId != null) ? mId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkAssignment that = (WorkAssignment) o;

        // Two assignments with the same id are equal whatever their other fields hold, and two
        // with null ids are also equal.
        return (mId != null) ? mId.equals(that.mId) : that.mId == null;
    }

    @Override
    public String toString() {
        return "WorkAssignment{" +
                "mCreatedDate=" + mCreatedDate +
                ", mId='" + mId + '\'' +
                ", mImplements=" + mImplements +
                ", mMachine=" + mMachine +
                ", mStatus='" + mStatus + '\'' +
                ", mUser=" + mUser +
                "} " + super.toString();
    }
}
