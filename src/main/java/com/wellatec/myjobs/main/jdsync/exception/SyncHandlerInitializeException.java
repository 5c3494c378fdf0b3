/*
 * Declared by SyncHandler.initialize for a failed setup for a master account. It only forwards a
 * message, a cause, or both to its parent.
 */
package com.wellatec.myjobs.main.jdsync.exception;

public class SyncHandlerInitializeException extends SyncHandlerBaseException {

    private static final long serialVersionUID = -410967426609579393L;


    public SyncHandlerInitializeException(String detailMessage) {
        super(detailMessage);
    }

    public SyncHandlerInitializeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public SyncHandlerInitializeException(Throwable throwable) {
        super(throwable);
    }

}
