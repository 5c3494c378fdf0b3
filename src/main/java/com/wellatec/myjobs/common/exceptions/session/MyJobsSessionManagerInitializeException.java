package com.wellatec.myjobs.common.exceptions.session;

/**
 * This {@link MyJobsSessionManagerBaseException} will be thrown if some needed resources are not initialized on when the
 * {@link com.wellatec.myjobs.common.session.MyJobsSessionManager} is about to initialize itself.
 */
public class MyJobsSessionManagerInitializeException extends MyJobsSessionManagerBaseException {
    private static final long serialVersionUID = -6920786757433083464L;

    /**
     * Checked subclass, so a caller catching MyJobsSessionManagerBaseException also handles failed
     * initialization.
     */
    public MyJobsSessionManagerInitializeException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause when initialization fails because of another
     * exception.
     */
    public MyJobsSessionManagerInitializeException(Throwable cause) {
        super(cause);
    }

    public MyJobsSessionManagerInitializeException(String message, Throwable cause) {
        super(message, cause);
    }
}
