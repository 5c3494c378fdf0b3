/*
 * Job detail provider failure during initialization, caught by handlers for
 * JobDetailProviderBaseException but not by those for work report exceptions.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobdetail;

public class JobDetailProviderInitializeException extends JobDetailProviderBaseException {

    private static final long serialVersionUID = -7628600327873621857L;

    public JobDetailProviderInitializeException(String message) {
        super(message);
    }

    public JobDetailProviderInitializeException(String message, Throwable throwable) {
        super(message, throwable);
    }
    
    /**
     * Wraps a cause without a message.
     */
    public JobDetailProviderInitializeException(Throwable throwable){
    	super(throwable);
    }
}
