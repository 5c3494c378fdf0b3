package com.wellatec.myjobs.common.exceptions.session;

/**
 * This {@link WorkAssignmentSessionManagerBaseException} will be thrown if some needed resources are not initialized when the
 * {@link com.wellatec.myjobs.common.session.WorkAssignmentSessionManager} is about to initialize itself.
 */
public class WorkAssignmentSessionManagerInitializeException extends WorkAssignmentSessionManagerBaseException {
    private static final long serialVersionUID = -1931094007878393634L;

    /**
     * Checked, so callers of the work assignment session manager must handle or declare a failed
     * initialization.
     */
    public WorkAssignmentSessionManagerInitializeException(String message) {
        super(message);
    }

    /**
     * Keep the original exception as the cause when a resource fails while initializing.
     */
    public WorkAssignmentSessionManagerInitializeException(String message, Throwable cause) {
        super(message, cause);
    }

    public WorkAssignmentSessionManagerInitializeException(Throwable cause) {
        super(cause);
    }
}
