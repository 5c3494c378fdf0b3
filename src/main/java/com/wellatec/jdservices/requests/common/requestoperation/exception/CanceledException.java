package com.wellatec.jdservices.requests.common.requestoperation.exception;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * This {@link JdServicesBaseException} indicates that a connection was canceled.
 */
public class CanceledException extends JdServicesBaseException {

    /**
     * Creates a new {@link CanceledException}
     *
     * @param message the detail message
     */
    public CanceledException(String message) {
        // Carries only a message; no cause can be attached through this constructor.
        super(message);
    }
}
