/*
 * Callback contract for observers of change set uploads: one call when uploads start and one when
 * they complete, plus started, success and failure calls for each sync operation with its change
 * set.
 */
package com.wellatec.jdsync.sync.upload.observer.listener;

import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.sync.SyncOperationBase;

public interface ChangeSetObserverListener {

    void onStartUploads();

    void onOperationUploadStarted(SyncOperationBase<?, ?> syncOperationBase, ChangeSet changeSet);

    void onOperationUploadSuccess(SyncOperationBase<?, ?> syncOperationBase, ChangeSet changeSet);

    void onOperationUploadFail(SyncOperationBase<?, ?> syncOperationBase, ChangeSet changeSet,
                               Exception exception);

    void onCompletedUploads();

}
