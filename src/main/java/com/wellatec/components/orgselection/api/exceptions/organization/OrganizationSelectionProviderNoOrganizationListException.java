package com.wellatec.components.orgselection.api.exceptions.organization;

/**
 * Exception will be thrown in case no organization list could be found.
 */
public class OrganizationSelectionProviderNoOrganizationListException extends
        OrganizationSelectionProviderBaseException {

    /**
     * Stable serialization id for this exception.
     */
    private static final long serialVersionUID = -6090592141847126680L;

    /**
     * Message only; thrown as a plain signal that no list was available.
     */
    public OrganizationSelectionProviderNoOrganizationListException(final String detailMessage) {
        super(detailMessage);
    }
}
