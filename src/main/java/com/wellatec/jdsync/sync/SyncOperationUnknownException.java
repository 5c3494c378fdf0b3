/*
 * failedSync substitutes it for a null exception before logging and storing it.
 */
package com.wellatec.jdsync.sync;

import com.wellatec.jdsync.exception.JdSyncBaseException;

class SyncOperationUnknownException extends JdSyncBaseException {
    SyncOperationUnknownException(String detailMessage, Object... arguments) {
        super(detailMessage, arguments);
    }

}
