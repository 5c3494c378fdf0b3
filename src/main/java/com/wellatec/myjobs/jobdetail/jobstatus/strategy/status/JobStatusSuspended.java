/*
 * Gives a suspended job its status icon and description as drawable and string resource ids,
 * overriding JobStatusBase's two getters.
 */
package com.wellatec.myjobs.jobdetail.jobstatus.strategy.status;

import com.wellatec.myjobs.R;

/**
 * Status of a job whose work is suspended (PAUSED).
 */
public class JobStatusSuspended extends JobStatusBase {

    @Override
    public int getStateIcon() {
        return R.drawable.ic_job_suspended;
    }

    @Override
    public int getStateDescription() {
        return R.string.jdm_job_status_suspended;
    }
}
