package com.wellatec.jdservices.requests.common.requestoperation.exception;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * Indicates that a server response is considered a stale data response.
 */
public class StaleDataException extends JdServicesBaseException {

    /**
     * Creates a new {@link StaleDataException}
     *
     * @param detailMessage the detail message
     */
    public StaleDataException(String detailMessage) {
        // Carries only a message; no cause or status code is stored.
        super(detailMessage);
    }
}
