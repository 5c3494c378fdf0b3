/*
 * Built by JobInformationManager.onItemSelected when the provider's configuration list is empty,
 * then logged and posted on the EventBus inside an ErrorEvent rather than thrown.
 */
package com.wellatec.myjobs.addjob.jobinformation.exception;

public class JobInformationManagerEmptyConfigurationListException extends JobInformationManagerBaseException {

    private static final long serialVersionUID = 5111133742117241526L;

    public JobInformationManagerEmptyConfigurationListException(String detailMessage) {
        super(detailMessage);
    }

    public JobInformationManagerEmptyConfigurationListException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public JobInformationManagerEmptyConfigurationListException(Throwable throwable) {
        super(throwable);
    }

}
