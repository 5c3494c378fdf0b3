/*
 * Variant of the default provider that writes only the work record status. It keeps the same
 * lookups, the first-record-or-new-record choice and the final listener call, but adds no status
 * change entries, analytics events or change sets. Ownership of the assignment is checked here by
 * comparing account names with the session manager's current user. Initialization and fetching are
 * inherited unchanged.
 */
package com.wellatec.myjobs.jobdetail.jobstatus.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.common.util.conversion.CommonConversionUtil;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mock implementation of the Provider for the Job Status module of the MyJobs App
 */
public class JobStatusProviderJdSyncMockImpl extends JobStatusProviderDefaultImpl {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public JobStatusProviderJdSyncMockImpl(Context context) {
        super(context);
    }

    //************************************************************************************************
    // Public methods
    //************************************************************************************************

    /**
     * Stores the new job status in the work record of the work assignment.
     *
     * @param jobStatusBase the status which was set in the Job Status Section
     *                      {@link JobStatusBase}
     */
    @Override
    public void updateJobStatusInProvider(JobStatusBase jobStatusBase,
                                          JobStatusProviderListener<UiItemBase> listener) {
        // The inherited lookups report a missing job or assignment to onError, so returning here
        // ends the update without a listener update.
        Job job = getJob(listener);
        if (job == null) {
            return;
        }

        WorkAssignment workAssignment = getWorkAssignment(listener);
        if (workAssignment == null) {
            return;
        }

        List<WorkRecord> workRecords = workAssignment.refreshWorkRecords();

        if (workRecords.size() > 0) {
            LOG.debug(
                    "WorkRecord with id " + workRecords.get(0).getObjectId() + " will be updated" +
                            " with new status " + jobStatusBase
                            .getStateDescription());

            // If the first record's status is null the record is left unchanged, yet the listener
            // is still given the new status.
            if (workRecords.get(0).getStatus() != null) {
                workRecords.get(0).setStatus(CommonConversionUtil.getStatusMappingForJobStatusBase(jobStatusBase));
                mAddJobHelper.applyWorkRecord(workRecords.get(0));
            }
        } else {
            LOG.debug(
                    "New work record is inserted into the database");
            // A new record is only saved; unlike in the default provider, it is not passed to
            // applyWorkRecord.
            WorkRecord workRecord = new WorkRecord();
            workRecord.setStatus(CommonConversionUtil.getStatusMappingForJobStatusBase(jobStatusBase));
            workRecord.setJobId(mJobId);
            workRecord.setWorkAssignmentId(mWorkAssignmentId);
            mAddJobHelper.saveNewWorkRecord(workRecord);
        }

        jobStatusBase.setLoggedInUsersJob(isCurrentUsersWorkAssignment(workAssignment));

        listener.onUpdateJobStatus(jobStatusBase);
    }

    /**
     * Returns true only when the assignment's user and account name are present and equal the
     * session's current account name; String.equals makes the match case-sensitive, so "a" against
     * "A" gives false.
     */
    private boolean isCurrentUsersWorkAssignment(WorkAssignment workAssignment) {
        MyJobsSessionManager myJobsSessionManager = ClassManager.createInstanceIfNeededForInterface
                (MyJobsSessionManager.class, mContext);

        // Null checks come first, so an assignment without a user or account name yields false
        // rather than an exception.
        if (workAssignment.getUser() != null &&
                workAssignment.getUser().getAccountName() != null &&
                workAssignment.getUser().getAccountName().equals(myJobsSessionManager
                        .getCurrentUserAccountName())) {
            LOG.debug("Currently logged in user " + myJobsSessionManager.getCurrentUserAccountName() + " and " +
                    "WorkAssignment User " + workAssignment.getUser().getAccountName() + " match." );
            return true;
        }

        return false;
    }
}
