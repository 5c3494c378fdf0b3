package com.wellatec.jdsync.exception;

/**
 * <p>
 * Exception which is thrown during the mapping of a model to a DAO and vice versa.
 *
 */
public class ModelToDaoException extends JdSyncBaseException {

    /**
     * Constructor for this {@link ModelToDaoException}.
     *
     * @param message The error message.
     * @param args    The optional format details.
     */
    public ModelToDaoException(final String message, final Object... args) {
        // The message is formatted with Locale.US from args.
        super(message, args);
    }
}
