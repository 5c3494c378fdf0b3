package com.wellatec.components.menu.exception.provider;

/**
 * Exception to indicate that something does not work in the initialize
 * of the debug settings provider.
 */
public class DebugSettingsProviderInitializeException extends MenuProviderBaseException {

    /**
     * Extends MenuProviderBaseException directly, not DebugSettingsProviderBaseException, so
     * debug-settings catch blocks do not see it.
     */
    private static final long serialVersionUID = 8102817850575997616L;

    public DebugSettingsProviderInitializeException(String message) {
        super(message);
    }

}
