/*
 * Pairs a job id with a work assignment id as one fetched row. Equality and hashing use both ids,
 * so the same job paired with two different assignments counts as two distinct holders.
 */
package com.wellatec.jdsync.model.job.fetch;

public class JobFetchResultHolder {

    private long mJobId;
    private long mWorkAssignmentId;

    public JobFetchResultHolder(final long pJobId, final long pWorkAssignmentId) {
        mJobId = pJobId;
        mWorkAssignmentId = pWorkAssignmentId;
    }

    public long getJobId() {
        return mJobId;
    }

    public void setJobId(final long pJobId) {
        mJobId = pJobId;
    }

    public long getWorkAssignmentId() {
        return mWorkAssignmentId;
    }

    public void setWorkAssignmentId(final long pWorkAssignmentId) {
        mWorkAssignmentId = pWorkAssignmentId;
    }

    @Override
    public int hashCode ( ) {
        // Folds the high 32 bits of each long into the low 32 bits before truncating to int. For
        // example, jobId 1 and workAssignmentId 2 give 31 * 1 + 2 = 33.
        int result = (int) (mJobId ^ (mJobId >>> 32));
        result = 31 * result + (int) (mWorkAssignmentId ^ (mWorkAssignmentId >>> 32));
        return result;
    }

    @Override
    public boolean equals (Object o) {
        if ( this == o ) {
            return true;
        }
        if ( ! (o instanceof JobFetchResultHolder) ) {
            return false;
        }

        final JobFetchResultHolder jobFetchResultHolder = (JobFetchResultHolder) o;

        // Both ids must match; comparing primitive longs needs no null handling.
        if ( mJobId != jobFetchResultHolder.mJobId ) {
            return false;
        }
        if ( mWorkAssignmentId != jobFetchResultHolder.mWorkAssignmentId ) {
            return false;
        }

        return true;
    }

    @Override
    public String toString ( ) {
        return "JobFetchResultHolder{" +
                "mJobId=" + mJobId +
                ", mWorkAssignmentId=" + mWorkAssignmentId +
                '}';
    }
}
