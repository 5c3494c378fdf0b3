/*
 * Work report provider failure during initialization, one of three siblings under
 * JobDetailWorkReportProviderBaseException alongside save and session access failures.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview;

public class JobDetailWorkReportProviderInitializeException extends
        JobDetailWorkReportProviderBaseException {

    private static final long serialVersionUID = 4701008073267382165L;

    public JobDetailWorkReportProviderInitializeException(String message) {
        super(message);
    }

    public JobDetailWorkReportProviderInitializeException(String message,
            Throwable throwable) {
        super(message, throwable);
    }
    
    /**
     * Wraps the triggering exception when no extra message is needed.
     */
    public JobDetailWorkReportProviderInitializeException(Throwable throwable){
    	super(throwable);
    }
}
