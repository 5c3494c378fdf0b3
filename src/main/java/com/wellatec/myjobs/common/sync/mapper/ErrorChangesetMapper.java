/*
 * Catch-all strategy placed last in UploadMapper's list: it accepts every ChangeSet, deletes it
 * through AddJobHelper, logs it, and throws MapperException instead of returning an operation.
 */
package com.wellatec.myjobs.common.sync.mapper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.sync.MapperException;

/**
 * Fallback mapper which matches every ChangeSet, logs the error and deletes the ChangeSet.
 */
public class ErrorChangesetMapper extends MapperStrategy {

    @Override
    public SyncOperationBase<?, ?> createSyncOperation(Context context, @NonNull ChangeSet changeSet) {
        // AddJobHelper is initialized before deleteChangeSet is called.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        String message = "Could not create a SyncOperation from the passed ChangeSet: " + changeSet;
        LOG.error(message);

        LOG.debug("Deleting ChangeSet since it could not be uploaded.");
        // Deletion has to happen before the throw, since nothing after it runs; the
        // MapperException then reaches the caller that asked for the operation.
        addJobHelper.deleteChangeSet(changeSet);
        throw new MapperException(message);
    }

    @Override
    public boolean isMatch(@NonNull ChangeSet changeSet) {
        return true;
    }
}
