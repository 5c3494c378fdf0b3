/*
 * Value object naming a job by its job id together with a work assignment id. Equality and hashing
 * use both numbers, so the same job id under two assignments gives two distinct keys.
 */
package com.wellatec.myjobs.common.model;

/**
 * Represents an identifier for the job or object.
 */

public class JobIdentifier {

    private long mJobId = -1;
    private long mWorkAssignmentId = -1;

    public JobIdentifier(long jobId, long workAssignmentId) {
        mJobId = jobId;
        mWorkAssignmentId = workAssignmentId;
    }

    public long getJobId() {
        return mJobId;
    }

    public void setJobId(long jobId) {
        mJobId = jobId;
    }

    public long getWorkAssignmentId() {
        return mWorkAssignmentId;
    }

    public void setWorkAssignmentId(long workAssignmentId) {
        mWorkAssignmentId = workAssignmentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JobIdentifier jobIdentifier = (JobIdentifier) o;

        if (mJobId != jobIdentifier.mJobId) return false;
        return mWorkAssignmentId == jobIdentifier.mWorkAssignmentId;
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its upper and lower 32 bits, the same scheme as
        // Long.hashCode, then combines them as 31 * job + assignment; job 7 with assignment 3
        // hashes to 220.
        int result = (int) (mJobId ^ (mJobId >>> 32));
        result = 31 * result + (int) (mWorkAssignmentId ^ (mWorkAssignmentId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "JobIdentifier{" + "sJobId=" + mJobId + ", mWorkAssignmentId=" + mWorkAssignmentId + '}';
    }
}
