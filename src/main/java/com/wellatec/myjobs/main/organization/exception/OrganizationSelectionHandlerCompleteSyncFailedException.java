package com.wellatec.myjobs.main.organization.exception;

/**
 * This exception gets thrown when the complete organization synchronization fails.
 * 
 *
 */
@SuppressWarnings("unused")
public class OrganizationSelectionHandlerCompleteSyncFailedException extends OrganizationSelectionHandlerBaseException {

    /**
     * Fixed so that serialized instances stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = -5034866652178660026L;

    /**
     * The constructor which takes a detail message.
     * 
     * @param detailMessage
     *            The detail message.
     */
    public OrganizationSelectionHandlerCompleteSyncFailedException(final String detailMessage) {
        // Subclass of the base exception, so callbacks taking the base type can receive it.
        super(detailMessage);
    }

    /**
     * The constructor which takes a throwable.
     * 
     * @param throwable
     *            The cause of the exception.
     */
    public OrganizationSelectionHandlerCompleteSyncFailedException(final Throwable throwable) {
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
    public OrganizationSelectionHandlerCompleteSyncFailedException(final String detailMessage, final Throwable throwable) {
        // Use this form to keep both a readable reason and the underlying failure of the complete
        // sync.
        super(detailMessage, throwable);
    }
}
