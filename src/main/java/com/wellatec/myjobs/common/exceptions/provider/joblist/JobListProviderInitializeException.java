/*
 * Defines a concrete JobListProviderBaseException subtype whose three constructors forward a
 * message, a message with a cause, or a cause alone, so an underlying failure can be kept as the
 * cause.
 */
package com.wellatec.myjobs.common.exceptions.provider.joblist;

public class JobListProviderInitializeException extends JobListProviderBaseException {

    /**
     * Fixed for Java serialization compatibility.
     */
    private static final long serialVersionUID = 1378687821211055174L;

    public JobListProviderInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public JobListProviderInitializeException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public JobListProviderInitializeException(final Throwable throwable) {
        super(throwable);
    }

}
