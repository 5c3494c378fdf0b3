/*
 * Defines a concrete exception below JobListProviderBaseException whose three constructors only
 * forward a message, a message with a cause, or a cause alone to the parent.
 */
package com.wellatec.myjobs.common.exceptions.provider.joblist;

public class JobListProviderAllFilterException extends JobListProviderBaseException {

    /**
     * Fixed for Java serialization, so serialized instances stay readable while this value is
     * unchanged.
     */
    private static final long serialVersionUID = -328759366853247490L;

    public JobListProviderAllFilterException(final String detailMessage) {
        super(detailMessage);
    }

    public JobListProviderAllFilterException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public JobListProviderAllFilterException(final Throwable throwable) {
        super(throwable);
    }
}
