/*
 * Root of the work report exceptions; unlike the other sub-view bases it extends
 * JobDetailProviderBaseException, so job detail handlers also catch these.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview;

import com.wellatec.myjobs.common.exceptions.provider.jobdetail.JobDetailProviderBaseException;

public class JobDetailWorkReportProviderBaseException extends
        JobDetailProviderBaseException {

    /**
     * Serialization compares this identifier on read, so keep it unchanged while stored forms must
     * load.
     */
    private static final long serialVersionUID = 5389644185326552676L;

    public JobDetailWorkReportProviderBaseException(String message) {
        super(message);
    }

    public JobDetailWorkReportProviderBaseException(String message,
            Throwable throwable) {
        super(message, throwable);
    }
    
    public JobDetailWorkReportProviderBaseException(Throwable throwable){
    	super(throwable);
    }
    
}
