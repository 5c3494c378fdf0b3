package com.wellatec.myjobs.joblist.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.model.jobtype.JobTypeBase;
import com.wellatec.myjobs.common.util.conversion.CommonConversionUtil;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.joblist.uimodel.JobListContentItem;

/**
 * Conversion util for model to ui model conversion.
 */
public final class JobListConversionUtil {
    /**
     * ARCHIVED FIELDSIZE VALUE
     */
    private static final double ARCHIVED_FIELD_AREA = -1.0;

    /**
     * Private c'tor that's never in use.
     */
    private JobListConversionUtil() {

    }

    /**
     * Converts a {@link Job} object to a {@link com.wellatec.myjobs.joblist.uimodel.JobListContentItem}
     *
     * @param workAssignment   optional the work assignment this job is derived from
     * @param job to be converted {@link Job}.
     * @return converted {@link com.wellatec.myjobs.joblist.uimodel.JobListContentItem}.
     */
    @NonNull
    public static JobListContentItem convertJobToJobListContentItem(@NonNull Job job, @Nullable WorkAssignment workAssignment, @NonNull Context context) {

        // The helper is created or reused through the class manager and initialized before it is
        // used for the product name and field-area representation.
        AddJobHelper addJobHelper = ClassManager.createInstanceIfNeededForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // The job's type ident picks the type that supplies the colour resource and description
        // text.
        JobTypeBase jobType = CommonConversionUtil.getJobType(job.getJobType().getIdent());

        int color = ContextCompat.getColor(context, jobType.getJobTypeColor());
        // The frame colour is always set equal to the fill colour here.
        int frameColor = color;
        int jobStatusIconId = getJobStatusIconId(job, workAssignment);
        String jobTypeDescriptionText = context.getString(jobType.getJobTypeDescription());

        // header
        String title = (job.getTask() != null && job.getTask().getName() != null)
                ? job.getTask().getName() : jobTypeDescriptionText;
        String productName = CommonConversionUtil.getProductName(job, addJobHelper);
        // Adds ": product" only when a product name exists, e.g. "Spraying: X"; an empty name
        // leaves the title unchanged.
        title += !productName.equals("") ? ": " + productName : productName;

        // footer
        String textLeft = CommonConversionUtil.getClientName(job.getClient());
        double totalFieldSize = CommonConversionUtil.getTotalFieldSizeForJob(job);

        // if fieldsize is 0 -> job is an archived job without fieldsize
        if (totalFieldSize == 0.0) {
            totalFieldSize = ARCHIVED_FIELD_AREA;
        }

        VariableRepresentation variableRepresentation = addJobHelper.getVariableRepresentationForIdent("vrReportedFieldArea");
        String unitStr = CommonConversionUtil.getUnitForFieldSizeForJob(job);
        // With no unit on the job, the first unit of the reported field-area representation is
        // used; this fails if that list is empty.
        unitStr = ("".equals(unitStr)) ? variableRepresentation.getUnitList().get(0).getLabel() : unitStr;

        // Only the sentinel gives "---"; other sizes show the localized decimal text followed by
        // the unit.
        String textRight = (totalFieldSize == ARCHIVED_FIELD_AREA) ? "---" : (
                DecimalSeparatorUtil.forDisplay(String.valueOf(totalFieldSize))
                        + " "
                        + unitStr);
        JobListContentItem jobListContentItem = new JobListContentItem(color, frameColor, jobStatusIconId, title, textLeft, textRight);
        // -1 marks a job with no work assignment when building the combined id.
        long workAssignmentObjectId = workAssignment != null ? workAssignment.getObjectId() : -1L;
        jobListContentItem.setId(String.valueOf(CommonIdConversionUtil.createStringIdFromJobWorkAssignmentId(job.getObjectId(), workAssignmentObjectId)));

        return jobListContentItem;
    }

    /**
     * Gets the appropriate info icon id for the given status
     *
     * @param job            the job
     * @param workAssignment optional object which contains status information for this job
     * @return int id of taskstatus icon
     */
    private static int getJobStatusIconId(Job job, WorkAssignment workAssignment) {
        return CommonConversionUtil.getStatusIconIdForStatus(CommonConversionUtil.getStatus(job, workAssignment));
    }
}
