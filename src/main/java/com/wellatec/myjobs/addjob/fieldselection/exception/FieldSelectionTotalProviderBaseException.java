/*
 * Provider exception for the field selection total area. It extends ProviderBaseException
 * directly, so handlers for FieldSelectionProviderBaseException do not catch it.
 */
package com.wellatec.myjobs.addjob.fieldselection.exception;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class FieldSelectionTotalProviderBaseException extends ProviderBaseException {

    private static final long serialVersionUID = 316178664157886533L;

    public FieldSelectionTotalProviderBaseException(final String message) {
        super(message);
    }

    public FieldSelectionTotalProviderBaseException(final String message, Throwable cause) {
        super(message, cause);
    }

    public FieldSelectionTotalProviderBaseException(final Throwable cause) {
        super(cause);
    }
}
