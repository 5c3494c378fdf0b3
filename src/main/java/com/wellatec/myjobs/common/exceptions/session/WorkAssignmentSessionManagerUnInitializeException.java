/*
 * Marks a failed teardown of the work assignment session manager; it holds no state of its own and
 * forwards everything to WorkAssignmentSessionManagerBaseException, so handlers written for that
 * base type also receive it.
 */
package com.wellatec.myjobs.common.exceptions.session;

/**
 * This {@link WorkAssignmentSessionManagerBaseException} will be thrown if the
 * {@link com.wellatec.myjobs.common.session.WorkAssignmentSessionManager} fails to uninitialize itself.
 */
public class WorkAssignmentSessionManagerUnInitializeException extends WorkAssignmentSessionManagerBaseException {
    private static final long serialVersionUID = 5259393402359449542L;

    public WorkAssignmentSessionManagerUnInitializeException(String message) {
        super(message);
    }

    /**
     * Use this form when wrapping the error raised during teardown, so that error stays attached
     * as the cause.
     */
    public WorkAssignmentSessionManagerUnInitializeException(String message, Throwable cause) {
        super(message, cause);
    }

    public WorkAssignmentSessionManagerUnInitializeException(Throwable cause) {
        super(cause);
    }
}
