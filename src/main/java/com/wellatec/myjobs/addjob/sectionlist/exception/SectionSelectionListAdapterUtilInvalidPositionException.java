package com.wellatec.myjobs.addjob.sectionlist.exception;

/**
 * Thrown by the adapter util when it is given a position it cannot resolve; it is caught along
 * with the other adapter util failures wherever SectionSelectionListAdapterUtilBaseException is
 * caught.
 */
public class SectionSelectionListAdapterUtilInvalidPositionException extends SectionSelectionListAdapterUtilBaseException {

    private static final long serialVersionUID = 5007837898529265464L;

    /*
     * -------------------------------------------------------- Constructor
     * --------------------------------------------------------
     */
    /**
     * Constructor with {@link #getMessage() message}
     *
     * @param message
     */
    public SectionSelectionListAdapterUtilInvalidPositionException(String message) {
        super(message);
    }

    /**
     * Constructor with {@link #getMessage() message} and {@link #getCause() cause}
     *
     * @param message
     * @param cause
     */
    public SectionSelectionListAdapterUtilInvalidPositionException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor with {@link #getCause() cause}
     *
     * @param cause
     */
    public SectionSelectionListAdapterUtilInvalidPositionException(Throwable cause) {
        super(cause);
    }
}
