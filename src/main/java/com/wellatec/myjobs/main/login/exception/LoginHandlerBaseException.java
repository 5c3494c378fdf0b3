/*
 * Checked root of the login handler exceptions, the type passed to
 * LoginHandlerListener.onUserDataSynchronizationFailed. Each constructor forwards a message, a
 * cause, or both to Exception.
 */
package com.wellatec.myjobs.main.login.exception;

public class LoginHandlerBaseException extends Exception {

    private static final long serialVersionUID = 6010999933274935494L;


    public LoginHandlerBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public LoginHandlerBaseException(final Throwable throwable) {
        super(throwable);
    }

    public LoginHandlerBaseException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

}
