/*
 * Built by JobInformationManager.fetchData to wrap a failed string id conversion with its cause,
 * then logged and posted inside an ErrorEvent rather than thrown.
 */
package com.wellatec.myjobs.addjob.jobinformation.exception;

public class JobInformationManagerIdConversionException extends JobInformationManagerBaseException {

    private static final long serialVersionUID = 5111133742117241526L;

    public JobInformationManagerIdConversionException(String detailMessage) {
        super(detailMessage);
    }

    public JobInformationManagerIdConversionException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public JobInformationManagerIdConversionException(Throwable throwable) {
        super(throwable);
    }

}
