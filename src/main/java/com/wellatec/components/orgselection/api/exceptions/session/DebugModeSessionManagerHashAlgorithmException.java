/*
 * Unchecked error for the debug-mode session manager's hash algorithm. As a RuntimeException it
 * needs no throws clause, and handlers of DebugModeSessionManagerBaseException do not catch it.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

public class DebugModeSessionManagerHashAlgorithmException extends RuntimeException {

    private static final long serialVersionUID = -6674031976524212820L;

    public DebugModeSessionManagerHashAlgorithmException(final String detailMessage) {
        super(detailMessage);
    }

    public DebugModeSessionManagerHashAlgorithmException(final Throwable throwable) {
        super(throwable);
    }

    public DebugModeSessionManagerHashAlgorithmException(final String detailMessage,
                                                         final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
