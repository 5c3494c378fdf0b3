package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Exception will be thrown if there was no user found.
 */
public class LoginSessionManagerNoCurrentUserException extends
        LoginSessionManagerBaseException {

    /**
     * Stable serialization id for this exception.
     */
    private static final long serialVersionUID = -3880720488713727261L;

    public LoginSessionManagerNoCurrentUserException(final String detailMessage) {
        super(detailMessage);
    }

    /**
     * Only message or cause, never both, can be supplied.
     */
    public LoginSessionManagerNoCurrentUserException(final Throwable throwable) {
        super(throwable);
    }
}
