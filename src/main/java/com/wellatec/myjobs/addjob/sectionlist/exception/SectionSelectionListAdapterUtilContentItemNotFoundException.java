package com.wellatec.myjobs.addjob.sectionlist.exception;

/**
 * Thrown by the adapter util when a content item cannot be found; it is caught along with the
 * other adapter util failures wherever SectionSelectionListAdapterUtilBaseException is caught.
 */
public class SectionSelectionListAdapterUtilContentItemNotFoundException extends SectionSelectionListAdapterUtilBaseException {

    private static final long serialVersionUID = 5142620949234808919L;

    /*
     * -------------------------------------------------------- Constructor
     * --------------------------------------------------------
     */

    /**
     * Constructor with {@link #getMessage() message}
     *
     * @param message
     */
    public SectionSelectionListAdapterUtilContentItemNotFoundException(String message) {
        super(message);
    }

    /**
     * Constructor with {@link #getMessage() message} and {@link #getCause() cause}
     *
     * @param message
     * @param cause
     */
    public SectionSelectionListAdapterUtilContentItemNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor with {@link #getCause() cause}
     *
     * @param cause
     */
    public SectionSelectionListAdapterUtilContentItemNotFoundException(Throwable cause) {
        super(cause);
    }
}
