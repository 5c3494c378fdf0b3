package com.wellatec.jdservices.requests.common.parser.implementations;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * Exception wrapper for thrown XML parse exceptions.
 */
public class WeatherParseException extends JdServicesBaseException {

    /**
     * Wraps the pull parser failure so callers see it as an IOException with the original cause
     * attached.
     */
    public WeatherParseException(String message, Throwable throwable) {
        super(message, throwable);
    }

}
