package com.wellatec.jdsync.decimalseperator;

import com.wellatec.jdsync.exception.JdSyncBaseException;

/**
 * <p>
 * Exception which is thrown when the given decimal separator is no valid number.
 *
 */
public class DecimalSeparatorFormatException extends JdSyncBaseException {
    /**
     * Constructor for this {@link DecimalSeparatorFormatException}.
     *
     * @param message The error message.
     */
    public DecimalSeparatorFormatException(final String message) {
        // The message is passed through as is, without format handling, so a percent sign in the
        // value cannot break construction.
        super(message);
    }
}
