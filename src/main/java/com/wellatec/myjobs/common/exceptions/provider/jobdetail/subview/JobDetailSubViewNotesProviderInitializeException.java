/*
 * Initialization failure of the notes sub-view provider; like its base it accepts only a message.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview;

public class JobDetailSubViewNotesProviderInitializeException extends
        JobDetailSubViewNotesProviderBaseException {

    private static final long serialVersionUID = -991722988151498543L;

    public JobDetailSubViewNotesProviderInitializeException(String message) {
        super(message);
    }
}
