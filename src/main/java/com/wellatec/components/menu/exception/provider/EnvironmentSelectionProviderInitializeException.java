package com.wellatec.components.menu.exception.provider;

/**
 * Exception to indicate that something went wrong at the initialisation
 * of the environment selection provider.
 */
public class EnvironmentSelectionProviderInitializeException extends MenuProviderBaseException {

    /**
     * Message-only constructor: no cause can be chained, so log the underlying failure before
     * throwing.
     */
    private static final long serialVersionUID = 2429214739283999969L;

    public EnvironmentSelectionProviderInitializeException(String message) {
        super(message);
    }

}
