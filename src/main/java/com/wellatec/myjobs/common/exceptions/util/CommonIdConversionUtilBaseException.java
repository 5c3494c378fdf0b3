/*
 * Common parent for ID conversion errors, extended by the invalid-long-value and
 * invalid-number-of-IDs variants so callers can catch both through one type; its constructors only
 * forward message and cause.
 */
package com.wellatec.myjobs.common.exceptions.util;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * Super class for the {@link com.wellatec.myjobs.common.util.CommonIdConversionUtil}
 */
public class CommonIdConversionUtilBaseException extends BaseException {
    private static final long serialVersionUID = 5946816540255678433L;

    public CommonIdConversionUtilBaseException(String message) {
        super(message);
    }

    public CommonIdConversionUtilBaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public CommonIdConversionUtilBaseException(Throwable cause) {
        super(cause);
    }
}
