package com.wellatec.jdservices.requests.common.requestoperation.exception;

/**
 * This {@link HttpServiceUnavailableException} indicates that an HTTP request has received an 503 error.
 */
public class HttpServiceUnavailableException extends JdServerNotAvailableBaseException {

    /**
     * Creates a new {@link HttpServiceUnavailableException}
     * @param detailMessage the detail message
     */
    public HttpServiceUnavailableException(String detailMessage) {
        // Extends the server-not-available base; the handler maps status 503 to this type.
        super(detailMessage);
    }
}
