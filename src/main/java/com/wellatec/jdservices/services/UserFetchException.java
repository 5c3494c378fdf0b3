package com.wellatec.jdservices.services;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * Exception used in case of a failure when fetching the current user.
 *
 */
public class UserFetchException extends JdServicesBaseException {

    /**
     * Default constructor of the UserFetchException.
     *
     * @param message message checked upon fetching the user
     * @param cause exception which has been thrown
     */
    public UserFetchException(String message, Throwable cause) {
        // The cause is kept so callers can tell a network failure from a JSON parsing failure.
        super(message, cause);
    }
}
