package com.wellatec.jdsync.exception;

/**
 * <p>
 * Exception which is thrown in case there was a problem while persisting data to the database. This maybe due to illegal constraints
 * in the
 * scheme.
 *
 */
public class DatabasePersistentException extends JdSyncBaseException {
    /**
     * Constructor for this {@link com.wellatec.jdsync.exception.DatabasePersistentException}.
     *
     * @param message The custom error message to throw.
     * @param args    The optional format details.
     */
    public DatabasePersistentException(String message, Object... args) {
        // The message is a format string, and a stray percent sign makes construction throw.
        super(message, args);
    }

    /**
     * Constructor for this {@link com.wellatec.jdsync.exception.DatabasePersistentException}.
     *
     * @param message The custom error message to throw.
     */
    public DatabasePersistentException(String message) {
        // The message is used without formatting.
        super(message);
    }

    /**
     * Constructor for this {@link DatabasePersistentException}.
     *
     * @param e   The original exception to rethrow.
     * @param msg The custom error message to throw.
     */
    public DatabasePersistentException(final Exception e, final String msg) {
        // The cause is kept as the exception cause, and msg is used without formatting.
        super(e, msg);
    }

    /**
     * Constructor for this {@link DatabasePersistentException}.
     *
     * @param e      The original exception to rethrow.
     * @param format The custom error message to throw.
     * @param args   The optional format details.
     */
    public DatabasePersistentException(final Exception e, final String format, Object... args) {
        // The format is applied with Locale.US, and e becomes the cause.
        super(e, format, args);
    }

    /**
     * Constructor for this {@link DatabasePersistentException}.
     *
     * @param t The Throwable object containing the stack trace of the error which occurred.
     */
    public DatabasePersistentException(final Throwable t) {
        // The message is taken from the throwable, as RuntimeException(Throwable) does.
        super(t);
    }
}
