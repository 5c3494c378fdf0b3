/*
 * Reads and writes a job's status in the job database through an AddJobHelper and reports results
 * to a JobStatusProviderListener. initialize splits the string id into job and work assignment ids
 * and sets up the helper; both the update and fetch methods depend on these. An update writes the
 * mapped status to the assignment's first work record or to a new one, appends a status change
 * entry, logs an analytics event, saves a change set, and then passes the status to the listener.
 * A fetch derives the status from the job and assignment. A missing job or assignment is reported
 * to the listener's onError and ends an update.
 */
package com.wellatec.myjobs.jobdetail.jobstatus.provider;

import android.content.Context;

import androidx.annotation.Nullable;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.StatusChange;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncWorkAssignmentNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.jobstatus.JobStatusProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.sync.BusinessObjectType;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.common.util.StringUtil;
import com.wellatec.myjobs.common.util.conversion.CommonConversionUtil;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Providers implementation for the Job Status module of the MyJobs App
 */

public class JobStatusProviderDefaultImpl implements JobStatusProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Created and initialized in initialize(); every load and save below goes through it.
     */
    AddJobHelper mAddJobHelper = null;
    /**
     * Ids parsed from the string id in initialize(); a work assignment id of -1 makes
     * fetchJobStatus skip the assignment lookup.
     */
    long mJobId;
    long mWorkAssignmentId;

    Context mContext = null;

    /**
     * Guards initialize() so that repeated calls keep the first id. unInitialize() clears only
     * this flag and leaves the helper and ids in place, so the next initialize() parses a new id
     * and creates a new helper.
     */
    private boolean mIsInitialized = false;

    public JobStatusProviderDefaultImpl(Context context) {
        mContext = context;
    }

    //************************************************************************************************
    // Public methods
    //************************************************************************************************

    @Override
    public void initialize(String id) throws JobStatusProviderInitializeException {
        if(!mIsInitialized) {
            JobIdentifier jobIdentifier = null;
            // If parsing fails, either conversion exception is wrapped together with its cause,
            // and the flag stays false.
            try {
                jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(id);
            } catch (CommonIdConversionUtilInvalidLongValueException |
                    CommonIdConversionUtilInvalidNumberOfIdsException commonIdConversionUtilBaseException) {
                String debugMessage = "JobStatusProviderDefaultImpl failed to initialize because " +
                        commonIdConversionUtilBaseException.getMessage();
                throw new JobStatusProviderInitializeException(debugMessage,
                        commonIdConversionUtilBaseException);
            }

            mAddJobHelper =
                    ClassManager.createInstanceForInterface(
                            AddJobHelper.class);
            mAddJobHelper.initialize();

            mJobId = jobIdentifier.getJobId();
            mWorkAssignmentId = jobIdentifier.getWorkAssignmentId();

            mIsInitialized = true;
            LOG.trace("JobStatusProvider has been initialized");
        }
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    public void unInitialize() {
        mIsInitialized = false;
    }

    /**
     * Stores the new job status in the work record of the work assignment, logs it to analytics
     * and creates a change set for it.
     *
     * @param jobStatusBase the status which was set in the Job Status Section
     *                      {@link JobStatusBase}
     */
    @Override
    public void updateJobStatusInProvider(JobStatusBase jobStatusBase,
                                          JobStatusProviderListener<UiItemBase> listener) {
        // The lookup helpers have already reported a missing job or assignment to onError, so
        // returning here skips the write, analytics and change set, and onUpdateJobStatus is never
        // called.
        Job job = getJob(listener);
        if (job == null) {
            return;
        }

        WorkAssignment workAssignment = getWorkAssignment(listener);
        if (workAssignment == null) {
            return;
        }

        // Stays 0.0 unless an existing first work record with a non-null status is updated; it is
        // sent to analytics as job_active_duration.
        double duration = 0.0;
        List<WorkRecord> workRecords = workAssignment.refreshWorkRecords();
        Status jdSyncStatus = CommonConversionUtil.getStatusMappingForJobStatusBase(jobStatusBase);
        // Only the first work record is considered. If it exists but its status is null, nothing
        // is written, yet analytics, the ownership flag and the change set still run.
        if (workRecords.size() > 0) {
            LOG.debug(
                    "WorkRecord with id " + workRecords.get(0).getObjectId() + " will be updated" +
                            " with new status " + jobStatusBase
                            .getStateDescription());
            if (workRecords.get(0).getStatus() != null) {
                WorkRecord workRecord = workRecords.get(0);
                // Both names refer to the same first record, so the duration is calculated after
                // the new status and status change have been applied.
                WorkRecord newWorkRecord = workRecords.get(0);
                workRecord.setStatus(jdSyncStatus);
                setStatusChangeForWorkRecord(jdSyncStatus, workRecord);
                mAddJobHelper.applyWorkRecord(workRecords.get(0));
                duration = CommonConversionUtil.calculateOperationTime(newWorkRecord);
            }
        } else {
            LOG.debug(
                    "New work record is inserted into the database");
            // With no work records, a new record linked to the stored job and assignment ids is
            // saved before the status change is built, since the change copies the record's object
            // id.
            WorkRecord workRecord = new WorkRecord();
            workRecord.setStatus(jdSyncStatus);
            workRecord.setJobId(mJobId);
            workRecord.setWorkAssignmentId(mWorkAssignmentId);
            mAddJobHelper.saveNewWorkRecord(workRecord);
            setStatusChangeForWorkRecord(jdSyncStatus, workRecord);
            mAddJobHelper.applyWorkRecord(workRecord);
        }

        List<AnalyticsLogInformation> analyticsLogInformationList = new ArrayList<>();
        // The analytics value is read from the status description resource using English
        // resources, whatever the device locale is.
        analyticsLogInformationList.add(new AnalyticsLogInformation("job_status_changed_to",
                StringUtil.getLocalizedResources(mContext, Locale.ENGLISH).getString(jobStatusBase.getStateDescription())));
        analyticsLogInformationList.add(new AnalyticsLogInformation("job_active_duration",
                String.valueOf(duration)));

        AnalyticsHelper analyticsHelper =
                ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext);
        analyticsHelper.logEventWithNameAndLogInformationList(
                "job_item_status_changed", analyticsLogInformationList);

        // The ownership flag is set on the status object before the listener sees it.
        jobStatusBase.setLoggedInUsersJob(CommonConversionUtil.isCurrentUsersWorkAssignment(workAssignment,
                mContext));

        // The change set is saved before the listener is notified.
        createChangeSet(job, workAssignment, jobStatusBase);

        listener.onUpdateJobStatus(jobStatusBase);
    }

    private void createChangeSet(Job job, WorkAssignment workAssignment, JobStatusBase jobStatusBase) {
        LOG.debug("Change set for Job with id " + job.getObjectId() + " and work assignment with id "
                + workAssignment.getObjectId() + " is created with new status " + jobStatusBase
                .getStateDescription());

        // Despite its name this holds the job's object id; the work assignment id travels in the
        // change set data instead.
        long jobWorkAssignmentId = job.getObjectId();

        Map<String, String> changeSetData = new HashMap<>();
        // The data map holds the enum constant name of the mapped status and the assignment id as
        // a decimal string.
        changeSetData.put("new_job_status", CommonConversionUtil
                .getStatusMappingForJobStatusBase(jobStatusBase).name());
        changeSetData.put("work_assignment_id", String.valueOf(workAssignment
                .getObjectId()));

        ChangeSet changeSet = new ChangeSet(jobWorkAssignmentId, BusinessObjectType.JOB.getValue(),
                ChangeSetOperationType.CREATED, changeSetData);
        changeSet.setDuplicateAllowed(true);
        mAddJobHelper.saveNewChangeSet(changeSet);
    }

    @Override
    public void fetchJobStatus(JobStatusProviderListener<UiItemBase> listener) {
        Job job = getJob(listener);
        if (job == null) {
            return;
        }

        WorkAssignment workAssignment = null;
        boolean isCurrentUsersJob = false;

        // With -1 there is no assignment lookup: a null assignment is passed to getStatus and the
        // ownership flag stays false.
        if(mWorkAssignmentId != -1) {
            // Unlike the update path, a missing assignment does not end the fetch: onError is
            // called and the null result is passed on.
            workAssignment = getWorkAssignment(listener);
            isCurrentUsersJob = CommonConversionUtil.isCurrentUsersWorkAssignment(workAssignment,
                    mContext);
        }

        // The jdsync Status of the job and assignment is mapped back to a JobStatusBase, which
        // reaches the listener within this same call.
        JobStatusBase jobStatusBase = CommonConversionUtil.getJobStatusBaseForStatusMapping(CommonConversionUtil.getStatus(job, workAssignment));
        jobStatusBase.setLoggedInUsersJob(isCurrentUsersJob);

        listener.onUpdateJobStatus(jobStatusBase);
    }

    @Nullable
    Job getJob(JobStatusProviderListener<UiItemBase> listener) {
        // Returns null after calling listener.onError with a JdSyncJobNotFoundException, so
        // callers must stop on null.
        Job job = mAddJobHelper.loadJobById(mJobId);
        if (job == null) {
            String errorMessage = "Job with id " + mJobId + " was not found in Database";
            LOG.error(errorMessage);
            listener.onError(new JdSyncJobNotFoundException(errorMessage));
            return null;
        }

        return job;
    }

    @Nullable
    WorkAssignment getWorkAssignment(JobStatusProviderListener<UiItemBase> listener) {
        // Same contract as getJob but reports a JdSyncWorkAssignmentNotFoundException;
        // package-private, so the mock subclass reuses both lookups.
        WorkAssignment workAssignment = mAddJobHelper.getWorkAssignmentForId(mWorkAssignmentId);
        if (workAssignment == null) {
            String errorMessage = "Work Assignment with id " + mWorkAssignmentId + " was not found in Database";
            LOG.error(errorMessage);
            listener.onError(new JdSyncWorkAssignmentNotFoundException(errorMessage));
        }
        return workAssignment;
    }

    private void setStatusChangeForWorkRecord(Status jdSyncStatus,
                                              WorkRecord workRecord) {
        // The new entry is appended to the list returned by refreshStatusChanges; it records the
        // current time, a fixed source name, a random UUID as source guid and the record's object
        // id.
        List<StatusChange> statusChangeList = workRecord.refreshStatusChanges();
        StatusChange statusChange = new StatusChange();
        statusChange.setRecordedAt(new Date());
        statusChange.setSource("MY_JOBS_MOBILE");
        statusChange.setStatus(jdSyncStatus);
        statusChange.setSourceGuid(UUID.randomUUID().toString());
        statusChange.setWorkRecordId(workRecord.getObjectId());

        statusChangeList.add(statusChange);
    }
}
