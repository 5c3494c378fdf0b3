/*
 * Gives a job in progress its status icon and description as drawable and string resource ids,
 * overriding JobStatusBase's two getters.
 */
package com.wellatec.myjobs.jobdetail.jobstatus.strategy.status;

import com.wellatec.myjobs.R;

/**
 * Status of a job that is in progress (IN_PROGRESS).
 */
public class JobStatusStarted extends JobStatusBase {

    @Override
    public int getStateIcon() {
        return R.drawable.ic_job_ongoing;
    }

    @Override
    public int getStateDescription() {
        return R.string.jdm_job_status_started;
    }
}
