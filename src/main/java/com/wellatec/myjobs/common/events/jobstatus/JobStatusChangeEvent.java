/*
 * Abstract base that holds the job ID for each job status event. Equality uses getClass, so events
 * of different subclasses stay unequal even when they share an ID.
 */
package com.wellatec.myjobs.common.events.jobstatus;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public abstract class JobStatusChangeEvent extends BaseEvent {
    private String mJobId;

    public JobStatusChangeEvent(String jobId) {
        mJobId = jobId;
    }

    public String getJobId() {
        return mJobId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JobStatusChangeEvent that = (JobStatusChangeEvent) o;

        // jobId must not be null here or in hashCode, because both call its methods directly.
        return mJobId.equals(that.mJobId);

    }

    @Override
    public int hashCode() {
        return mJobId.hashCode();
    }

    @Override
    public String toString() {
        return "JobStatusChangeEvent{" +
                "sJobId='" + mJobId + '\'' +
                '}';
    }
}
