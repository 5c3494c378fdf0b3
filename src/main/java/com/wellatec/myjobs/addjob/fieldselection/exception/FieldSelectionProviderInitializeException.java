/*
 * A narrower field selection provider exception for initialization failures. Handlers that catch
 * FieldSelectionProviderBaseException also catch this one.
 */
package com.wellatec.myjobs.addjob.fieldselection.exception;

public class FieldSelectionProviderInitializeException extends FieldSelectionProviderBaseException{

    private static final long serialVersionUID = 3046219595280054594L;

    public FieldSelectionProviderInitializeException(final String message) {
        super(message);
    }

    public FieldSelectionProviderInitializeException(final String message, Throwable cause) {
        super(message, cause);
    }

    public FieldSelectionProviderInitializeException(final Throwable cause) {
        super(cause);
    }
}
