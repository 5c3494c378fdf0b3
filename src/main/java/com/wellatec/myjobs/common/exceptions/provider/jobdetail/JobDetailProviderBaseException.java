/*
 * Root of the job detail provider exceptions; the work report exceptions also derive from it, so
 * one catch here covers both.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobdetail;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class JobDetailProviderBaseException extends ProviderBaseException {

    /**
     * Serialization identifier; keep it fixed across compatible changes.
     */
    private static final long serialVersionUID = -8663271997180705994L;

    public JobDetailProviderBaseException(String message) {
        super(message);
    }

    public JobDetailProviderBaseException(String message, Throwable throwable) {
        super(message, throwable);
    }
    
    public JobDetailProviderBaseException(Throwable throwable){
    	super(throwable);
    }
}
