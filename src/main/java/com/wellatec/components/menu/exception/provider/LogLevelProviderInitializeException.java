package com.wellatec.components.menu.exception.provider;

/**
 * Exception to indicate that something went wrong at the initialisation
 * of the log level provider.
 */
public class LogLevelProviderInitializeException extends MenuProviderBaseException {

    /**
     * Extends MenuProviderBaseException, not LogLevelProviderBaseException, so log-level handlers
     * do not catch it.
     */
    private static final long serialVersionUID = 6853691571523042976L;

    public LogLevelProviderInitializeException(String message) {
        super(message);
    }

}
