/*
 * executeCurrentRequest catches it from executeRequest and passes it to the callback as a failure.
 */
package com.wellatec.jdsync.sync;

import com.wellatec.jdsync.exception.JdSyncBaseException;

public class SyncOperationPreConditionException extends JdSyncBaseException {
    public SyncOperationPreConditionException(String detailMessage, Object... arguments) {
        super(detailMessage, arguments);
    }
}
