package com.wellatec.jdsync.sync.operation_implementation.status;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.model.statusupdate.StatusChange;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdsync.sync.SyncOperationBase;

import java.util.Date;

/**
 * This operation syncs a status change to the cloud.
 *
 * This class is not exported, use the specific derived classes UploadWorkOrderStatusChangeSyncOperation or
 * UploadJobStatusChangeSyncOperation instead.
 *
 */
abstract public class UploadStatusChangeSyncOperation extends SyncOperationBase<Object, RequestListener<Object>> {

    /**
     * This is set by setStatusChange from the subclass constructors and is null until then.
     */
    protected StatusChange mChange;

    /**
     * The status change itself is set by the derived classes via setStatusChange.
     */
    UploadStatusChangeSyncOperation(@NonNull Context context) {
        super(context, Object.class, RequestListener.class);
    }

    /**
     * Subclasses must replace this, since only they know which endpoint receives the change.
     */
    @Override
    protected RequestBase<Object> executeRequest(@NonNull RequestListener<Object> requestListener) {
        // Must be overridden!!
        throw new UnsupportedOperationException("executeRequest() must be overridden");
    }

    /**
     * Each upload counts as unique, so two uploads of similar changes are both kept and sent.
     */
    @Override
    protected boolean isUnique() {
        // Upload is always unique
        return true;
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        // An empty array is returned, not null, meaning no follow-up operations.
        return new SyncOperationBase[0];
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void parseData(@Nullable final Object apiObject) {
        // Upload has no relevant response data
    }

    /**
     * This builds a new StatusChange on each call and replaces any earlier one; changeId becomes
     * the change's id.
     */
    protected void setStatusChange(@NonNull String changeId, @NonNull Status status,
                                            @NonNull Date statusRecordTime, @NonNull String source) {
        StatusChange statusChange = new StatusChange();
        statusChange.setId(changeId);
        statusChange.setStatus(status);
        statusChange.setRecordedAt(statusRecordTime);
        statusChange.setSource(source);

        mChange = statusChange;
    }
}
