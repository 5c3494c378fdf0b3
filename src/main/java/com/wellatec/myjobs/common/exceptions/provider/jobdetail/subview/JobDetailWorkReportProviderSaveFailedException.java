/*
 * Signals that saving a work report failed; catchable specifically or through the work report and
 * job detail base exceptions.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview;

public class JobDetailWorkReportProviderSaveFailedException extends
        JobDetailWorkReportProviderBaseException {

    private static final long serialVersionUID = 3914773074860845900L;

    public JobDetailWorkReportProviderSaveFailedException(String message) {
        super(message);
    }

    /**
     * Pairs a description of the failed save with the exception that caused it.
     */
    public JobDetailWorkReportProviderSaveFailedException(String message,
            Throwable throwable) {
        super(message, throwable);
    }
    
    public JobDetailWorkReportProviderSaveFailedException(Throwable throwable){
    	super(throwable);
    }
}
