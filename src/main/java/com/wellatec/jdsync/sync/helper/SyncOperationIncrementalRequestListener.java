/*
 * Bridges an incremental request to a sync operation by handing over each completed object as it
 * arrives. At the end, the request's outcome goes to both the operation and the listener callback.
 * Unlike the non-incremental listener, no response data is set at the end, since the objects were
 * already delivered one by one.
 */
package com.wellatec.jdsync.sync.helper;

import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.listener.IncrementalRequestListener;
import com.wellatec.jdsync.utils.log.AnnotationCln;
import com.wellatec.jdsync.utils.log.AnnotationLog;

/**
 * SyncOperationIncrementalRequestListener
 * <p>
 * This listener acts similar to the {@link SyncOperationRequestListener},
 * but extends the {@link com.wellatec.jdservices.requests.common.listener.IncrementalRequestListener}, so every
 * completed object is passed to the {@link ISyncOperation} on its own.
 */
@AnnotationCln
public class SyncOperationIncrementalRequestListener<T> extends IncrementalRequestListener<T> {

    private ISyncOperation<T> mOperationCallback;
    private ListenerCallback mListenerCallback;

    public SyncOperationIncrementalRequestListener(Class<T> cls, ISyncOperation<T> operationCallback, ListenerCallback listenerCallback) {
        super(cls);
        this.mOperationCallback = operationCallback;
        this.mListenerCallback = listenerCallback;
    }

    @AnnotationLog
    @Override
    public void onObjectComplete(T data) {
        // Runs once per completed object, before either completion callback.
        mOperationCallback.parseDataIfNotCanceled(data);
    }

    @AnnotationLog
    @Override
    public void onRequestCompleted(RequestResponse requestResponse) {
        mOperationCallback.setRequestResponse(requestResponse);
        // The operation gets the response before it is told the request finished, and the listener
        // is notified last.
        mOperationCallback.requestFinished();
        mListenerCallback.finished();
    }

    @AnnotationLog
    @Override
    public void onRequestError(Exception e, RequestResponse requestResponse) {
        mOperationCallback.setRequestResponse(requestResponse);
        mOperationCallback.requestFinished();
        // On error, requestFinished still runs first, then failedSync, then the listener learns of
        // the error.
        mOperationCallback.failedSync(e);
        mListenerCallback.finishedWithError(e);
    }
}
