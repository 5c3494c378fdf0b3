/*
 * An initialization failure in the field selection total provider. It is caught by
 * FieldSelectionTotalProviderBaseException handlers but not by the
 * FieldSelectionProviderBaseException branch.
 */
package com.wellatec.myjobs.addjob.fieldselection.exception;

public class FieldSelectionTotalProviderInitializeException extends FieldSelectionTotalProviderBaseException{

    private static final long serialVersionUID = -3549413612474782611L;

    public FieldSelectionTotalProviderInitializeException(final String message) {
        super(message);
    }

    public FieldSelectionTotalProviderInitializeException(final String message, Throwable cause) {
        super(message, cause);
    }

    public FieldSelectionTotalProviderInitializeException(final Throwable cause) {
        super(cause);
    }
}
