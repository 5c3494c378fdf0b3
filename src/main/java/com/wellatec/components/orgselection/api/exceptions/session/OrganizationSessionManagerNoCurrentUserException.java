/*
 * Signals that the OrganizationSessionManager has no current user. OrganizationProvider's
 * getOrganizationName and getOrganizationCountry declare it, so their callers must handle it or
 * its base class. The constructors pass the message, the cause or both unchanged.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Exception will be thrown in case no current user has been found
 */
public class OrganizationSessionManagerNoCurrentUserException extends OrganizationSessionManagerBaseException {

    private static final long serialVersionUID = -6459019872472068750L;

    public OrganizationSessionManagerNoCurrentUserException(final String detailMessage) {
        super(detailMessage);
    }

    public OrganizationSessionManagerNoCurrentUserException(final Throwable throwable) {
        super(throwable);
    }

    public OrganizationSessionManagerNoCurrentUserException(final String detailMessage,
                                                            final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
