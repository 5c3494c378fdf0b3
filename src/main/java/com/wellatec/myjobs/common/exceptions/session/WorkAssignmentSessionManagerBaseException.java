/*
 * Root of the work assignment session manager exceptions: the initialize, uninitialize and
 * missing-user variants all extend it, so a single catch of this type handles each of them, and
 * its constructors only forward message and cause.
 */
package com.wellatec.myjobs.common.exceptions.session;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * Super class for the {@link com.wellatec.myjobs.common.session.WorkAssignmentSessionManager}
 */
public class WorkAssignmentSessionManagerBaseException extends BaseException {
    private static final long serialVersionUID = 5259393402359449544L;

    public WorkAssignmentSessionManagerBaseException(String message) {
        super(message);
    }

    public WorkAssignmentSessionManagerBaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public WorkAssignmentSessionManagerBaseException(Throwable cause) {
        super(cause);
    }
}
