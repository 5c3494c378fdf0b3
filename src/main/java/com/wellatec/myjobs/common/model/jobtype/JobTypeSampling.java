/*
 * Job type for sampling whose label is the soil sampling string; it sets a color but leaves the
 * header text and icon unset.
 */
package com.wellatec.myjobs.common.model.jobtype;

import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;

public class JobTypeSampling extends JobTypeBase {

    @Override
    public int getJobExtraItemDescription() {
        // Returns the JobTypeBase sentinel 0, meaning no string resource is needed; the icon uses
        // it too.
        return RESOURCE_ID_IF_RESOURCE_IS_NOT_NEEDED;
    }

    @Override
    public int getJobTypeColor() {
        return com.wellatec.myjobs.R.color.john_wellatec_job_type_sampling;
    }

    @Override
    public int getJobTypeIcon() {
        return RESOURCE_ID_IF_RESOURCE_IS_NOT_NEEDED;
    }

    @Override
    public int getJobTypeDescription() {
        return com.wellatec.myjobs.R.string.operation_type_soil_sampling;
    }

    @Override
    public JobDetailContentItemType getJobExtraItemType() {
        // Reports NONE rather than a dedicated extra detail item.
        return JobDetailContentItemType.NONE;
    }
}
