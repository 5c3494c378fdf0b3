package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Exception will be thrown in case of the initialization of the
 * OrganizationSessionManager has failed.
 */
public class OrganizationSessionManagerInitializeException extends
        OrganizationSessionManagerBaseException {

    /**
     * Extends OrganizationSessionManagerBaseException, so organization session handlers catch it.
     */
    private static final long serialVersionUID = 9007434484280280748L;

    public OrganizationSessionManagerInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    /**
     * Keeps the cause of the failed initialization.
     */
    public OrganizationSessionManagerInitializeException(final String detailMessage,
                                                         final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public OrganizationSessionManagerInitializeException(final Throwable throwable) {
        super(throwable);
    }
}
