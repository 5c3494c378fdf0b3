/*
 * Job type for application work that supplies its own detail header text, color, icon and label,
 * plus a dedicated extra detail item.
 */
package com.wellatec.myjobs.common.model.jobtype;

import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;

public class JobTypeApplication extends JobTypeBase {

    @Override
    public int getJobExtraItemDescription() {
        return com.wellatec.myjobs.R.string.jdm_job_detail_header_application;
    }

    @Override
    public int getJobTypeColor() {
        return com.wellatec.myjobs.R.color.john_wellatec_job_type_application;
    }

    @Override
    public int getJobTypeIcon() {
        return com.wellatec.myjobs.R.drawable.ic_application_info;
    }

    @Override
    public int getJobTypeDescription() {
        // JobTypeBase uses this label id as the hash code and compares it in equals after checking
        // the class.
        return com.wellatec.myjobs.R.string.operation_type_application;
    }

    @Override
    public JobDetailContentItemType getJobExtraItemType() {
        // Selects the product information item as the extra content for this type's detail view.
        return JobDetailContentItemType.APPLICATION_PRODUCT_INFORMATION;
    }
}
