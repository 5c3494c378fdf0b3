package com.wellatec.components.menu.exception.provider;

/**
 * Exception to indicate that something does not work in the uninitialize
 * of the debug settings provider.
 */
public class DebugSettingsProviderUnInitializeException extends MenuProviderBaseException {

    /**
     * Extends MenuProviderBaseException directly; a handler for DebugSettingsProviderBaseException
     * will not catch it.
     */
    private static final long serialVersionUID = -8263471088585802799L;

    public DebugSettingsProviderUnInitializeException(String message) {
        super(message);
    }

    public DebugSettingsProviderUnInitializeException(String message, Throwable t) {
        super(message, t);
    }

    public DebugSettingsProviderUnInitializeException(Throwable t) {
        super(t);
    }

}
