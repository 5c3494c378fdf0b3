/*
 * Maps created or updated job ChangeSets to an UploadJobSyncOperation built from the Job that
 * createDefaultSyncOperation loads through JobDao by the ChangeSet's business object id. A missing
 * job drops the ChangeSet and returns null.
 */
package com.wellatec.myjobs.common.sync.mapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.operation_implementation.job.UploadJobSyncOperation;
import com.wellatec.myjobs.common.sync.BusinessObjectType;

/**
 * Upload mapper which creates upload-operation for job.
 */
public class JobUploadMapper extends MapperStrategy {

    @Override
    public boolean isMatch(@NonNull ChangeSet changeSet) {
        // A job ChangeSet that also carries the status-change properties is claimed earlier by
        // JobStatusChangeUploadMapper in UploadMapper's list.
        return (checkIfChangeSetStatusCreatedOrUpdated(changeSet) &
                BusinessObjectType.JOB.getValue().equals(changeSet.getBusinessObjectType()));
    }

    @Nullable
    @Override
    public SyncOperationBase<?, ?> createSyncOperation(Context context, @NonNull ChangeSet changeSet) {
        LOG.debug("Create Sync UploadJobSyncOperation for changeset with id: " +
                changeSet.getObjectId());
        return createDefaultSyncOperation(context, changeSet, JobDao.class,
                new SyncOperationCreator<SyncOperationBase<?, ?>, Job>() {
                    @Override
                    public SyncOperationBase<?, ?> createOperation(Context context, Job job) {
                        // The job is never null here, because createDefaultSyncOperation calls the
                        // creator only for a found entity.
                        return new UploadJobSyncOperation(context, job);
                    }
                }
        );
    }

}
