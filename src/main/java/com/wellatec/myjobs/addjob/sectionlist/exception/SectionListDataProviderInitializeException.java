package com.wellatec.myjobs.addjob.sectionlist.exception;

/**
 * Thrown when the provider fails to set itself up; SectionListManager.initialize catches it and
 * rethrows it as a ManagerInitializeException, keeping this exception as the cause.
 */
public class SectionListDataProviderInitializeException extends SectionListDataProviderBaseException {

    private static final long serialVersionUID = 3866414765507210340L;

    /*
     * -------------------------------------------------------- Constructor
     * --------------------------------------------------------
     */
    /**
     * Constructor with {@link #getMessage() message}
     *
     * @param message
     */
    public SectionListDataProviderInitializeException(String message) {
        super(message);
    }

    /**
     * Constructor with {@link #getMessage() message} and {@link #getCause() cause}
     *
     * @param message
     * @param cause
     */
    public SectionListDataProviderInitializeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor with {@link #getCause() cause}
     *
     * @param cause
     */
    public SectionListDataProviderInitializeException(Throwable cause) {
        super(cause);
    }
}
