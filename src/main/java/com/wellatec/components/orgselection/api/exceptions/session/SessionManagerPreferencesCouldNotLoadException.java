package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Exception will be thrown in case the {@link SharedPreferences} could not be
 * loaded.
 */
public class SessionManagerPreferencesCouldNotLoadException extends SessionManagerBaseException {

    /**
     * Stable serialization id; only a message constructor is provided.
     */
    private static final long serialVersionUID = 1196683939048372059L;

    public SessionManagerPreferencesCouldNotLoadException(final String detailMessage) {
        super(detailMessage);
    }
}
