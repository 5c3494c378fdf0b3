/*
 * Signals a failure while initializing the field detail provider; any handler for
 * FieldDetailProviderBaseException also catches it.
 */
package com.wellatec.myjobs.common.exceptions.provider.fielddetail;

public class FieldDetailProviderInitializeException extends FieldDetailProviderBaseException {

    private static final long serialVersionUID = -8728390953591037532L;

    public FieldDetailProviderInitializeException(String message) {
        super(message);
    }

    public FieldDetailProviderInitializeException(String message, Throwable throwable) {
        super(message, throwable);
    }
    
    /**
     * Wraps a lower-level failure without adding a message of its own.
     */
    public FieldDetailProviderInitializeException(Throwable throwable){
    	super(throwable);
    }
}
