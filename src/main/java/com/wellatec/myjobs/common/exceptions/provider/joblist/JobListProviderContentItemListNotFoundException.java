/*
 * Defines a JobListProviderBaseException subtype with only a message constructor, so no cause can
 * be passed when it is constructed.
 */
package com.wellatec.myjobs.common.exceptions.provider.joblist;

public class JobListProviderContentItemListNotFoundException extends JobListProviderBaseException {

    /**
     * Kept constant for Java serialization.
     */
    private static final long serialVersionUID = -2918094369545838693L;

    public JobListProviderContentItemListNotFoundException(final String detailMessage) {
        super(detailMessage);
    }

}
