package com.wellatec.myjobs.common.session.selection.exception;

/**
 * This exception occurs if an error happens while initializing filter session manager.
 */
public class SelectionSessionManagerInitializeException extends SelectionSessionManagerBaseException {

    /** Generated serial version UID. */
    private static final long serialVersionUID = 5374414062753434551L;

    /**
     * Sets the message for this exception.
     *
     * @param message
     *         The message for this exception.
     */
    public SelectionSessionManagerInitializeException(String message) {
        // Use this form when initialization fails without an underlying exception.
        super(message);
    }

    /**
     * Sets the message and reason for this exception.
     *
     * @param message
     *         The message for this exception.
     * @param throwable
     *         The reason for this exception.
     */
    public SelectionSessionManagerInitializeException(String message, Throwable throwable) {
        // initialize uses this form to wrap the failure of the shared session manager, so that
        // failure stays reachable as the cause.
        super(message, throwable);
    }

    /**
     * Sets the reason for this exception.
     *
     * @param throwable
     *         The reason for this exception.
     */
    public SelectionSessionManagerInitializeException(Throwable throwable) {
        // Wraps a cause without adding a message of its own.
        super(throwable);
    }

}
