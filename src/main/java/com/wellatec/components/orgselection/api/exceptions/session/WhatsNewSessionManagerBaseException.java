/*
 * Parent of the WhatsNewSessionManager errors. Unlike the other session manager bases here, it
 * extends BaseException rather than Exception, so catch blocks written for BaseException also take
 * it. The constructors forward the message, the cause or both.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * Base exception for all known exceptions thrown by the WhatsNewSessionManager
 */
public class WhatsNewSessionManagerBaseException extends BaseException {

    private static final long serialVersionUID = 1755105982219096871L;

    public WhatsNewSessionManagerBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public WhatsNewSessionManagerBaseException(final String detailMessage,
                                                final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public WhatsNewSessionManagerBaseException(final Throwable throwable) {
        super(throwable);
    }
}
