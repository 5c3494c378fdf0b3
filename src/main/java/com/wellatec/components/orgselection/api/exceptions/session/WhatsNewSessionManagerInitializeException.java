/*
 * Signals that the WhatsNewSessionManager was used while not initialized. Handlers of
 * WhatsNewSessionManagerBaseException or of BaseException catch it. The constructors that take a
 * cause keep the underlying error reachable through getCause.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Exception will be thrown in case of {@link WhatsNewSessionManager} is
 * not initialized.
 */
public class WhatsNewSessionManagerInitializeException extends WhatsNewSessionManagerBaseException {

    private static final long serialVersionUID = -5816493160493144682L;

    public WhatsNewSessionManagerInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public WhatsNewSessionManagerInitializeException(final String detailMessage,
                                                final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public WhatsNewSessionManagerInitializeException(final Throwable throwable) {
        super(throwable);
    }
}
