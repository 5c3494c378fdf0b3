/*
 * Reports that the MTG session manager has no current session. Handlers of
 * MTGSessionManagerBaseException catch it too. Each of its three constructors forwards the
 * message, the cause or both unchanged to that base class.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Exception will be thrown in case no MTGSessionID has been found
 */
public class MtgSessionManagerNoCurrentUserException extends MTGSessionManagerBaseException {

    private static final long serialVersionUID = -6459019872472068740L;

    public MtgSessionManagerNoCurrentUserException(final String detailMessage) {
        super(detailMessage);
    }

    public MtgSessionManagerNoCurrentUserException(final Throwable throwable) {
        super(throwable);
    }

    public MtgSessionManagerNoCurrentUserException(final String detailMessage,
                                                   final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
