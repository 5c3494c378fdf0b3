package com.wellatec.myjobs.main.organization.exception;

/**
 * This exception get thrown when session manager could not be created.
 * 
 *
 */
@SuppressWarnings("unused")
public class OrganizationSelectionHandlerSessionManagerException extends OrganizationSelectionHandlerBaseException {

    /**
     * Fixed so that serialized instances stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = -7090774871571260033L;

    /**
     * The constructor which takes a detail message.
     * 
     * @param detailMessage
     *            The detail message.
     */
    public OrganizationSelectionHandlerSessionManagerException(final String detailMessage) {
        // Only message and cause constructors exist here; there is no form taking both.
        super(detailMessage);
    }

    /**
     * The constructor which takes a throwable.
     * 
     * @param throwable
     *            The cause of the exception.
     */
    public OrganizationSelectionHandlerSessionManagerException(final Throwable throwable) {
        super(throwable);
    }
}
