/*
 * Declares the parent of the job status exceptions, extending ProviderBaseException. Unlike
 * JobListProviderBaseException it is not abstract, so it can be thrown itself as well as extended.
 * All three constructors forward message and cause unchanged.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobstatus;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class JobStatusProviderBaseException extends ProviderBaseException {

    /**
     * Fixed for Java serialization.
     */
    private static final long serialVersionUID = 3372576646708892021L;

    public JobStatusProviderBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public JobStatusProviderBaseException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public JobStatusProviderBaseException(final Throwable throwable) {
        super(throwable);
    }

}
