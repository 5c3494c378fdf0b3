/*
 * CommonFilterUtilBaseException subclass adding no state; its three constructors forward message,
 * cause or both unchanged, so catching the parent type also catches this one.
 */
package com.wellatec.myjobs.common.exceptions.common;

public class CommonFilterUtilReflectionException extends CommonFilterUtilBaseException {

    private static final long serialVersionUID = -1149553148016438924L;

    public CommonFilterUtilReflectionException(final String message) {
        super(message);
    }

    public CommonFilterUtilReflectionException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public CommonFilterUtilReflectionException(final Throwable cause) {
        super(cause);
    }
}
