package com.wellatec.jdsync.exception;

import java.util.Locale;

/**
 * <p>
 * Base exception which should be extended by all specific exceptions.
 *
 */
public abstract class JdSyncBaseException extends RuntimeException {

    /**
     * Constructor for this {@link JdSyncBaseException}.
     *
     * @param message The custom error message to throw.
     * @param args    The optional format details.
     */
    public JdSyncBaseException(String message, Object... args) {
        // Locale.US keeps number formatting in messages independent of the device locale. A
        // mismatched specifier throws IllegalFormatException while the exception is being built.
        super(String.format(Locale.US, message, args));
    }

    /**
     * Constructor for this {@link JdSyncBaseException}.
     *
     * @param message The custom error message to throw.
     */
    public JdSyncBaseException(String message) {
        // This overload is chosen for a single-string call, so the message is never formatted.
        super(message);
    }

    /**
     * Constructor for this {@link JdSyncBaseException}.
     *
     * @param e      The original exception to rethrow.
     * @param format The custom error message to throw.
     * @param args   The optional format details.
     */
    public JdSyncBaseException(final Exception e, final String format, Object... args) {
        // The message is formatted like the varargs constructor, and e is attached as the cause.
        super(String.format(Locale.US, format, args), e);
    }

    /**
     * Constructor for this {@link JdSyncBaseException}.
     *
     * @param e   The original exception to rethrow.
     * @param msg The custom error message to throw.
     */
    public JdSyncBaseException(final Exception e, final String msg) {
        // msg is used as is, and e is attached as the cause.
        super(msg, e);
    }

    /**
     * Constructor for this {@link JdSyncBaseException}.
     *
     * @param t The Throwable object containing the stack trace of the error which occurred.
     */
    public JdSyncBaseException(final Throwable t) {
        // The message is set to t.toString() when t is not null.
        super(t);
    }
}
