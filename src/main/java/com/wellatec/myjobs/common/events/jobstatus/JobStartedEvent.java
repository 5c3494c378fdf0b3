package com.wellatec.myjobs.common.events.jobstatus;

/**
 * Event to notify the library that a job was started.
 *
 */
public class JobStartedEvent extends JobStatusChangeEvent {

    /**
     * Equality comes from JobStatusChangeEvent: same class and same job id.
     */
    public JobStartedEvent(String jobId) {
        super(jobId);
    }
}
