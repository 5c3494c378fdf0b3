/*
 * Job type for harvest work that supplies its own detail header text, color, icon and label, plus
 * a harvest information item.
 */
package com.wellatec.myjobs.common.model.jobtype;

import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;

public class JobTypeHarvest extends JobTypeBase {

    @Override
    public int getJobExtraItemDescription() {
        return com.wellatec.myjobs.R.string.jdm_job_detail_header_harvest;
    }

    @Override
    public int getJobTypeColor() {
        return com.wellatec.myjobs.R.color.john_wellatec_job_type_harvest;
    }

    @Override
    public int getJobTypeIcon() {
        return com.wellatec.myjobs.R.drawable.ic_harvest_info;
    }

    @Override
    public int getJobTypeDescription() {
        // This label id doubles as the hash code in JobTypeBase and is what equals compares once
        // the classes match.
        return com.wellatec.myjobs.R.string.operation_type_harvest;
    }

    @Override
    public JobDetailContentItemType getJobExtraItemType() {
        // Selects the harvest information item as the extra detail content.
        return JobDetailContentItemType.HARVEST_INFORMATION;
    }
}
