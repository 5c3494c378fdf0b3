package com.wellatec.jdsync.sync.helper;

/**
 * Interface Listener Callback
 * <p>
 * Gets called by the {@link com.wellatec.jdsync.sync.helper.SyncOperationRequestListener} or the {@link
 * com.wellatec.jdsync.sync.helper.SyncOperationIncrementalRequestListener}, to notify about the success or failure
 * of the request.
 */
public interface ListenerCallback {

    /**
     * Called after the operation has been told the request finished.
     */
    void finished();

    /**
     * Called after failedSync has already been given the same exception.
     */
    void finishedWithError(Exception e);
}
