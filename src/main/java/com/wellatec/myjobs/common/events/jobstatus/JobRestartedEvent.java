package com.wellatec.myjobs.common.events.jobstatus;

/**
 * Event to notify the library that a job was restarted.
 *
 */
public class JobRestartedEvent extends JobStatusChangeEvent {

    /**
     * Equality comes from JobStatusChangeEvent: same class and same job id.
     */
    public JobRestartedEvent(String jobId) {
        super(jobId);
    }
}
