/*
 * Loads one job, and optionally one of its work assignments, from the local store and hands a
 * JobDetailItem to a listener. initialize parses the string id into a job id and a work-assignment
 * id, creates the AddJobHelper and logs both idents. fetchJobDetailItem then reads both records
 * through that helper, converts them, and marks whether the assignment belongs to the signed-in
 * account. The helper and both ids are written only by initialize, so initialize must succeed
 * before any fetch.
 */
package com.wellatec.myjobs.jobdetail.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncWorkAssignmentNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.JobDetailProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;
import com.wellatec.myjobs.jobdetail.util.JobDetailConversionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobDetailProviderDefaultImpl implements JobDetailProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AddJobHelper mAddJobHelper = null;
    private long mJobId;
    /**
     * Taken from the parsed JobIdentifier; -1 means the detail is shown without a work assignment.
     */
    private long mWorkAssignmentId;
    private Context mContext = null;

    /**
     * Becomes true only after the id parsed and the helper was created; a failed parse leaves it
     * false and every field unchanged.
     */
    private boolean mIsInitialized = false;

    public JobDetailProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize(String stringId) throws JobDetailProviderInitializeException {
        JobIdentifier jobIdentifier;
        // Both conversion failures are wrapped, with their cause, in
        // JobDetailProviderInitializeException, so callers handle one checked type and no field is
        // assigned.
        try {
            jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(stringId);
        } catch (CommonIdConversionUtilInvalidLongValueException
                | CommonIdConversionUtilInvalidNumberOfIdsException ex) {
            String errorMessage =
                    "JobDetailProviderDefaultImpl failed to initialize because " + ex.getMessage();
            throw new JobDetailProviderInitializeException(errorMessage, ex);
        }
        // A new helper is created on every call, so calling initialize again replaces the earlier
        // helper and ids.
        mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        mAddJobHelper.initialize();
        mJobId = jobIdentifier.getJobId();
        mWorkAssignmentId = jobIdentifier.getWorkAssignmentId();
        mIsInitialized = true;

        // These lookups only feed the log line below; their results are not kept.
        String jobIdent = mAddJobHelper.loadJobIdentForObjectId(mJobId);
        String assignmentIdent = mAddJobHelper.loadWorkAssignmentIdentForObjectId(mWorkAssignmentId);

        LOG.info("\n"
                + "Job detail for job with ident: "
                + jobIdent
                + " and work assignment ident: "
                + assignmentIdent
                + " is shown.");
        LOG.debug("workAssignmentID " + mWorkAssignmentId);
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchJobDetailItem(JobDetailProviderListener<JobDetailItem> listener) {
        // mAddJobHelper is still null until initialize has succeeded.
        Job job = mAddJobHelper.loadJobById(mJobId);
        // A missing job ends the fetch with one onError call and no onUpdateSingleData.
        if (job == null) {
            String errorMessage = "Job with id " + mJobId + "was not found in Database!";
            JdSyncJobNotFoundException jobNotFoundException =
                    new JdSyncJobNotFoundException(errorMessage);
            LOG.error(errorMessage);
            listener.onError(jobNotFoundException);
            return;
        }
        WorkAssignment workAssignment = null;

        // -1 means the job is shown without a work assignment
        if (-1L != mWorkAssignmentId) {
            // A missing assignment is reported the same way; with id -1 this lookup is skipped and
            // a null assignment goes into the conversion.
            workAssignment = mAddJobHelper.getWorkAssignmentForId(mWorkAssignmentId);
            if (workAssignment == null) {
                String errorMessage =
                        "WorkAssignment with id " + mWorkAssignmentId + "was not found in Database!";
                JdSyncWorkAssignmentNotFoundException assignmentNotFoundException =
                        new JdSyncWorkAssignmentNotFoundException(errorMessage);
                LOG.error(errorMessage);
                listener.onError(assignmentNotFoundException);
                return;
            }
        }
        JobDetailItem jobDetailItem =
                JobDetailConversionUtil.convertToJobDetailItem(job, workAssignment, mContext);

        MyJobsSessionManager sessionManager =
                ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class,
                        mContext);

        // False when there is no assignment, no user or no account name; for example, with
        // work-assignment id -1 the assignment stays null and the flag is false. Otherwise the
        // user's account name must equal the session's current account name exactly, as
        // String.equals is case-sensitive.
        boolean isLoggedInUserJob = workAssignment != null
                && workAssignment.getUser() != null
                && workAssignment.getUser().getAccountName() != null
                && workAssignment.getUser().getAccountName().equals(
                sessionManager.getCurrentUserAccountName());

        // getJobStatus must not return null here, since the flag is set on it directly.
        jobDetailItem.getJobStatus().setLoggedInUsersJob(isLoggedInUserJob);

        LOG.trace(jobDetailItem.toString());
        // Each fetch makes exactly one listener call: this success or one of the onError calls
        // above.
        listener.onUpdateSingleData(jobDetailItem);
    }

    private void handleSyncUpdateReceived() {
        LocalBroadcastManager.getInstance(mContext).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

            }
        }, new IntentFilter("com.wellatec.jdsync.sync_finished"));
    }
}
