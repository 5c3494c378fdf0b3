package com.wellatec.myjobs.common.events.jobstatus;

/**
 * Event to notify the library that a job was continued.
 *
 */
public class JobContinuedEvent extends JobStatusChangeEvent {

    /**
     * Equality comes from JobStatusChangeEvent: same class and same job id.
     */
    public JobContinuedEvent(String jobId) {
        super(jobId);
    }
}
