/*
 * Login handler failure for when the sync handler cannot be initialized. The cause constructor can
 * wrap a SyncHandlerInitializeException so that it reaches login listeners as a
 * LoginHandlerBaseException.
 */
package com.wellatec.myjobs.main.login.exception;

public class LoginHandlerSyncHandlerInitializeException extends LoginHandlerBaseException {

    private static final long serialVersionUID = 2641112998463450384L;

    public LoginHandlerSyncHandlerInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public LoginHandlerSyncHandlerInitializeException(final Throwable throwable) {
        super(throwable);
    }

    public LoginHandlerSyncHandlerInitializeException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

}
