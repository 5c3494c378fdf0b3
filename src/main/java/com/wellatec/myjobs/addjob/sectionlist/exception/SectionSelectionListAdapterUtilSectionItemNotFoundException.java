package com.wellatec.myjobs.addjob.sectionlist.exception;

/**
 * Thrown by the adapter util when a section item cannot be found; it is caught along with the
 * other adapter util failures wherever SectionSelectionListAdapterUtilBaseException is caught.
 */
public class SectionSelectionListAdapterUtilSectionItemNotFoundException extends SectionSelectionListAdapterUtilBaseException {

    private static final long serialVersionUID = 4006462650370065671L;

    /*
     * -------------------------------------------------------- Constructor
     * --------------------------------------------------------
     */
    /**
     * Constructor with {@link #getMessage() message}
     *
     * @param message
     */
    public SectionSelectionListAdapterUtilSectionItemNotFoundException(String message) {
        super(message);
    }

    /**
     * Constructor with {@link #getMessage() message} and {@link #getCause() cause}
     *
     * @param message
     * @param cause
     */
    public SectionSelectionListAdapterUtilSectionItemNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor with {@link #getCause() cause}
     *
     * @param cause
     */
    public SectionSelectionListAdapterUtilSectionItemNotFoundException(Throwable cause) {
        super(cause);
    }
}
