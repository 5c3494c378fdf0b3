/*
 * Checked parent of the OrganizationSessionManager errors, so its initialize and no-current-user
 * subclasses can be caught through it. The OrganizationProvider getters declare the
 * no-current-user subclass. The constructors forward the message and cause to Exception.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Base exception for all known exceptions thrown by the OrganizationSessionManager
 */
public class OrganizationSessionManagerBaseException extends Exception {

    private static final long serialVersionUID = 7911748039276735109L;

    public OrganizationSessionManagerBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public OrganizationSessionManagerBaseException(final String detailMessage,
                                                   final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public OrganizationSessionManagerBaseException(final Throwable throwable) {
        super(throwable);
    }
}
