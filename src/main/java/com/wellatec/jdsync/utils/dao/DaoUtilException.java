/*
 * Exception for failures in the DAO utilities, built either from a format string with arguments or
 * by wrapping a cause.
 */
package com.wellatec.jdsync.utils.dao;

import com.wellatec.jdsync.exception.JdSyncBaseException;

public class DaoUtilException extends JdSyncBaseException {
    public DaoUtilException(final String format, final Object... args) {
        super(format, args);
    }

    public DaoUtilException(final Throwable throwable) {
        super(throwable);
    }
}
