/*
 * Gives a completed job its status icon and description as drawable and string resource ids,
 * overriding JobStatusBase's two getters.
 */
package com.wellatec.myjobs.jobdetail.jobstatus.strategy.status;

import com.wellatec.myjobs.R;

/**
 * Status of a completed job (COMPLETED).
 */
public class JobStatusCompleted extends JobStatusBase {

    @Override
    public int getStateIcon() {
        return R.drawable.ic_job_completed;
    }

    @Override
    public int getStateDescription() {
        return R.string.jdm_job_status_completed;
    }
}
