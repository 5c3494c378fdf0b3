/*
 * Exception type deriving from BaseException with no state of its own; each of its three
 * constructors forwards a message, a cause, or both unchanged to the matching superclass
 * constructor.
 */
package com.wellatec.myjobs.addjob.jdsync.exception;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

public class JobTypeNullException extends BaseException {

    private static final long serialVersionUID = 5818444821130248748L;

    public JobTypeNullException(String detailMessage) {
        super(detailMessage);
    }

    public JobTypeNullException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public JobTypeNullException(Throwable throwable) {
        super(throwable);
    }
}
