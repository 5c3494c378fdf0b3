/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.wellatec.jdsync.sync.fileresource.manager;

public class ImageManagerException extends RuntimeException {
    public ImageManagerException(String message) {
        super(message);
    }
}
