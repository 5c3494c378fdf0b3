package com.wellatec.myjobs.main.login.exception;

/**
 * Exception which will be thrown by the LoginHandler if something went wrong in the LoginHandler if something went
 * wrong with the SessionManager. This may occur if the SessionManager didn't properly save the Account/API result or
 * etc.
 */
public class LoginHandlerSessionManagerException extends LoginHandlerBaseException {

    private static final long serialVersionUID = -6741493747418700439L;

    public LoginHandlerSessionManagerException(final String detailMessage) {
        super(detailMessage);
    }

    public LoginHandlerSessionManagerException(final Throwable throwable) {
        super(throwable);
    }

    public LoginHandlerSessionManagerException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

}
