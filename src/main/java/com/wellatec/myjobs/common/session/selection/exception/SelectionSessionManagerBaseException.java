package com.wellatec.myjobs.common.session.selection.exception;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerBaseException;

/**
 * The base exception for the filter, selection and organization session manager.
 */
public class SelectionSessionManagerBaseException extends SessionManagerBaseException {

    /** Generated serial version UID. */
    private static final long serialVersionUID = 7229129393794723075L;

    /**
     * Creates the base exception from filter session manager errors.
     *
     * @param message
     *         The exception message.
     * @param throwable
     *         The reason for this exception.
     */
    public SelectionSessionManagerBaseException(String message, Throwable throwable) {
        // The message and cause are passed unchanged to SessionManagerBaseException, so handlers
        // of that type also catch the selection errors.
        super(message, throwable);
    }

    /**
     * Creates the base exception from filter session manager errors.
     *
     * @param message
     *         The exception message.
     */
    public SelectionSessionManagerBaseException(String message) {
        // Use this form when there is no underlying cause to chain.
        super(message);
    }

    /**
     * Creates the base exception from filter session manager errors.
     *
     * @param throwable
     *         The reason for this exception.
     */
    public SelectionSessionManagerBaseException(Throwable throwable) {
        // The message then comes from whatever the superclass takes from the cause.
        super(throwable);
    }

}
