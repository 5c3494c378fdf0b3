/*
 * Maps created or updated note ChangeSets to an UploadJobNoteSyncOperation for the JobNote that
 * createDefaultSyncOperation loads through JobNoteDao by business object id. If the note is gone,
 * the ChangeSet is deleted and null is returned.
 */
package com.wellatec.myjobs.common.sync.mapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.dao.job.JobNoteDao;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.job.JobNote;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.operation_implementation.job.UploadJobNoteSyncOperation;
import com.wellatec.myjobs.common.sync.BusinessObjectType;

/**
 * Upload mapper which creates upload-operation for job notes.
 */
public class NoteUploadMapper extends MapperStrategy {

    @Override
    public boolean isMatch(@NonNull ChangeSet changeSet) {
        // The business object type must equal "note" and the operation must be CREATED or UPDATED,
        // so DELETED note ChangeSets are not matched here.
        return (checkIfChangeSetStatusCreatedOrUpdated(changeSet) &
                BusinessObjectType.NOTE.getValue().equals(changeSet.getBusinessObjectType()));
    }

    @Nullable
    @Override
    public SyncOperationBase<?, ?> createSyncOperation(Context context, @NonNull ChangeSet changeSet) {
        LOG.debug("Create Sync UploadJobNoteSyncOperation for changeset with id: " +
                changeSet.getObjectId());
        return super.createDefaultSyncOperation(context, changeSet, JobNoteDao.class,
                new SyncOperationCreator<UploadJobNoteSyncOperation, JobNote>() {
                    @Override
                    public UploadJobNoteSyncOperation createOperation(Context context, JobNote jobNote) {
                        // Never null, so a found note never takes the MapperException path in
                        // createDefaultSyncOperation.
                        return new UploadJobNoteSyncOperation(context, jobNote);
                    }
                });
    }

}
