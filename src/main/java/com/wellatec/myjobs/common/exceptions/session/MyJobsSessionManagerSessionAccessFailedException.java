package com.wellatec.myjobs.common.exceptions.session;

/**
 * This {@link MyJobsSessionManagerBaseException} will be thrown if the session could not be accessed.
 */
public class MyJobsSessionManagerSessionAccessFailedException extends MyJobsSessionManagerBaseException {
    private static final long serialVersionUID = -5415652186634947591L;

    /**
     * Checked subclass of MyJobsSessionManagerBaseException, so catching the base type also covers
     * failed session access.
     */
    public MyJobsSessionManagerSessionAccessFailedException(String message) {
        super(message);
    }

    public MyJobsSessionManagerSessionAccessFailedException(Throwable cause) {
        super(cause);
    }

    public MyJobsSessionManagerSessionAccessFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
