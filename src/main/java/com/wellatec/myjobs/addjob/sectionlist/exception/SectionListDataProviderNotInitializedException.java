package com.wellatec.myjobs.addjob.sectionlist.exception;

/**
 * Thrown when the provider is used before it has been initialized;
 * SectionListManager.getInitialScrollingPosition catches it, posts an ErrorEvent and falls back to
 * scroll position 0 instead of failing.
 */
public class SectionListDataProviderNotInitializedException extends SectionListDataProviderBaseException {

    private static final long serialVersionUID = -5013653244646255427L;

    /*
     * -------------------------------------------------------- Constructor
     * --------------------------------------------------------
     */
    /**
     * Constructor with {@link #getMessage() message}
     *
     * @param message
     */
    public SectionListDataProviderNotInitializedException(String message) {
        super(message);
    }

    /**
     * Constructor with {@link #getMessage() message} and {@link #getCause() cause}
     *
     * @param message
     * @param cause
     */
    public SectionListDataProviderNotInitializedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor with {@link #getCause() cause}
     *
     * @param cause
     */
    public SectionListDataProviderNotInitializedException(Throwable cause) {
        super(cause);
    }
}
