package com.wellatec.jdsync.sync.helper;

import com.wellatec.jdservices.requests.common.RequestResponse;

/**
 * Interface Operation Callback
 * <p>
 * Gets called by the {@link com.wellatec.jdsync.sync.helper.SyncOperationRequestListener} or the
 * {@link com.wellatec.jdsync.sync.helper.SyncOperationIncrementalRequestListener}, so that the Operation itself
 * is not finished before the request is finished.
 */
public interface ISyncOperation<T extends Object> {

    /**
     * Gets each parsed object; the implementation decides whether cancellation skips it.
     */
    void parseDataIfNotCanceled(T object);

    /**
     * Called on success and on error, always before failedSync.
     */
    void requestFinished();

    void failedSync(Exception e);

    void setResponseData(T responseData);

    void setRequestResponse(RequestResponse requestResponse);
}
