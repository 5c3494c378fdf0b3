/*
 * Checked parent of the AnalyticsSessionManager errors. It extends Exception directly, so it sits
 * outside the other session manager hierarchies and must be declared or caught. The constructors
 * forward the message and cause to Exception.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Base exception for all known exceptions thrown by the AnalyticsSessionManager
 */
public class AnalyticsSessionManagerBaseException extends Exception {

    private static final long serialVersionUID = -848000787377565091L;

    public AnalyticsSessionManagerBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public AnalyticsSessionManagerBaseException(final String detailMessage,
                                                final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public AnalyticsSessionManagerBaseException(final Throwable throwable) {
        super(throwable);
    }
}
