/*
 * Raised when the user name cannot be fetched. As a subclass of
 * OrganizationSelectionProviderBaseException, it is caught by handlers of that base type. The
 * constructors that take a cause keep the underlying failure available through getCause.
 */
package com.wellatec.components.orgselection.api.exceptions.organization;

/**
 * Exception will be thrown in case fetching user name has failed.
 */
public class OrganizationSelectionProviderFetchUserNameException extends
        OrganizationSelectionProviderBaseException {

    private static final long serialVersionUID = -3068347824303329501L;

    public OrganizationSelectionProviderFetchUserNameException(final String detailMessage) {
        super(detailMessage);
    }

    public OrganizationSelectionProviderFetchUserNameException(final String detailMessage,
                                                               final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public OrganizationSelectionProviderFetchUserNameException(final Throwable throwable) {
        super(throwable);
    }
}
