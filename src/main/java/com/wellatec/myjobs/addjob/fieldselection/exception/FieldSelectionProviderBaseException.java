/*
 * Provider exception for the field selection area that extends the shared provider base class.
 * Each constructor passes its message, cause, or both straight to the superclass.
 */
package com.wellatec.myjobs.addjob.fieldselection.exception;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class FieldSelectionProviderBaseException extends ProviderBaseException {

    private static final long serialVersionUID = -5655694293451757652L;

    public FieldSelectionProviderBaseException(final String message) {
        super(message);
    }

    public FieldSelectionProviderBaseException(final String message, Throwable cause) {
        super(message, cause);
    }

    public FieldSelectionProviderBaseException(final Throwable cause) {
        super(cause);
    }
}
