package com.wellatec.myjobs.addjob.sectionlist.exception;

/**
 * Thrown when a content item cannot be found at the requested index path; being a
 * SectionListDataProviderBaseException, it is caught together with the other provider failures
 * wherever the base type is caught.
 */
public class SectionListDataProviderContentItemNotFoundException extends SectionListDataProviderBaseException {

    private static final long serialVersionUID = 4128992529586332521L;

    /*
     * -------------------------------------------------------- Constructor
     * --------------------------------------------------------
     */
    /**
     * Constructor with {@link #getMessage() message}
     *
     * @param message
     */
    public SectionListDataProviderContentItemNotFoundException(String message) {
        super(message);
    }

    /**
     * Constructor with {@link #getMessage() message} and {@link #getCause() cause}
     *
     * @param message
     * @param cause
     */
    public SectionListDataProviderContentItemNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor with {@link #getCause() cause}
     *
     * @param cause
     */
    public SectionListDataProviderContentItemNotFoundException(Throwable cause) {
        super(cause);
    }
}
