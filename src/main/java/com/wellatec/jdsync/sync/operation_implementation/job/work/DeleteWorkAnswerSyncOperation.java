/*
 * Deletes one work answer on the server, addressed by its identifier, and removes the local copy
 * only after the server reports completion. executeRequest wraps the caller's listener in a
 * decorator. The decorator deletes the local row in onRequestCompleted before passing the result
 * on, and forwards errors unchanged, so a failed request leaves the local row in place. parseData
 * does nothing, because all local work happens in the decorator.
 */
package com.wellatec.jdsync.sync.operation_implementation.job.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.job.work.answer.WorkAnswerRequest;
import com.wellatec.jdsync.dao.job.work.answer.WorkAnswerDao;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.SyncOperationBase;

public class DeleteWorkAnswerSyncOperation extends SyncOperationBase<Object, RequestListener<Object>> {

    // Class Members

    @NonNull
    private final String mWorkAnswerIdent;

    // Constructors

    public DeleteWorkAnswerSyncOperation(@NonNull final Context context, @NonNull final String workAnswerIdent) {
        super(context, Object.class, RequestListener.class);
        mWorkAnswerIdent = workAnswerIdent;
    }

    // SyncOperationBase Methods

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        // Returns an empty array rather than null, so this operation has no dependents.
        return new SyncOperationBase<?, ?>[0];
    }

    @Override
    protected void reset() {    }

    @Override
    protected RequestBase<Object> executeRequest(@NonNull final RequestListener<Object> requestListener) {
        final RequestConfiguration requestConfig = JdSyncManager.getInstance().createRequestConfiguration();
        final RequestListener<Object> deleteRequestListener = getRequestListenerDecorator(requestListener);
        final WorkAnswerRequest<Object> request = new WorkAnswerRequest<>(requestConfig, deleteRequestListener);
        request.deleteWorkAnswer(mWorkAnswerIdent);
        return request;
    }

    @Override
    protected void parseData(@Nullable final Object data) {}

    @Override
    protected boolean isUnique() {
        // Marks this operation as unique to the base class, as the upload operation for work
        // answers also does.
        return true;
    }

    // Private Methods

    // Removes the local work answer once the server confirmed the deletion
    @NonNull
    private RequestListener<Object> getRequestListenerDecorator(@NonNull final RequestListener<Object> requestListener) {
        // The decorator is created with Object.class as its response type, matching the Object
        // type this operation declares.
        return new RequestListener<Object>(Object.class) {
            @Override
            public void onRequestError(final Exception e, final RequestResponse requestResponse) {
                requestListener.onRequestError(e, requestResponse);
            }

            @Override
            public void onRequestCompleted(final Object o, final RequestResponse requestResponse) {
                final WorkAnswerDao workAnswerDao = new WorkAnswerDao();
                // The local row is looked up again by identifier at completion time. If it is
                // already gone, the lookup gives null and the delete is skipped.
                final Long workAnswerId = workAnswerDao.findObjectIdByIdent(mWorkAnswerIdent);
                if(workAnswerId != null) {
                    workAnswerDao.deleteById(workAnswerId);
                }
                // The wrapped listener is told of completion only after the local delete, so by
                // then the row is already removed.
                requestListener.onRequestCompleted(o, requestResponse);
            }
        };
    }
}
