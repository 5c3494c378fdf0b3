/*
 * BaseEvent that carries one job id as a plain mutable string.
 */
package com.wellatec.myjobs.common.events.sync;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class JobDeletedEvent extends BaseEvent {

    /**
     * Null until setJobId is called.
     */
    private String mJobId;

    public String getJobId() {
        return this.mJobId;
    }

    public void setJobId(final String jobId) {
        this.mJobId = jobId;
    }
}
