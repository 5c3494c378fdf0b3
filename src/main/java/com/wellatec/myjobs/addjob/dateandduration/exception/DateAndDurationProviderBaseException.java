/*
 * Root exception for date-and-duration provider failures. Extending ProviderBaseException lets the
 * manager's onError accept it, and each constructor only hands the message and cause to the
 * parent.
 */
package com.wellatec.myjobs.addjob.dateandduration.exception;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class DateAndDurationProviderBaseException extends ProviderBaseException
{


    private static final long serialVersionUID = -5074418057039782563L;


    public DateAndDurationProviderBaseException(String message) {
        super(message);
    }


    public DateAndDurationProviderBaseException(String message, Throwable cause) {
        super(message, cause);
    }


    public DateAndDurationProviderBaseException(Throwable cause) {
        super(cause);
    }

}
