/*
 * Checked parent of the SessionManager errors. The initialize, no-current-user and
 * preferences-could-not-load subclasses all extend it, so catching this type covers each of them.
 * The constructors forward the message and cause to Exception.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Base exception for all known exceptions thrown by the {@link
 * SessionManager}.
 */
public class SessionManagerBaseException extends Exception {

    private static final long serialVersionUID = -3768208814036933610L;

    public SessionManagerBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public SessionManagerBaseException(final String detailMessage,
                                       final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public SessionManagerBaseException(final Throwable throwable) {
        super(throwable);
    }
}
