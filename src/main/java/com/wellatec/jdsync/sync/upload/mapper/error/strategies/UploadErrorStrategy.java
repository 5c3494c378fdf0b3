package com.wellatec.jdsync.sync.upload.mapper.error.strategies;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.model.change_set.ChangeSet;

/**
 * A UploadErrorStrategy defines how Change Sets should be handled in case of an error.
 */
public interface UploadErrorStrategy {
    /**
     * Handles a Change Set in case of an error.
     * @param changeSet failed change set
     */
    void handleError(@NonNull ChangeSet changeSet);
}
