/*
 * Declares the abstract parent of the exceptions in this package. It cannot be instantiated
 * itself, so callers throw one of its subclasses instead. Its three constructors pass a message, a
 * cause, or both straight up to ProviderBaseException.
 */
package com.wellatec.myjobs.common.exceptions.provider.joblist;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public abstract class JobListProviderBaseException extends ProviderBaseException {

    /**
     * Changing this value makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5860051269317349839L;

    public JobListProviderBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public JobListProviderBaseException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public JobListProviderBaseException(final Throwable throwable) {
        super(throwable);
    }

}
