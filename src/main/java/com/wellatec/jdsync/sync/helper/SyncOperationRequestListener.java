package com.wellatec.jdsync.sync.helper;

import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdsync.utils.log.AnnotationCln;
import com.wellatec.jdsync.utils.log.AnnotationLog;

/**
 * SyncOperationRequestListener
 * <p>
 * Passes the response of a request to the {@link ISyncOperation} and notifies the {@link ListenerCallback}
 * whether the request finished or failed.
 */
@AnnotationCln
public class SyncOperationRequestListener<T> extends RequestListener<T> {

    private ISyncOperation<T> mOperationCallback;
    private ListenerCallback mListenerCallback;

    public SyncOperationRequestListener(Class<T> cls, ISyncOperation<T> operationCallback, ListenerCallback listenerCallback) {
        super(cls);
        this.mOperationCallback = operationCallback;
        this.mListenerCallback = listenerCallback;
    }

    /**
     * Sets the response data and finishes the request of the operation
     *
     * @param responseData
     * @param requestResponse
     */
    @AnnotationLog
    @Override
    public void onRequestCompleted(T responseData, RequestResponse requestResponse) {
        // The data and the response have to be set before requestFinished, because the operation
        // may use them right away.
        mOperationCallback.setResponseData(responseData);
        mOperationCallback.setRequestResponse(requestResponse);
        mOperationCallback.requestFinished();
        mListenerCallback.finished();
    }

    @AnnotationLog
    @Override
    public void onRequestError(Exception e, RequestResponse requestResponse) {
        mOperationCallback.setRequestResponse(requestResponse);
        // The same order as the success path: finish the request, then report the failure to the
        // operation and to the listener.
        mOperationCallback.requestFinished();
        mOperationCallback.failedSync(e);
        mListenerCallback.finishedWithError(e);
    }
}
