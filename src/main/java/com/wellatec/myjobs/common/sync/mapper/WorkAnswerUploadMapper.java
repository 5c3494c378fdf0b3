/*
 * Matches change sets for a work answer that was created or updated, and turns each match into an
 * upload operation. isMatch needs two things: the business object type must equal the work answer
 * type, and the created-or-updated status check must pass. createSyncOperation hands the change
 * set to the shared default builder, together with WorkAnswerDao and a creator that wraps the
 * resulting WorkAnswer in an UploadWorkAnswerSyncOperation.
 */
package com.wellatec.myjobs.common.sync.mapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.dao.job.work.answer.WorkAnswerDao;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.operation_implementation.job.work.UploadWorkAnswerSyncOperation;
import com.wellatec.myjobs.common.sync.BusinessObjectType;

public class WorkAnswerUploadMapper extends MapperStrategy {
    @Override
    public boolean isMatch(@NonNull final ChangeSet changeSet) {
        boolean isMatch;
        boolean changeSetStatusCreatedOrUpdated = checkIfChangeSetStatusCreatedOrUpdated(changeSet);
        isMatch = BusinessObjectType.WORK_ANSWER.getValue().equals(changeSet.getBusinessObjectType());

        // Both flags are already computed before this line, so the non-short-circuit & only
        // combines them; a match needs both to be true.
        return isMatch & changeSetStatusCreatedOrUpdated;
    }

    @Nullable
    @Override
    public SyncOperationBase<?, ?> createSyncOperation(Context context, @NonNull ChangeSet changeSet) {
        LOG.debug("Create Sync UploadWorkAnswerSyncOperation for changeset with id: " + changeSet.getObjectId());
        return createDefaultSyncOperation(context, changeSet, WorkAnswerDao.class, new SyncOperationCreator<SyncOperationBase<?, ?>, WorkAnswer>() {
            @Override
            public SyncOperationBase<?, ?> createOperation(Context context, WorkAnswer workAnswer) {
                return new UploadWorkAnswerSyncOperation(context, workAnswer);
            }
        });
    }
}
