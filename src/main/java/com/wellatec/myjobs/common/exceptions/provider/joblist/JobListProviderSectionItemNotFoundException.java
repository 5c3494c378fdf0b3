/*
 * Defines a JobListProviderBaseException subtype with only a message constructor, which forwards
 * the text unchanged to the parent.
 */
package com.wellatec.myjobs.common.exceptions.provider.joblist;

public class JobListProviderSectionItemNotFoundException extends JobListProviderBaseException {

    /**
     * Kept constant for serialization.
     */
    private static final long serialVersionUID = 8722411346535437803L;

    public JobListProviderSectionItemNotFoundException(final String detailMessage) {
        super(detailMessage);
    }

}
