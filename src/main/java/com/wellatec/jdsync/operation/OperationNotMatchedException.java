/*
 * Thrown when no operation matcher accepts a type; the message and any args go to
 * JdSyncBaseException.
 */
package com.wellatec.jdsync.operation;

import com.wellatec.jdsync.exception.JdSyncBaseException;

public class OperationNotMatchedException extends JdSyncBaseException {
    public OperationNotMatchedException(String message, Object... args) {
        super(message, args);
    }
}
