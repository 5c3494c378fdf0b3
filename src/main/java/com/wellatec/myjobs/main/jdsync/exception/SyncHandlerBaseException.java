/*
 * Root of the sync handler exceptions, built on the app's BaseException. Its three constructors
 * pass a message, a cause, or both straight to the parent, so callers can catch this family
 * through one type.
 */
package com.wellatec.myjobs.main.jdsync.exception;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

public class SyncHandlerBaseException extends BaseException {

    private static final long serialVersionUID = 7052995602842557129L;


    public SyncHandlerBaseException(String detailMessage) {
        super(detailMessage);
    }

    public SyncHandlerBaseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public SyncHandlerBaseException(Throwable throwable) {
        super(throwable);
    }

}
