/*
 * Defines a concrete JobListProviderBaseException subtype whose three constructors forward a
 * message, a message with a cause, or a cause alone, so an underlying throwable can be carried
 * along.
 */
package com.wellatec.myjobs.common.exceptions.provider.joblist;

public class JobListProviderUnInitializeException extends JobListProviderBaseException {

    /**
     * Fixed for Java serialization compatibility.
     */
    private static final long serialVersionUID = -3383000344068051351L;

    public JobListProviderUnInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public JobListProviderUnInitializeException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public JobListProviderUnInitializeException(final Throwable throwable) {
        super(throwable);
    }

}
