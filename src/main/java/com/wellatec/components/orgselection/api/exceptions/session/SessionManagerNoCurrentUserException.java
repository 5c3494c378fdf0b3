package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Exception will be thrown in case no current user was found.
 */
public class SessionManagerNoCurrentUserException extends SessionManagerBaseException {

    /**
     * Message only; no cause can be attached.
     */
    private static final long serialVersionUID = -8688934486807074856L;

    public SessionManagerNoCurrentUserException(final String detailMessage) {
        super(detailMessage);
    }
}
