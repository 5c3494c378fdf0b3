/*
 * Subclass of WhatsNewSessionManagerBaseException, so handlers of that type or of BaseException
 * catch it. Its three constructors forward the message, the cause or both unchanged to that base
 * class.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Exception will be thrown in case of there is no whatsNewVersion to load
 */
public class WhatsNewSessionManagerNoCurrentUserException extends WhatsNewSessionManagerBaseException {

    private static final long serialVersionUID = -886461837003596526L;

    public WhatsNewSessionManagerNoCurrentUserException(final String detailMessage) {
        super(detailMessage);
    }

    public WhatsNewSessionManagerNoCurrentUserException(final String detailMessage,
                                                   final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public WhatsNewSessionManagerNoCurrentUserException(final Throwable throwable) {
        super(throwable);
    }
}
