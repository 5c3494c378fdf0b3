/*
 * Signals a failed LoginSessionManager initialization and is caught by handlers of
 * LoginSessionManagerBaseException. The constructors that take a Throwable keep the original
 * failure as the cause, which getCause then returns.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Exception will be thrown if the initialization of the {@link
 * LoginSessionManager} has failed.
 */
public class LoginSessionManagerInitializeException extends
        LoginSessionManagerBaseException {

    private static final long serialVersionUID = -6973268295508520203L;

    public LoginSessionManagerInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public LoginSessionManagerInitializeException(final Throwable throwable) {
        super(throwable);
    }

    public LoginSessionManagerInitializeException(final String detailMessage,
                                                  final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
