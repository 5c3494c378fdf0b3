/*
 * Defines a subtype of JobStatusProviderBaseException whose three constructors forward a message,
 * a message with a cause, or a cause alone, so a catch on the parent type also catches this one.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobstatus;

public class JobStatusProviderInitializeException extends JobStatusProviderBaseException {

    /**
     * Fixed for Java serialization compatibility.
     */
    private static final long serialVersionUID = 2610080222361489430L;

    public JobStatusProviderInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public JobStatusProviderInitializeException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public JobStatusProviderInitializeException(final Throwable throwable) {
        super(throwable);
    }

}
