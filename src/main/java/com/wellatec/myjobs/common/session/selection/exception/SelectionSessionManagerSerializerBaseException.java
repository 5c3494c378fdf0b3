package com.wellatec.myjobs.common.session.selection.exception;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * Base exception for selection session manager serializer.
 */
public class SelectionSessionManagerSerializerBaseException extends BaseException {

    /** Generated serial version UID. */
    private static final long serialVersionUID = 2568918076392752640L;

    /**
     * Sets the message for this exception.
     * 
     * @param message
     *        The message for this exception.
     */
    public SelectionSessionManagerSerializerBaseException(String message) {
        // This hierarchy extends BaseException and not SessionManagerBaseException, so callers
        // must translate it themselves.
        super(message);
    }
    
    /**
     * Sets the message and reason for this exception.
     * 
     * @param message
     *        The message for this exception.
     * 
     * @param throwable
     *        The reason for this exception.
     */
    public SelectionSessionManagerSerializerBaseException(String message, Throwable throwable) {
        // The cause is kept so the original parse error stays reachable for logging.
        super(message, throwable);
    }

    /**
     * Sets the reason for this exception.
     * 
     * @param throwable
     *        The reason for this exception.
     */
    public SelectionSessionManagerSerializerBaseException(Throwable throwable) {
        // Wraps a cause without adding a message of its own.
        super(throwable);
    }

}
