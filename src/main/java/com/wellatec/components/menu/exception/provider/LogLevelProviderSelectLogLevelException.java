/*
 * Thrown when a log level cannot be selected; its chain runs through
 * LogLevelProviderBaseException, DebugSettingsProviderBaseException, MenuProviderBaseException and
 * JdMenuBaseException, so a catch clause for any of these handles it.
 */
package com.wellatec.components.menu.exception.provider;

/**
 * Exception to indicate that we could not select a LogLevel.
 */
public class LogLevelProviderSelectLogLevelException extends LogLevelProviderBaseException {

    private static final long serialVersionUID = 1556025266710863916L;

    public LogLevelProviderSelectLogLevelException(String message) {
        super(message);
    }

    public LogLevelProviderSelectLogLevelException(String message, Throwable t) {
        super(message, t);
    }

    public LogLevelProviderSelectLogLevelException(Throwable t) {
        super(t);
    }

}
