/*
 * Defines a JobListProviderBaseException subtype whose single constructor takes a message only, so
 * no cause is set through construction.
 */
package com.wellatec.myjobs.common.exceptions.provider.joblist;

public class JobListProviderSessionManagerAccessFailedException extends JobListProviderBaseException {

    /**
     * Kept constant for serialization.
     */
    private static final long serialVersionUID = -5714196865258743866L;

    public JobListProviderSessionManagerAccessFailedException(final String detailMessage) {
        super(detailMessage);
    }

}
