/*
 * Job type for baling that sets its own color and label but supplies neither a detail header nor
 * an icon.
 */
package com.wellatec.myjobs.common.model.jobtype;

import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;

public class JobTypeBaling extends JobTypeBase {

    @Override
    public int getJobExtraItemDescription() {
        // Returns the base class's 0 sentinel to mark that no string resource is needed; the icon
        // below uses the same value.
        return RESOURCE_ID_IF_RESOURCE_IS_NOT_NEEDED;
    }

    @Override
    public int getJobTypeColor() {
        return com.wellatec.myjobs.R.color.john_wellatec_job_type_baling;
    }

    @Override
    public int getJobTypeIcon() {
        return RESOURCE_ID_IF_RESOURCE_IS_NOT_NEEDED;
    }

    @Override
    public int getJobTypeDescription() {
        return com.wellatec.myjobs.R.string.operation_type_baling;
    }

    @Override
    public JobDetailContentItemType getJobExtraItemType() {
        // Reports NONE instead of a dedicated detail item type.
        return JobDetailContentItemType.NONE;
    }
}
