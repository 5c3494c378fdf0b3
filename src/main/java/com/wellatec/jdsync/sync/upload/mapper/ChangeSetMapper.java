package com.wellatec.jdsync.sync.upload.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.upload.mapper.error.strategies.UploadErrorStrategy;

/**
 * ChangeSetMappers are core components for upload. These
 * are responsible for mapping Change Sets to Sync Operations and pick a matching
 * strategy in case of an error.
 */
public interface ChangeSetMapper {

    /**
     * Maps a change set to a SyncOperation to perform upload.
     *
     * @param changeSet to convert
     * @return corresponding SyncOperation or null if there is no matching operation.
     */
    @Nullable
    SyncOperationBase<?, ?> syncOperationForChangeSet(@NonNull ChangeSet changeSet);

    /**
     * Returns the UploadErrorStrategy for a given change set.
     *
     * @param changeSet       affected change set
     * @param syncOperation   failed sync operation (generic because we are looking for the object type
     *                        which is included by the Sync Operation)
     * @param e               error raised by the upload
     * @return UploadErrorStrategy
     */
    @NonNull
    UploadErrorStrategy uploadFailed(@NonNull ChangeSet changeSet, @Nullable SyncOperationBase<?, ?> syncOperation,
                                     @NonNull Exception e);
}
