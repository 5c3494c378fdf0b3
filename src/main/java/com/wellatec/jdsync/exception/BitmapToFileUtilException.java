package com.wellatec.jdsync.exception;

/**
 * Exception which is thrown in case a particular file in the file system could not be written for some reason.
 *
 */
public class BitmapToFileUtilException extends JdSyncBaseException {
    /**
     * Constructor for this {@link com.wellatec.jdsync.exception.BitmapToFileUtilException}.
     *
     * @param message The error message.
     */
    public BitmapToFileUtilException(final String message) {
        // The message is used as is, with no format arguments.
        super(message);
    }
}
