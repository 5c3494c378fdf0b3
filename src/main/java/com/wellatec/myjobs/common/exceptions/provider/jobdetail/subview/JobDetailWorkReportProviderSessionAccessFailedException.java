/*
 * Signals that the work report provider could not access its session; it sits under
 * JobDetailWorkReportProviderBaseException and therefore under JobDetailProviderBaseException.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview;

public class JobDetailWorkReportProviderSessionAccessFailedException extends
        JobDetailWorkReportProviderBaseException {

    private static final long serialVersionUID = -894282726567239160L;

    public JobDetailWorkReportProviderSessionAccessFailedException(
            String message) {
        super(message);
    }

    /**
     * Pairs a description with the exception that blocked session access, keeping both available
     * to handlers.
     */
    public JobDetailWorkReportProviderSessionAccessFailedException(
            String message, Throwable throwable) {
        super(message, throwable);
    }
    
    public JobDetailWorkReportProviderSessionAccessFailedException(Throwable throwable){
    	super(throwable);
    }
}
