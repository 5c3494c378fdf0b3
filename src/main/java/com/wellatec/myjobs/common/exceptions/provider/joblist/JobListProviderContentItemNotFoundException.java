/*
 * Defines a JobListProviderBaseException subtype whose single constructor accepts a message only
 * and forwards it to the parent.
 */
package com.wellatec.myjobs.common.exceptions.provider.joblist;

public class JobListProviderContentItemNotFoundException extends JobListProviderBaseException {

    /**
     * Kept constant for serialization.
     */
    private static final long serialVersionUID = 5947598486462702980L;

    public JobListProviderContentItemNotFoundException(final String detailMessage) {
        super(detailMessage);
    }

}
