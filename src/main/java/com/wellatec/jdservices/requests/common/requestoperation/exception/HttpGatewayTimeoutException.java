package com.wellatec.jdservices.requests.common.requestoperation.exception;

/**
 * This {@link HttpGatewayTimeoutException} indicates that an HTTP request has received an 504 error.
 */
public class HttpGatewayTimeoutException extends JdServerNotAvailableBaseException {

    /**
     * Creates a new {@link HttpGatewayTimeoutException}
     * @param detailMessage the detail message
     */
    public HttpGatewayTimeoutException(String detailMessage) {
        // Extends the server-not-available base, so callers catching that base also catch a 504.
        super(detailMessage);
    }
}
