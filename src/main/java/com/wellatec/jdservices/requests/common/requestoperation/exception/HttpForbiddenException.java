package com.wellatec.jdservices.requests.common.requestoperation.exception;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * This {@link HttpForbiddenException} indicates that an HTTP request has received an 403 error.
 */
public class HttpForbiddenException extends JdServicesBaseException {

    /**
     * Creates a new {@link HttpForbiddenException}
     * @param detailMessage the detail message
     */
    public HttpForbiddenException(String detailMessage) {
        // Mapped from status 403 by the response handler; the message includes uri, status and
        // body.
        super(detailMessage);
    }
}
