/*
 * Abstract checked exception that subclasses extend; its constructors only pass the message and
 * the cause on to Exception.
 */
package com.wellatec.myjobs.common.exceptions.base;

/**
 * Checked base exception of the app's exception hierarchies (providers, managers, session
 * managers, utilities). The checked counterpart of {@link RuntimeBaseException}.
 */
public abstract class BaseException extends Exception {

    /**
     * A fixed serial version keeps serialized instances readable as long as the class stays
     * compatible.
     */
    private static final long serialVersionUID = 3618342372620128541L;

    public BaseException(final String message) {
        super(message);
    }

    public BaseException(final String message, final Throwable throwable) {
        super(message, throwable);
    }

    public BaseException(final Throwable throwable) {
        super(throwable);
    }
}
