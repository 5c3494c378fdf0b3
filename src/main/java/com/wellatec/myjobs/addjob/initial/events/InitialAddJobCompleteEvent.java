/*
 * Event that carries the id of a job when the initial add-job step finishes. Equality and hash use
 * only that id. Because getClass() is compared, an instance of a subclass never equals this class.
 */
package com.wellatec.myjobs.addjob.initial.events;

import com.wellatec.myjobs.common.events.base.UiInteractionBaseEvent;

public class InitialAddJobCompleteEvent extends UiInteractionBaseEvent {

    private String mJobId;

    public InitialAddJobCompleteEvent(String jobId) {
        mJobId = jobId;
    }

    public String getJobId() {
        return mJobId;
    }

    public void setJobId(String jobId) {
        mJobId = jobId;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InitialAddJobCompleteEvent that = (InitialAddJobCompleteEvent) o;

        // Two null ids count as equal, which matches hashCode returning 0 for null.
        return mJobId != null ? mJobId.equals(that.mJobId) : that.mJobId == null;
    }

    @Override
    public int hashCode() {
        return mJobId != null ? mJobId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "InitialAddJobCompleteEvent{" +
                "sJobId='" + mJobId + '\'' +
                '}';
    }
}
