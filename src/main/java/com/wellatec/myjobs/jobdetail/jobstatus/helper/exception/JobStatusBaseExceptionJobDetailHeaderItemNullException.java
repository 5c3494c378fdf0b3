/*
 * Checked exception subtype of BaseException that carries only a message string, passed unchanged
 * to the BaseException constructor.
 */
package com.wellatec.myjobs.jobdetail.jobstatus.helper.exception;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

public class JobStatusBaseExceptionJobDetailHeaderItemNullException extends BaseException {

    private static final long serialVersionUID = 8587598203256637423L;

    public JobStatusBaseExceptionJobDetailHeaderItemNullException(String msg) {
        super(msg);
    }
}
