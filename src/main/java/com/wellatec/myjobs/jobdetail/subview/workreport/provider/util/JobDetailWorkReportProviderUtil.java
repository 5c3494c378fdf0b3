package com.wellatec.myjobs.jobdetail.subview.workreport.provider.util;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.sync.BusinessObjectType;
import com.wellatec.myjobs.common.util.conversion.CommonConversionUtil;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusDefined;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusStarted;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Util class to handle {@link WorkAnswer} lists for the work report.
 *
 */
public final class JobDetailWorkReportProviderUtil {

    /**
     * Not instantiable; all members are static helpers.
     */
    private JobDetailWorkReportProviderUtil() {
    }

    /**
     * Method used to load the {@link List<WorkAnswer>} for a given JobId and {@link WorkAssignment} object.
     * If no work record can be found empty list is returned
     *
     * @param jobId                  of the job currently loaded
     * @param currentWorkAssignment to which the answer list is needed.
     * @return {@link List<WorkAnswer>} for a given job id and a specific work assignment
     */
    public static List<WorkAnswer> getWorkAnswerListForJobAndWorkAssignment(long jobId,
                                                                            WorkAssignment currentWorkAssignment) {

        // A fresh helper is created and initialized on every call, so no helper state is shared
        // between calls.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        List<WorkAnswer> workAnswerList = new ArrayList<>();
        // The work record is looked up by the job's work plan and the given assignment; answers
        // exist only under a work record.
        WorkRecord workRecord = addJobHelper.findWorkRecordForWorkPlanAndWorkAssignment(addJobHelper.getWorkPlanForJobId(jobId),
                currentWorkAssignment);

        // With no work record there are no answers, so the empty list created above is returned
        // rather than null.
        if (workRecord != null) {
            workAnswerList = addJobHelper.findWorkAnswerListByWorkRecordId(workRecord.getObjectId());
        }
        return workAnswerList;
    }

    /**
     * Method to create a WorkAnswer for a given WorkPlan data element and the currently selected WorkAssignment.
     * In addition a new WorkRecord is created if no work record exists for the given WorkPlan and WorkAssignment.
     * If a new WorkRecord was created then a change set containing the workAssignmentId and the new job status JOB_STARTED
     * are saved in db.
     *
     * @param jobId              of the job currently loaded
     * @param currentAssignmentId of the currently selected work assignment
     * @param workQuestion         for which the answer should be created
     * @return the newly created {@link WorkAnswer}
     */
    public static WorkAnswer createWorkAnswerForQuestion(long jobId,
                                                         long currentAssignmentId,
                                                         WorkQuestion workQuestion) {

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        WorkAssignment currentWorkAssignment = addJobHelper.getWorkAssignmentForId(currentAssignmentId);
        WorkRecord workRecord = addJobHelper.findWorkRecordForWorkPlanAndWorkAssignment(addJobHelper.getWorkPlanForJobId(jobId),
                currentWorkAssignment);
        // The work record is created lazily on the first answer for this plan and assignment;
        // later calls reuse it.
        if (workRecord == null) {
            // The new record is saved with the started status, because answering a question means
            // the work has begun.
            workRecord = createWorkRecord(jobId, addJobHelper, currentAssignmentId, new JobStatusStarted());
            // The change set is written only when a record was just created, so a job's start is
            // recorded once per assignment and not on every answer.
            createChangeSet(jobId, currentAssignmentId, new JobStatusStarted(), addJobHelper);
        }
        return createWorkAnswer(workQuestion, workRecord);
    }

    /**
     * Method to create a WorkAnswer for a given WorkPlan data element and the currently selected WorkAssignment.
     * In addition a new WorkRecord is created if no work record exists for the given WorkPlan and WorkAssignment.
     * A change set does NOT get created and saved.
     *
     * @param jobId              of the job currently loaded
     * @param currentAssignmentId of the currently selected work assignment
     * @param workQuestion         for which the answer should be created
     * @return the newly created {@link WorkAnswer}
     */
    public static WorkAnswer createWorkAnswerForQuestionWithoutChangeSet(long jobId,
                                                                         long currentAssignmentId,
                                                                         WorkQuestion workQuestion) {
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        WorkAssignment currentWorkAssignment = addJobHelper.getWorkAssignmentForId(currentAssignmentId);
        WorkRecord workRecord = addJobHelper.findWorkRecordForWorkPlanAndWorkAssignment(addJobHelper.getWorkPlanForJobId(jobId), currentWorkAssignment);
        // Unlike the method above, a record created here keeps the defined status and no change
        // set is saved, so the job is not reported as started.
        if (workRecord == null) {
            workRecord = createWorkRecord(jobId, addJobHelper, currentAssignmentId, new JobStatusDefined());
        }
        return createWorkAnswer(workQuestion, workRecord);
    }

    /**
     * Creates a new instance of WorkRecord and
     * sets it's mandatory properties.
     *
     * @return workRecord - newly created work record
     */
    @NonNull
    private static WorkRecord createWorkRecord(long jobId, AddJobHelper addJobHelper, long currentAssignmentId, JobStatusBase jobStatusBase) {
        // The status, job id and assignment id must be set before saving, since the record is
        // stored at once and later found by plan and assignment.
        WorkRecord workRecord = new WorkRecord();

        workRecord.setStatus(CommonConversionUtil.getStatusMappingForJobStatusBase(jobStatusBase));
        workRecord.setJobId(jobId);
        workRecord.setWorkAssignmentId(currentAssignmentId);
        // The record is saved before it is returned so that its object id can be used as the
        // answer's work record id.
        addJobHelper.saveNewWorkRecord(workRecord);

        return workRecord;
    }

    /**
     * Method to create a new work answer. This method
     * only creates the new object and does not save it to the database.
     * This newly created WorkAnswer is then returned.
     *
     * @param workQuestion for which the answer is needed.
     * @param workRecord   of the given answer.
     */
    @NonNull
    private static WorkAnswer createWorkAnswer(WorkQuestion workQuestion, WorkRecord workRecord) {
        // The answer is only built here; callers must save it, for example through
        // WorkReportSaveUtil, or it is lost.
        WorkAnswer workAnswer = new WorkAnswer();
        // A random UUID gives each new answer a unique ident before it has been stored.
        workAnswer.setIdent(UUID.randomUUID().toString());
        workAnswer.setWorkQuestionId(workQuestion.getObjectId());
        workAnswer.setWorkRecordId(workRecord.getObjectId());
        return workAnswer;
    }

    /**
     * Records a job change set carrying the new status name and the assignment id as strings, for
     * example "work_assignment_id" set to "42".
     */
    private static void createChangeSet(long jobId, long currentAssignmentId, JobStatusBase jobStatusBase, AddJobHelper addJobHelper) {
        // creating the information for the job change set
        Map<String, String> informationMap = new HashMap<>();
        // The status is stored by its enum name, matching the mapping used for the work record's
        // own status.
        informationMap.put("new_job_status", CommonConversionUtil.getStatusMappingForJobStatusBase(jobStatusBase).name());
        informationMap.put("work_assignment_id", String.valueOf(currentAssignmentId));
        ChangeSet newChangeSet = new ChangeSet(jobId, BusinessObjectType.JOB.getValue(), ChangeSetOperationType.CREATED, informationMap);
        // Saving new change set
        addJobHelper.saveNewChangeSet(newChangeSet);
    }

}
