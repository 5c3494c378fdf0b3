/*
 * Uploads a local file's contents to the server for an existing file resource id. executeRequest
 * builds a FileResourceRequest from the shared request configuration and calls putFileForResource
 * with mFileResourceId and mFile. parseData ignores the response, isUnique returns true, no
 * dependent operations follow, and reset has no state to clear.
 */
package com.wellatec.jdsync.sync.operation_implementation.file;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.file.FileResourceRequest;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.SyncOperationBase;

import java.io.File;

public class UploadFileSyncOperation extends SyncOperationBase<Object, RequestListener<Object>> {

    @NonNull
    private final File mFile;

    @NonNull
    private final String mFileResourceId;

    /**
     * Both values are stored as given; the file is not checked here and is only used when
     * executeRequest runs.
     */
    public UploadFileSyncOperation(@NonNull final Context context, @NonNull final String fileResourceId, @NonNull final File file) {
        super(context, Object.class, RequestListener.class);

        mFileResourceId = fileResourceId;
        mFile = file;
    }

    @Override
    protected RequestBase<Object> executeRequest(@NonNull final RequestListener<Object> listener) {
        final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        final FileResourceRequest<Object> fileResourceRequest = new FileResourceRequest<>(requestConfiguration, listener);
        // The id names the file resource the content belongs to, and putFileForResource receives
        // the File object itself rather than its bytes.
        fileResourceRequest.putFileForResource(mFileResourceId, mFile);
        return fileResourceRequest;
    }

    @Override
    protected void parseData(@Nullable final Object response) {
        // nothing to do here
    }

    @Override
    protected boolean isUnique() {
        return true;
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        return new SyncOperationBase[0];
    }

    @Override
    protected void reset() {

    }
}
