/*
 * JobDetailProviderBaseException subclass adding no state; its message, message-with-cause and
 * cause-only constructors all forward unchanged, so any catch of that job-detail parent type also
 * receives it, despite its addjob package.
 */
package com.wellatec.myjobs.common.exceptions.provider.addjob;

import com.wellatec.myjobs.common.exceptions.provider.jobdetail.JobDetailProviderBaseException;

public class AddJobOverViewProviderInitializeException extends JobDetailProviderBaseException {

    private static final long serialVersionUID = 6144930739940470681L;

    public AddJobOverViewProviderInitializeException(final String message) {
        super(message);
    }

    public AddJobOverViewProviderInitializeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public AddJobOverViewProviderInitializeException(final Throwable cause) {
        super(cause);
    }
}
