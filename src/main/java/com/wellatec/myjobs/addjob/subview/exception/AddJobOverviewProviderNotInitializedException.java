/*
 * Exception that the default add job overview provider throws when default job values are
 * requested before its initialize method has run; the overview manager catches it during its own
 * initialization and rethrows it wrapped in a ManagerInitializeException.
 */
package com.wellatec.myjobs.addjob.subview.exception;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * Hierarchy:
 * <pre>
 * <code>BaseException
 * - AddJobOverviewProviderNotInitializedException</code>
 * </pre>
 *
 * @see com.wellatec.myjobs.common.exceptions.base.BaseException
 */
public class AddJobOverviewProviderNotInitializedException extends BaseException {
    private static final long serialVersionUID = 6060111803814437867L;

    public AddJobOverviewProviderNotInitializedException(String message) {
        super(message);
    }

    public AddJobOverviewProviderNotInitializedException(String message, Throwable cause) {
        super(message, cause);
    }

    public AddJobOverviewProviderNotInitializedException(Throwable cause) {
        super(cause);
    }

}
