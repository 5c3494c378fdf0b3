package com.wellatec.jdservices.requests.common.requestoperation.exception;

/**
 * This {@link HttpInternalServerErrorException} indicates that an HTTP request has received an 500 error.
 */
public class HttpInternalServerErrorException extends JdServerNotAvailableBaseException {

    /**
     * Creates a new {@link HttpInternalServerErrorException}
     * @param detailMessage the detail message
     */
    public HttpInternalServerErrorException(String detailMessage) {
        // Extends the server-not-available base, so a 500 is grouped with 503, 504 and 429.
        super(detailMessage);
    }
}
