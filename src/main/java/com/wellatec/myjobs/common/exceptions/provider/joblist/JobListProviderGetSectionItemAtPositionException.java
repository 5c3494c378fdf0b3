package com.wellatec.myjobs.common.exceptions.provider.joblist;

/**
 * Exception to show if section could not be found at a given position
 */

public class JobListProviderGetSectionItemAtPositionException extends JobListProviderBaseException {

    /**
     * The message should name the position that failed; no cause can be attached.
     */
    private static final long serialVersionUID = 7686888688914124193L;

    public JobListProviderGetSectionItemAtPositionException(final String detailMessage) {
        super(detailMessage);
    }

}
