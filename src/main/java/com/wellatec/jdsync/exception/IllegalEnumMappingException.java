package com.wellatec.jdsync.exception;

/**
 * Exception which should be thrown in case there was an illegal mapping of an enum.
 *
 */
public class IllegalEnumMappingException extends JdSyncBaseException {
    /**
     * Constructor for this {@link IllegalEnumMappingException}.
     *
     * @param message The error message.
     * @param args    The optional format details.
     */
    public IllegalEnumMappingException(final String message, final Object... args) {
        // The message is a format string that is formatted with args in Locale.US.
        super(message, args);
    }
}
