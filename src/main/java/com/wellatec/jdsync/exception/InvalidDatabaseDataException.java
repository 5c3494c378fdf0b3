package com.wellatec.jdsync.exception;

import com.wellatec.jdsync.model.base.BaseEntity;

/**
 * Exception to throw in case the data from the database are invalid and cannot
 * be processed due to that.
 *
 */
public class InvalidDatabaseDataException extends JdSyncBaseException {
    /**
     * Constructor for this {@link InvalidDatabaseDataException}.
     *
     * @param message The custom error message.
     * @param object  The invalid {@link BaseEntity}.
     */
    public InvalidDatabaseDataException(final String message, final BaseEntity object) {
        // The entity is shown through its toString after "Cause:". The message itself must not
        // contain an unescaped percent sign.
        super(message + "\nCause: %s", object);
    }
}
