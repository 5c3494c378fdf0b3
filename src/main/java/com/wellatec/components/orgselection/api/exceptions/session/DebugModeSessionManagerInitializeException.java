/*
 * Checked exception for a failed debug-mode session manager initialization, caught by handlers of
 * DebugModeSessionManagerBaseException. Each constructor forwards the message, the cause or both
 * unchanged to that base class.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

public class DebugModeSessionManagerInitializeException extends
        DebugModeSessionManagerBaseException {

    private static final long serialVersionUID = -8620182759104036879L;

    public DebugModeSessionManagerInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public DebugModeSessionManagerInitializeException(final Throwable throwable) {
        super(throwable);
    }

    public DebugModeSessionManagerInitializeException(final String detailMessage,
                                                      final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
