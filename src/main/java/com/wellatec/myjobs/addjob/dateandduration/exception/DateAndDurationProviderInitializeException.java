/*
 * Signals that the date-and-duration provider could not start. The default provider's initialize
 * throws it when the job id string cannot be converted, and each constructor just forwards the
 * message and cause.
 */
package com.wellatec.myjobs.addjob.dateandduration.exception;

public class DateAndDurationProviderInitializeException extends DateAndDurationProviderBaseException
{


    private static final long serialVersionUID = -2169854148918013350L;


    public DateAndDurationProviderInitializeException(String message) {
        super(message);
    }


    public DateAndDurationProviderInitializeException(String message, Throwable cause) {
        super(message, cause);
    }


    public DateAndDurationProviderInitializeException(Throwable cause) {
        super(cause);
    }

}
