/*
 * Initialization failure of the job detail list sub-view provider, catchable through
 * JobDetailListSubViewProviderBaseException or ProviderBaseException.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview;

public class JobDetailListSubViewProviderInitializeException extends
    JobDetailListSubViewProviderBaseException {

    private static final long serialVersionUID = 8550359873205025209L;

    public JobDetailListSubViewProviderInitializeException(String message) {
        super(message);
    }

    public JobDetailListSubViewProviderInitializeException(String message, Throwable throwable) {
        super(message, throwable);
    }
    
    /**
     * Wraps the triggering exception when no extra message is needed.
     */
    public JobDetailListSubViewProviderInitializeException(Throwable throwable){
    	super(throwable);
    }
}
