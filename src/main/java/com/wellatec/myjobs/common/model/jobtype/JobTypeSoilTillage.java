/*
 * Job type for soil tillage that supplies its own detail header text, color, icon and label, plus
 * a tillage information item.
 */
package com.wellatec.myjobs.common.model.jobtype;

import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;

public class JobTypeSoilTillage extends JobTypeBase {

    @Override
    public int getJobExtraItemDescription() {
        return com.wellatec.myjobs.R.string.jdm_job_detail_header_tillage;
    }

    @Override
    public int getJobTypeColor() {
        return com.wellatec.myjobs.R.color.john_wellatec_job_type_soil_tillage;
    }

    @Override
    public int getJobTypeIcon() {
        return com.wellatec.myjobs.R.drawable.ic_tillage_info;
    }

    @Override
    public int getJobTypeDescription() {
        // This label id feeds JobTypeBase's hashCode and equals, so it identifies the type
        // alongside its class.
        return com.wellatec.myjobs.R.string.operation_type_tillage;
    }

    @Override
    public JobDetailContentItemType getJobExtraItemType() {
        // Selects the tillage information item as the extra content shown in the detail view.
        return JobDetailContentItemType.TILLAGE_INFORMATION;
    }
}
