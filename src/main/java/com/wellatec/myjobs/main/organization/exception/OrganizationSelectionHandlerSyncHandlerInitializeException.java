package com.wellatec.myjobs.main.organization.exception;

/**
 * This exception gets thrown when the organization sync handler could not be initialized.
 * 
 *
 */
@SuppressWarnings("unused")
public class OrganizationSelectionHandlerSyncHandlerInitializeException
        extends OrganizationSelectionHandlerBaseException {

    /**
     * Fixed so that serialized instances stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = -5030820979722490822L;

    /**
     * The constructor which takes a detail message.
     * 
     * @param detailMessage
     *            The detail message.
     */
    public OrganizationSelectionHandlerSyncHandlerInitializeException(final String detailMessage) {
        // Subclass of the base exception, so it reaches the listener through the base-typed error
        // callbacks.
        super(detailMessage);
    }

    /**
     * The constructor which takes a throwable.
     * 
     * @param throwable
     *            The cause of the exception.
     */
    public OrganizationSelectionHandlerSyncHandlerInitializeException(final Throwable throwable) {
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
    public OrganizationSelectionHandlerSyncHandlerInitializeException(final String detailMessage,
            final Throwable throwable) {
        // Keeps both the reason and the initialization failure that caused it.
        super(detailMessage, throwable);
    }
}
