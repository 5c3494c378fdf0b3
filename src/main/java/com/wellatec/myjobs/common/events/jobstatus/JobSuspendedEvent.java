package com.wellatec.myjobs.common.events.jobstatus;

/**
 * Event to notify the library that a job was suspended.
 *
 */
public class JobSuspendedEvent extends JobStatusChangeEvent {

    /**
     * Equality comes from JobStatusChangeEvent: same class and same job id.
     */
    public JobSuspendedEvent(String jobId) {
        super(jobId);
    }
}
