package com.wellatec.components.menu.exception.provider;

/**
 * Exception to indicate that something went wrong at the initialisation
 * of the token injection provider.
 */
public class TokenInjectionProviderInitializeException extends MenuProviderBaseException {

    /**
     * Message-only constructor; the original cause is not kept in the exception.
     */
    private static final long serialVersionUID = -4576474816580787717L;

    public TokenInjectionProviderInitializeException(String message) {
        super(message);
    }

}
