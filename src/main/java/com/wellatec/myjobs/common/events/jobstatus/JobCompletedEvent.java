package com.wellatec.myjobs.common.events.jobstatus;

/**
 * Event to notify the library that a job was completed.
 *
 */
public class JobCompletedEvent extends JobStatusChangeEvent {

    /**
     * Equality comes from JobStatusChangeEvent: same class and same job id.
     */
    public JobCompletedEvent(String jobId) {
        super(jobId);
    }
}
