/*
 * Exception for failed file resource creation; each constructor delegates directly to the shared
 * base exception.
 */
package com.wellatec.jdsync.sync.fileresource.manager.exception;

import com.wellatec.jdsync.exception.JdSyncBaseException;

public class FileResourceCreationException extends JdSyncBaseException {

    public FileResourceCreationException(String message) {
        super(message);
    }

    /**
     * Passes the cause, message and varargs unchanged to the base class.
     */
    public FileResourceCreationException(Exception exception, String message, Object... entityType) {
        super(exception, message, entityType);
    }
}
