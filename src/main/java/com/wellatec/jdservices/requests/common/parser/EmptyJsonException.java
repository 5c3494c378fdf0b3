package com.wellatec.jdservices.requests.common.parser;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * This Exception is thrown when trying to parse something from an empty JSON string.
 */
public class EmptyJsonException extends JdServicesBaseException {

    /**
     * Thrown by ParserUtil.parseResponse when the body is empty and the target type is not Object.
     */
    public EmptyJsonException(String message) {
        super(message);
    }
}
