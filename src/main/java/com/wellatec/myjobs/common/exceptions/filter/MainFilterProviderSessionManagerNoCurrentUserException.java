/*
 * MainFilterProviderBaseException subclass adding no state; all three constructors pass message
 * and cause straight up, so a handler for MainFilterProviderBaseException or ProviderBaseException
 * also receives it.
 */
package com.wellatec.myjobs.common.exceptions.filter;

public class MainFilterProviderSessionManagerNoCurrentUserException extends MainFilterProviderBaseException {

    private static final long serialVersionUID = -966069550440575399L;

    public MainFilterProviderSessionManagerNoCurrentUserException(final String message) {
        super(message);
    }

    public MainFilterProviderSessionManagerNoCurrentUserException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public MainFilterProviderSessionManagerNoCurrentUserException(final Throwable cause) {
        super(cause);
    }
}
