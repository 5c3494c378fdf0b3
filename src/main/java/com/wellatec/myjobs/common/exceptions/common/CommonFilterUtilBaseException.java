/*
 * Concrete BaseException subclass whose message, message-with-cause and cause-only constructors
 * forward unchanged; the reflection exception in this package extends it.
 */
package com.wellatec.myjobs.common.exceptions.common;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

public class CommonFilterUtilBaseException extends BaseException {

    private static final long serialVersionUID = 7301010973333513821L;

    public CommonFilterUtilBaseException(final String message) {
        super(message);
    }

    public CommonFilterUtilBaseException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public CommonFilterUtilBaseException(final Throwable cause) {
        super(cause);
    }
}
