/*
 * Signals that AnalyticsSessionManager initialization failed, and handlers of
 * AnalyticsSessionManagerBaseException catch it too. Use the constructor that takes a message and
 * a cause to wrap the underlying error, so its stack trace stays attached for later diagnosis.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Exception will be thrown in case of the initialization of the
 * AnalyticsSessionManager has failed.
 */
public class AnalyticsSessionManagerInitializeException extends AnalyticsSessionManagerBaseException {

    private static final long serialVersionUID = 6653174594610932470L;

    public AnalyticsSessionManagerInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public AnalyticsSessionManagerInitializeException(final String detailMessage,
                                                      final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public AnalyticsSessionManagerInitializeException(final Throwable throwable) {
        super(throwable);
    }
}
