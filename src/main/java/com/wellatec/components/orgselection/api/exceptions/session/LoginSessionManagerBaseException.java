/*
 * Checked parent of the LoginSessionManager errors, so one catch covers both its initialize and
 * no-current-user subclasses. The constructors forward the message, the cause or both to
 * Exception.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Base exception for all known exceptions thrown by the {@link
 * LoginSessionManager}.
 */
public class LoginSessionManagerBaseException extends Exception {

    private static final long serialVersionUID = 4354255192154960824L;

    public LoginSessionManagerBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public LoginSessionManagerBaseException(final Throwable throwable) {
        super(throwable);
    }

    public LoginSessionManagerBaseException(final String detailMessage,
                                            final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
