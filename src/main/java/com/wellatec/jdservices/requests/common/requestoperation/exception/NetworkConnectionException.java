package com.wellatec.jdservices.requests.common.requestoperation.exception;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * Thrown when a network connection error occurred.
 */
public class NetworkConnectionException extends JdServicesBaseException {

    /**
     * Creates a new {@link NetworkConnectionException}
     *
     * @param detailMessage the detail message
     * @param throwable     the cause
     */
    public NetworkConnectionException(final String detailMessage, final Throwable throwable) {
        // Keeps the underlying cause so callers can inspect the original network failure.
        super(detailMessage, throwable);
    }
}
