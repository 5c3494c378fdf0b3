/*
 * Defines a JobListProviderBaseException subtype with one message-only constructor that forwards
 * the text to the parent class.
 */
package com.wellatec.myjobs.common.exceptions.provider.joblist;

public class JobListProviderSessionManagerNoUserFoundException extends JobListProviderBaseException {

    /**
     * Kept constant for serialization.
     */
    private static final long serialVersionUID = -5309098280974329382L;

    public JobListProviderSessionManagerNoUserFoundException(final String detailMessage) {
        super(detailMessage);
    }
}
