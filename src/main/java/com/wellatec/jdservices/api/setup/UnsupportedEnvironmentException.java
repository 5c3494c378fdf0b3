/*
 * Exception type that only passes its message to JdServicesBaseException, so callers can catch
 * this case on its own.
 */
package com.wellatec.jdservices.api.setup;

import com.wellatec.jdservices.utils.JdServicesBaseException;

public class UnsupportedEnvironmentException extends JdServicesBaseException {

    private static final long serialVersionUID = 1L;

    public UnsupportedEnvironmentException(String message) {
        super(message);
    }
}
