package com.wellatec.components.menu.exception.provider;

/**
 * Exception to indicate that something went wrong with getting the LogPath data.
 */
public class LogPathProviderInitializationException extends MenuProviderBaseException {

    /**
     * Message-only; no cause can be attached when the log path lookup fails.
     */
    private static final long serialVersionUID = 6563583628740299807L;

    public LogPathProviderInitializationException(String message) {
        super(message);
    }

}
