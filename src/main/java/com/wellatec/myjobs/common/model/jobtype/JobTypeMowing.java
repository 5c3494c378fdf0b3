/*
 * Job type for mowing with its own color and label but no detail header or icon.
 */
package com.wellatec.myjobs.common.model.jobtype;

import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;

public class JobTypeMowing extends JobTypeBase {

    @Override
    public int getJobExtraItemDescription() {
        // Uses the 0 sentinel defined in JobTypeBase for "no resource needed", as the icon below
        // also does.
        return RESOURCE_ID_IF_RESOURCE_IS_NOT_NEEDED;
    }

    @Override
    public int getJobTypeColor() {
        return com.wellatec.myjobs.R.color.john_wellatec_job_type_mowing;
    }

    @Override
    public int getJobTypeIcon() {
        return RESOURCE_ID_IF_RESOURCE_IS_NOT_NEEDED;
    }

    @Override
    public int getJobTypeDescription() {
        return com.wellatec.myjobs.R.string.operation_type_mowing;
    }

    @Override
    public JobDetailContentItemType getJobExtraItemType() {
        // Reports NONE instead of a type-specific detail item.
        return JobDetailContentItemType.NONE;
    }

}
