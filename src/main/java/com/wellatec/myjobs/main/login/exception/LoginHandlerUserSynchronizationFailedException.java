/*
 * Login handler failure for when loading user data fails. As a LoginHandlerBaseException it can be
 * passed to onUserDataSynchronizationFailed, carrying a message, a cause, or both.
 */
package com.wellatec.myjobs.main.login.exception;

public class LoginHandlerUserSynchronizationFailedException extends LoginHandlerBaseException {

    private static final long serialVersionUID = 2195143578018388651L;

    public LoginHandlerUserSynchronizationFailedException(final String detailMessage) {
        super(detailMessage);
    }

    public LoginHandlerUserSynchronizationFailedException(final Throwable throwable) {
        super(throwable);
    }

    public LoginHandlerUserSynchronizationFailedException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

}
