package com.wellatec.myjobs.main.organization.exception;

/**
 * Base class for all OrganizationSelectionHandler exceptions.
 * 
 *
 */
@SuppressWarnings("unused")
public class OrganizationSelectionHandlerBaseException extends Exception {

    /**
     * Fixed so that serialized instances stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 4419937993676515640L;

    /**
     * The constructor which takes a detail message.
     * 
     * @param detailMessage
     *            The detail message.
     */
    public OrganizationSelectionHandlerBaseException(final String detailMessage) {
        // The detail message becomes the exception message, so the handler's listener receives it
        // through getMessage().
        super(detailMessage);
    }

    /**
     * The constructor which takes a throwable.
     * 
     * @param throwable
     *            The cause of the exception.
     */
    public OrganizationSelectionHandlerBaseException(final Throwable throwable) {
        // Keeps the original failure as the cause, so the listener can see what went wrong
        // underneath.
        super(throwable);
    }

    /**
     * The constructor which takes a detail message and a throwable.
     * 
     * @param detailMessage
     *            The detail message.
     * @param throwable
     *            The cause of the exception.
     */
    public OrganizationSelectionHandlerBaseException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
