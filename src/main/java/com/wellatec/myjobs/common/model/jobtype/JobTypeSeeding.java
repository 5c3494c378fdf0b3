/*
 * Job type for seeding work that supplies its own detail header text, color, icon and label, plus
 * a seeding information item.
 */
package com.wellatec.myjobs.common.model.jobtype;

import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;

public class JobTypeSeeding extends JobTypeBase {

    @Override
    public int getJobExtraItemDescription() {
        return com.wellatec.myjobs.R.string.jdm_job_detail_header_seeding;
    }

    @Override
    public int getJobTypeColor() {
        return com.wellatec.myjobs.R.color.john_wellatec_job_type_seeding;
    }

    @Override
    public int getJobTypeIcon() {
        return com.wellatec.myjobs.R.drawable.ic_seeding_info;
    }

    @Override
    public int getJobTypeDescription() {
        // JobTypeBase returns this label id as the hash code and compares it in equals after the
        // class check.
        return com.wellatec.myjobs.R.string.operation_type_seeding;
    }

    @Override
    public JobDetailContentItemType getJobExtraItemType() {
        // Selects the seeding information item as the extra detail content.
        return JobDetailContentItemType.SEEDING_INFORMATION;
    }
}
