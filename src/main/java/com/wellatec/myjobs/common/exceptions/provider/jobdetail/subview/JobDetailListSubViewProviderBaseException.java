/*
 * Root of the list sub-view provider exceptions; it extends ProviderBaseException directly, so
 * JobDetailProviderBaseException handlers do not catch it.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class JobDetailListSubViewProviderBaseException extends ProviderBaseException {

    /**
     * Serialization compares this identifier on read, so it must stay unchanged while stored forms
     * remain valid.
     */
    private static final long serialVersionUID = -9183413646544221612L;

    public JobDetailListSubViewProviderBaseException(String message) {
        super(message);
    }

    public JobDetailListSubViewProviderBaseException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public JobDetailListSubViewProviderBaseException(Throwable throwable) {
        super(throwable);
    }
}
