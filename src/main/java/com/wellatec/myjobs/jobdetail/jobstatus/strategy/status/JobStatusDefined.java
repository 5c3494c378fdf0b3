/*
 * Gives a job not yet started its status icon and description as drawable and string resource ids,
 * overriding JobStatusBase's getters.
 */
package com.wellatec.myjobs.jobdetail.jobstatus.strategy.status;

import com.wellatec.myjobs.R;

/**
 * Status of a job that is defined but not yet started (NOT_STARTED).
 */
public class JobStatusDefined extends JobStatusBase {

    @Override
    public int getStateIcon() {
        return R.drawable.ic_job_open;
    }

    @Override
    public int getStateDescription() {
        return R.string.jdm_job_status_defined;
    }
}
