package com.wellatec.myjobs.common.exceptions.session;

/**
 * This {@link WorkAssignmentSessionManagerBaseException} will be thrown if the current {@link com.wellatec.api.common.User} is missing.
 * This {@link com.wellatec.api.common.User} needed for the
 * {@link com.wellatec.myjobs.common.session.WorkAssignmentSessionManager} to access the
 * current {@link com.wellatec.api.common.Organization}.
 */
public class WorkAssignmentSessionManagerNoCurrentUserException extends WorkAssignmentSessionManagerBaseException {
    private static final long serialVersionUID = 8443222008103896645L;

    /**
     * Thrown when the user needed to reach the current organization is absent; catching the base
     * type also handles it.
     */
    public WorkAssignmentSessionManagerNoCurrentUserException(String message) {
        super(message);
    }

    public WorkAssignmentSessionManagerNoCurrentUserException(String message, Throwable cause) {
        super(message, cause);
    }

    public WorkAssignmentSessionManagerNoCurrentUserException(Throwable cause) {
        super(cause);
    }
}
