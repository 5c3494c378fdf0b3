package com.wellatec.jdservices.requests.common.requestoperation.exception;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * This {@link ErrorResponseException} indicates that an HTTP request has error.
 */
public class ErrorResponseException extends JdServicesBaseException {

    /**
     * Creates a new {@link ErrorResponseException}
     *
     * @param detailMessage the detail message
     */
    public ErrorResponseException(String detailMessage) {
        // Used as the fallback for any error status that has no dedicated factory in the response
        // handler.
        super(detailMessage);
    }
}
