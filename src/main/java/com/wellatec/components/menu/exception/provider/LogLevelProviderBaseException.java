/*
 * Base for log level provider errors, nested under the debug settings exceptions so that a
 * DebugSettingsProviderBaseException catch also handles log level selection failures.
 */
package com.wellatec.components.menu.exception.provider;

/**
 * Base exception for the log level provider.
 */
public class LogLevelProviderBaseException extends DebugSettingsProviderBaseException {

    private static final long serialVersionUID = -1332975513564127799L;

    public LogLevelProviderBaseException(String message) {
        super(message);
    }

    public LogLevelProviderBaseException(String message, Throwable t) {
        super(message, t);
    }

    public LogLevelProviderBaseException(Throwable t) {
        super(t);
    }

}
