/*
 * Signals that the debug-mode session manager has no current user. It can be built from a message
 * or from a cause, but not from both together.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

public class DebugModeSessionManagerNoCurrentUserException extends
        DebugModeSessionManagerBaseException {

    private static final long serialVersionUID = 8773933473274126956L;

    public DebugModeSessionManagerNoCurrentUserException(final String detailMessage) {
        super(detailMessage);
    }

    public DebugModeSessionManagerNoCurrentUserException(final Throwable throwable) {
        super(throwable);
    }
}
