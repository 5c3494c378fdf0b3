/*
 * Initialization failure of the additional instructions sub-view provider, offering the same
 * message, cause and combined constructors as its base.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview;

public class JobDetailSubViewAdditionalInstructionsProviderInitializeException extends
        JobDetailSubViewAdditionalInstructionsProviderBaseException {

    private static final long serialVersionUID = -1303841096711746410L;

    public JobDetailSubViewAdditionalInstructionsProviderInitializeException(String message) {
        super(message);
    }

    /**
     * Use this form when initialization failed because of another exception, so the context
     * message and the original exception travel together.
     */
    public JobDetailSubViewAdditionalInstructionsProviderInitializeException(String message,Throwable throwable) {
        super(message, throwable);
    }

    public JobDetailSubViewAdditionalInstructionsProviderInitializeException(Throwable throwable) {
        super(throwable);
    }
}
