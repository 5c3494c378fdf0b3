package com.wellatec.jdsync.exception;

/**
 * Exception which is thrown in case there was a problem during the auto-generation of the database when the
 * application is started.
 *
 */
public class DatabaseInitException extends JdSyncBaseException {
    /**
     * Constructor for this {@link com.wellatec.jdsync.exception.DatabaseInitException}.
     *
     * @param message The custom error message to throw.
     * @param args    The optional format details.
     */
    public DatabaseInitException(String message, Object... args) {
        // The message is run through String.format with args in the base class, so a literal
        // percent sign must be written as %%.
        super(message, args);
    }
}
