/*
 * Common parent of the manager's empty-list and id-conversion exceptions, so both can be caught as
 * one type; each constructor passes its message, cause or both straight to BaseException.
 */
package com.wellatec.myjobs.addjob.manager.exception;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * This class is the base exception for all InitialAddJobManager exceptions
 * <p/>
 */
public class InitialAddJobManagerBaseException extends BaseException {

    private static final long serialVersionUID = 3332653978050992364L;

    public InitialAddJobManagerBaseException(String detailMessage) {
        super(detailMessage);
    }

    public InitialAddJobManagerBaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public InitialAddJobManagerBaseException(Throwable throwable) {
        super(throwable);
    }
}
