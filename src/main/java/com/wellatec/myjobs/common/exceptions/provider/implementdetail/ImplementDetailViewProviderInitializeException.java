/*
 * Initialization failure of the implement detail view provider; handlers for
 * ImplementDetailViewProviderBaseException or ProviderBaseException also catch it.
 */
package com.wellatec.myjobs.common.exceptions.provider.implementdetail;

public class ImplementDetailViewProviderInitializeException extends
    ImplementDetailViewProviderBaseException {

    private static final long serialVersionUID = 7295086458966715288L;

    public ImplementDetailViewProviderInitializeException(String message) {
        super(message);
    }

    public ImplementDetailViewProviderInitializeException(String message, Throwable throwable) {
        super(message, throwable);
    }
    
    /**
     * Wraps a lower-level failure without adding a message.
     */
    public ImplementDetailViewProviderInitializeException(Throwable throwable){
    	super(throwable);
    }
}
