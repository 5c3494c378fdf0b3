package com.wellatec.myjobs.addjob.sectionlist.exception;

/**
 * Thrown when no section exists at the requested position; the manager passes it straight on from
 * getSectionForPosition, getContentItemCountForSectionPosition and getItemAtIndexPath.
 */
public class SectionListDataProviderSectionItemNotFoundException extends SectionListDataProviderBaseException {

    private static final long serialVersionUID = 6663770964891023270L;

    /*
     * -------------------------------------------------------- Constructor
     * --------------------------------------------------------
     */
    /**
     * Constructor with {@link #getMessage() message}
     *
     * @param message
     */
    public SectionListDataProviderSectionItemNotFoundException(String message) {
        super(message);
    }

    /**
     * Constructor with {@link #getMessage() message} and {@link #getCause() cause}
     *
     * @param message
     * @param cause
     */
    public SectionListDataProviderSectionItemNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor with {@link #getCause() cause}
     *
     * @param cause
     */
    public SectionListDataProviderSectionItemNotFoundException(Throwable cause) {
        super(cause);
    }
}
