package com.wellatec.components.organization.exceptions;

/**
 * Exception will be thrown in case of the initialization of the {@link
 * OrganizationProvider} has failed.
 */
public class OrganizationProviderInitializeException extends
        OrganizationProviderBaseException {

    /**
     * Fixed id keeps serialized form stable across builds of this class.
     */
    private static final long serialVersionUID = -4131914956246489579L;

    /**
     * Message only; callers that need the underlying cause must log it separately.
     */
    public OrganizationProviderInitializeException(final String detailMessage) {
        super(detailMessage);
    }
}
