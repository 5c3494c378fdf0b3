package com.wellatec.components.orgselection.api.exceptions.organization;

/**
 * Exception will be thrown in case of the initialization of the {@link
 * OrganizationSelectionProvider} has failed.
 */
public class OrganizationSelectionProviderInitializeException extends
        OrganizationSelectionProviderBaseException {

    /**
     * Stable serialization id; message only, no cause can be attached.
     */
    private static final long serialVersionUID = -6712514395844330161L;

    /**
     * Only a message constructor exists, so any underlying cause is lost unless logged first.
     */
    public OrganizationSelectionProviderInitializeException(final String detailMessage) {
        super(detailMessage);
    }
}
