/*
 * Maps DELETED work answer ChangeSets to a DeleteWorkAnswerSyncOperation that sends the answer's
 * ident. The WorkAnswer is still loaded from the local database through
 * createDefaultSyncOperation, so the record must exist when mapping runs. If it is gone, the
 * ChangeSet is deleted and null is returned.
 */
package com.wellatec.myjobs.common.sync.mapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.dao.job.work.answer.WorkAnswerDao;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.operation_implementation.job.work.DeleteWorkAnswerSyncOperation;
import com.wellatec.myjobs.common.sync.BusinessObjectType;

/**
 * Upload mapper which creates upload/network-operation for deleting work answers.
 */
public class WorkAnswerDeleteMapper extends MapperStrategy {

    @Override
    public boolean isMatch(@NonNull ChangeSet changeSet) {
        // Only DELETED counts here, unlike the created-or-updated check used by the job, note and
        // file resource mappers; & evaluates both comparisons.
        return changeSet.getOperationType() == ChangeSetOperationType.DELETED &
                BusinessObjectType.WORK_ANSWER.getValue().equals(changeSet.getBusinessObjectType());
    }

    @Nullable
    @Override
    public SyncOperationBase<?, ?> createSyncOperation(Context context,
                                                       @NonNull ChangeSet changeSet) {
        LOG.debug("Create Sync UploadWorkAnswerSyncOperation for changeset with id: " +
                changeSet.getObjectId());
        return createDefaultSyncOperation(context, changeSet, WorkAnswerDao.class,
                new SyncOperationCreator<SyncOperationBase<?, ?>, WorkAnswer>() {
                    @Override
                    public SyncOperationBase<?, ?> createOperation(Context context,
                                                                   WorkAnswer answer) {
                        // Only the answer's ident is passed to the operation.
                        return new DeleteWorkAnswerSyncOperation(context, answer.getIdent());
                    }
                }
        );
    }
}
