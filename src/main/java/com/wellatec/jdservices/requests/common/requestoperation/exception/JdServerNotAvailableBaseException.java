package com.wellatec.jdservices.requests.common.requestoperation.exception;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * Abstract class for JD server not available Exceptions.
 */
public abstract class JdServerNotAvailableBaseException extends JdServicesBaseException {

    /**
     * Fixed serial version so serialized forms of subclasses stay compatible while this class is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new {@link JdServerNotAvailableBaseException}
     * @param detailMessage the detail message
     */
    public JdServerNotAvailableBaseException(String detailMessage) {
        // Abstract, so only the 500, 503, 504 and 429 subclasses are ever thrown.
        super(detailMessage);
    }
}
