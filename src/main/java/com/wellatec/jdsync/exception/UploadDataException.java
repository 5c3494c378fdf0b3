package com.wellatec.jdsync.exception;

/**
 * Exception which is thrown in case data upload fails.
 *
 */
public class UploadDataException extends JdSyncBaseException {
    /**
     * Constructor for this {@link UploadDataException}.
     *
     * @param message The error message.
     * @param args    The arguments for the error message.
     */
    public UploadDataException(final String message, final Object... args) {
        // The message is a format string, so args must match its specifiers.
        super(message, args);
    }
}
