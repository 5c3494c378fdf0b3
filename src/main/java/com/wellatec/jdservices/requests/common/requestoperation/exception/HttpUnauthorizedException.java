package com.wellatec.jdservices.requests.common.requestoperation.exception;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * This {@link HttpUnauthorizedException} indicates that an HTTP request has received an 401 error.
 */
public class HttpUnauthorizedException extends JdServicesBaseException {

    /**
     * Creates a new {@link HttpUnauthorizedException}
     *
     * @param detailMessage the detail message
     */
    public HttpUnauthorizedException(String detailMessage) {
        // Mapped from status 401 by the response handler; the message includes uri, status and
        // body.
        super(detailMessage);
    }
}
