package com.wellatec.jdservices.requests.common.requestoperation.exception;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * This {@link NullResponseException} indicates that the HTTP response has no content.
 */
public class NullResponseException extends JdServicesBaseException {

    /**
     * Creates a new {@link NullResponseException}
     * @param detailMessage the detail message
     */
    public NullResponseException(String detailMessage) {
        // The handler raises this when the response wrapper or its inner response is null.
        super(detailMessage);
    }
}
