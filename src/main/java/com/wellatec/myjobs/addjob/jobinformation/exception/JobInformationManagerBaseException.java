/*
 * Common BaseException parent of the two job information manager exceptions, so callers can catch
 * either through this type; the constructors only forward a message, a cause, or both upward.
 */
package com.wellatec.myjobs.addjob.jobinformation.exception;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

public class JobInformationManagerBaseException extends BaseException {

    private static final long serialVersionUID = 3981796359348702927L;

    public JobInformationManagerBaseException(String detailMessage) {
        super(detailMessage);
    }

    public JobInformationManagerBaseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public JobInformationManagerBaseException(Throwable throwable) {
        super(throwable);
    }
}
