package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Exception will be thrown in case of the initialization of the {@link
 * SessionManager} has failed.
 */
public class SessionManagerInitializeException extends SessionManagerBaseException {

    /**
     * Stable serialization id for this initialization failure.
     */
    private static final long serialVersionUID = 3307163952192328850L;

    public SessionManagerInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    /**
     * Keeps the cause of the failed session manager initialization.
     */
    public SessionManagerInitializeException(final String detailMessage,
                                             final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public SessionManagerInitializeException(final Throwable throwable) {
        super(throwable);
    }
}
