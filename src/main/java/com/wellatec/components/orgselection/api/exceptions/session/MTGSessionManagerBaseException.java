/*
 * Checked parent of the MtgSessionManager errors, extending Exception directly.
 * MtgSessionManagerInitializeException and MtgSessionManagerNoCurrentUserException both extend it,
 * so one catch of this type covers both.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Base exception for all known exceptions thrown by the MtgSessionManager
 */
public class MTGSessionManagerBaseException extends Exception {

    private static final long serialVersionUID = 7911748039276735109L;

    public MTGSessionManagerBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public MTGSessionManagerBaseException(final String detailMessage,
                                          final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public MTGSessionManagerBaseException(final Throwable throwable) {
        super(throwable);
    }
}
