package com.wellatec.jdsync.exception;

import com.wellatec.jdservices.api.model.ApiBaseObject;

/**
 * <p>
 * Exception to throw in case the data from the API are invalid and cannot
 * be processed due to that.
 *
 */
public class InvalidApiDataException extends JdSyncBaseException {
    /**
     * Constructor for this {@link InvalidApiDataException}.
     *
     * @param message The custom error message.
     * @param args    The arguments of the error message.
     */
    public InvalidApiDataException(final String message, final Object... args) {
        // The message is a format string, so any percent sign in it must be escaped.
        super(message, args);
    }

    /**
     * Constructor for this {@link InvalidApiDataException}.
     *
     * @param message The custom error message.
     * @param object  The invalid {@link ApiBaseObject}.
     */
    public InvalidApiDataException(final String message, final ApiBaseObject object) {
        // The object is rendered through %s, so its toString appears after "Cause:", and a percent
        // sign in message breaks the format.
        super(message + "\nCause: %s", object);
    }
}
