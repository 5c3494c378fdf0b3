/*
 * Event carrying a new job status value, which may be null. Equality and hash code depend only on
 * that value, so two events with equal statuses compare equal whatever their identity.
 */
package com.wellatec.myjobs.common.events.provider.jobstatus;

import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;

public class JobStatusProviderUpdateJobStatusEvent extends JobStatusProviderBaseEvent {

    private JobStatusBase mNewStatus = null;

    public JobStatusProviderUpdateJobStatusEvent(final JobStatusBase newStatus) {
        mNewStatus = newStatus;
    }

    public JobStatusBase getNewStatus() {
        return mNewStatus;
    }

    public void setNewStatus(final JobStatusBase newStatus) {
        mNewStatus = newStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        JobStatusProviderUpdateJobStatusEvent that = (JobStatusProviderUpdateJobStatusEvent) o;

        // Null-safe comparison: two null statuses are equal, and a null and a non-null status are
        // not; otherwise JobStatusBase.equals decides.
        return !(mNewStatus != null ? !mNewStatus.equals(that.mNewStatus) : that.mNewStatus != null);

    }

    @Override
    public int hashCode() {
        // A null status hashes to 0, matching the null case in equals.
        return mNewStatus != null ? mNewStatus.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Appends whatever BaseEvent's toString returns after the closing brace.
        return "JobStatusProviderUpdateJobStatusEvent{" +
                "mNewStatus=" + mNewStatus +
                "} " + super.toString();
    }
}
