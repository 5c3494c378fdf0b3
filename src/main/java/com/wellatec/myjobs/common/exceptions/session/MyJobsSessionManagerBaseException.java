/*
 * Base exception for session manager failures; its three constructors pass a message, a cause or
 * both unchanged to BaseException, so subclasses can wrap an underlying error.
 */
package com.wellatec.myjobs.common.exceptions.session;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

public class MyJobsSessionManagerBaseException extends BaseException {
    private static final long serialVersionUID = 8104521061084049129L;

    public MyJobsSessionManagerBaseException(String message) {
        super(message);
    }

    public MyJobsSessionManagerBaseException(Throwable cause) {
        super(cause);
    }

    public MyJobsSessionManagerBaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
