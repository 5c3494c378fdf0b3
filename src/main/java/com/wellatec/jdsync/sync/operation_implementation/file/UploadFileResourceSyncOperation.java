/*
 * Sends a FileResource's upload object to the server and attaches it to a target of a given type
 * and id within an organization. executeRequest builds a FileResourceRequest from the shared
 * request configuration and the base class's listener. It then passes the upload object, target,
 * target id and organization id to postOrPutFileResource. The server response is discarded in
 * parseData, isUnique returns true, and no dependent operations follow.
 */
package com.wellatec.jdsync.sync.operation_implementation.file;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.enums.FileResourceTarget;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.file.FileResourceRequest;
import com.wellatec.jdsync.model.file.FileResource;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.SyncOperationBase;

public class UploadFileResourceSyncOperation extends SyncOperationBase<Object, RequestListener<Object>> {

    @NonNull
    private final FileResource mFileResource;

    @NonNull
    private final FileResourceTarget mTarget;

    @NonNull
    private final String mTargetId;

    @NonNull
    private final String mOrganizationId;

    public UploadFileResourceSyncOperation(@NonNull final Context context, @NonNull final FileResource fileResource, @NonNull final FileResourceTarget target,
            @NonNull final String targetId, @NonNull final String organizationId) {
        super(context, Object.class, RequestListener.class);

        mFileResource = fileResource;
        mTarget = target;
        mTargetId = targetId;
        mOrganizationId = organizationId;
    }

    @Override
    protected RequestBase<Object> executeRequest(@NonNull final RequestListener<Object> listener) {
        final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        final FileResourceRequest<Object> fileResourceRequest = new FileResourceRequest<>(requestConfiguration, listener);
        // createUploadObject is called only when the request is executed, not in the constructor,
        // so the upload object reflects the FileResource as it is at that moment.
        fileResourceRequest.postOrPutFileResource(mFileResource.createUploadObject(), mTarget, mTargetId, mOrganizationId);
        return fileResourceRequest;
    }

    @Override
    protected void parseData(@Nullable final Object response) {
        // nothing to do here
    }

    @Override
    protected boolean isUnique() {
        // Returns true, the same as UploadFileSyncOperation, which uses the same
        // FileResourceRequest class.
        return true;
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        // An empty array, rather than null, is returned to state that there are no dependent
        // operations.
        return new SyncOperationBase[0];
    }

    @Override
    protected void reset() {

    }
}
