/*
 * Debug settings error for a failed job fetch; as a DebugSettingsProviderBaseException it is also
 * caught by handlers for MenuProviderBaseException and JdMenuBaseException.
 */
package com.wellatec.components.menu.exception.provider;

public class FetchJobException extends DebugSettingsProviderBaseException {

    private static final long serialVersionUID = -3158432286394521464L;

    public FetchJobException(String message) {
        super(message);
    }

    public FetchJobException(String message, Throwable t) {
        super(message, t);
    }

    public FetchJobException(Throwable t) {
        super(t);
    }

}
