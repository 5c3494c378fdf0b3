/*
 * Uploads one locally stored work answer, creating or updating it on the server under a work
 * assignment and a job. Before the request is built, setRequiredIdentifiers follows local foreign
 * keys from the answer to its work record, from the record to its work assignment, and from the
 * record or the assignment's work plan to the job. Along the way it turns local ids into the
 * server identifiers the request needs. Any missing key or row throws
 * SyncOperationPreConditionException, so no request is sent. The two identifiers live in fields
 * set during executeRequest, and parseData ignores the response.
 */
package com.wellatec.jdsync.sync.operation_implementation.job.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.job.work.answer.WorkAnswerRequest;
import com.wellatec.jdsync.dao.assignment.WorkAssignmentDao;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.dao.job.work.WorkPlanDao;
import com.wellatec.jdsync.dao.job.work.WorkRecordDao;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;

public class UploadWorkAnswerSyncOperation extends SyncOperationBase<Object, RequestListener<Object>> {

    // Class Members

    @NonNull
    private final WorkAnswer mWorkAnswer;
    /**
     * Server identifier of the job, set by setRequiredIdentifiers; reset does not clear it, but
     * every successful executeRequest overwrites it before use.
     */
    private String mJobId;
    /**
     * Server identifier of the work assignment, set the same way and also overwritten on each
     * successful executeRequest.
     */
    private String mWorkAssignmentId;

    // Constructors

    public UploadWorkAnswerSyncOperation(@NonNull final Context context, @NonNull final WorkAnswer workAnswer) {
        super(context, Object.class, RequestListener.class);
        mWorkAnswer = workAnswer;
    }

    // SyncOperationBase Methods

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        return new SyncOperationBase<?, ?>[0];
    }

    @Override
    protected void reset() {    }

    @Override
    protected RequestBase<Object> executeRequest(@NonNull final RequestListener<Object> requestListener) {
        // Must run before the request is built: it fills mWorkAssignmentId and mJobId, or throws
        // before anything is sent.
        setRequiredIdentifiers();
        final RequestConfiguration requestConfig = JdSyncManager.getInstance().createRequestConfiguration();
        final WorkAnswerRequest<Object> request = new WorkAnswerRequest<>(requestConfig, requestListener);
        // The upload body is built from the answer when the request is executed, not when the
        // operation is constructed.
        request.createOrUpdateWorkAnswer(mWorkAnswer.createUploadObject(), mWorkAssignmentId, mJobId);
        return request;
    }

    @Override
    protected void parseData(@Nullable final Object data) {}

	@Override
	protected boolean isUnique() {
		return true;
	}

    // Private Methods

    private void setRequiredIdentifiers() {
        // assert that work record, work assignment, and job/work plan exist
        if(mWorkAnswer.getWorkRecordId() == null) {
            throw new SyncOperationPreConditionException("Missing work record foreign key for work answer " + mWorkAnswer);
        }
        final WorkRecordDao workRecordDao = new WorkRecordDao();
        final WorkRecord workRecord = workRecordDao.findById(mWorkAnswer.getWorkRecordId());
        if(workRecord == null) {
            throw new SyncOperationPreConditionException("No work record could be fetched for work answer " + mWorkAnswer);
        }
        if(workRecord.getWorkAssignmentId() == null) {
            throw new SyncOperationPreConditionException("Missing foreign key for work assignment on work record " + workRecord);
        }
        final WorkAssignmentDao workAssignmentDao = new WorkAssignmentDao();
        final WorkAssignment workAssignment = workAssignmentDao.findById(workRecord.getWorkAssignmentId());
        if(workAssignment == null) {
            throw new SyncOperationPreConditionException("Could not fetch assignment for work record " + workRecord);
        }
        // The request takes the assignment's identifier, not its local id.
        mWorkAssignmentId = workAssignment.getIdent();
        // get job identifier from either the work plan or the work record, and assert, that record and assignment have the same job/work plan
        final JobDao jobDao = new JobDao();
        // There are two cases. If the record names a job, that job's identifier is used and must
        // equal the job reached through the assignment's work plan. Otherwise the assignment's
        // work plan supplies the job. For example, a record with a job whose identifier differs
        // from the one its assignment's work plan leads to throws, while a record with no job and
        // an assignment with a work plan takes the plan's job.
        if(workRecord.getJobId() != null) {
            mJobId = jobDao.findIdentByObjectId(workRecord.getJobId());
            if(mJobId == null) {
                throw new SyncOperationPreConditionException("Could not fetch job identifier for work record " + workRecord);
            }
            // fetchJobIdent throws when no work plan or job identifier is found for the
            // assignment, so in this branch both the record and the assignment must reach a job.
            final String jobIdentFromWorkAssignment = fetchJobIdent(workAssignment, jobDao);
            if(!mJobId.equals(jobIdentFromWorkAssignment)) {
                throw new SyncOperationPreConditionException("Job identifier from work assignment and work record do not match <%s> : <%s>", jobIdentFromWorkAssignment, mJobId);
            }
        } else if(workAssignment.getWorkPlanId() == null) {
            throw new SyncOperationPreConditionException("Missing work plan foreign key for work assignment " + workAssignment);
        } else {
            mJobId = fetchJobIdent(workAssignment, jobDao);
        }
    }

    @NonNull
    private String fetchJobIdent(final WorkAssignment workAssignment, final JobDao jobDao) {
        final WorkPlanDao workPlanDao = new WorkPlanDao();
        final WorkPlan workPlan = workPlanDao.findById(workAssignment.getWorkPlanId());
        if(workPlan == null) {
            throw new SyncOperationPreConditionException("Could not fetch work plan for work assignment " + workAssignment);
        }
        // The job is found by the work plan's own object id, which this code treats as a job's
        // local id.
        final String jobIdent = jobDao.findIdentByObjectId(workPlan.getObjectId());
        if(jobIdent == null) {
            throw new SyncOperationPreConditionException("Could not fetch job identifier for work plan " + workPlan);
        }
        // Never null: every failure path above throws instead of returning.
        return jobIdent;
    }
}
