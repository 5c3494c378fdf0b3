/*
 * Root of the additional instructions sub-view provider exceptions; it derives straight from
 * ProviderBaseException, outside the JobDetailProviderBaseException branch.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class JobDetailSubViewAdditionalInstructionsProviderBaseException extends
        ProviderBaseException {

    /**
     * Serialization compares this identifier on read, so it must stay unchanged while stored forms
     * remain valid.
     */
    private static final long serialVersionUID = 1541215316223490298L;

    public JobDetailSubViewAdditionalInstructionsProviderBaseException(String message) {
        super(message);
    }

    public JobDetailSubViewAdditionalInstructionsProviderBaseException(String message,
            Throwable throwable) {
        super(message, throwable);
    }

    /**
     * Wraps a lower-level failure without adding a message.
     */
    public JobDetailSubViewAdditionalInstructionsProviderBaseException(Throwable throwable) {
        super(throwable);
    }
}
