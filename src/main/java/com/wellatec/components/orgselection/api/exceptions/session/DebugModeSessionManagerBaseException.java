/*
 * Checked parent of the debug-mode session manager errors. The initialize and no-current-user
 * exceptions extend it, but the hash algorithm exception does not, so catching this type does not
 * catch that one.
 */
package com.wellatec.components.orgselection.api.exceptions.session;

public class DebugModeSessionManagerBaseException extends Exception {

    private static final long serialVersionUID = -235325378379850316L;

    public DebugModeSessionManagerBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public DebugModeSessionManagerBaseException(final Throwable throwable) {
        super(throwable);
    }

    public DebugModeSessionManagerBaseException(final String detailMessage,
                                                final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
