/*
 * Thrown by the SyncOperationBase constructor when the listener class is neither RequestListener
 * nor IncrementalRequestListener.
 */
package com.wellatec.jdsync.sync;

import com.wellatec.jdsync.exception.JdSyncBaseException;

public class SyncOperationInitialisationException extends JdSyncBaseException {
    public SyncOperationInitialisationException(String detailMessage, Object... arguments) {
        super(detailMessage, arguments);
    }
}
