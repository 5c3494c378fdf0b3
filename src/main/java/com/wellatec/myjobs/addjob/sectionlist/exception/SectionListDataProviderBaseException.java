package com.wellatec.myjobs.addjob.sectionlist.exception;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

/**
 * Base type for the failures of a section list data provider; callers can catch this one type to
 * handle all of them, and it still counts as a ProviderBaseException for the manager's onError
 * path.
 */
public class SectionListDataProviderBaseException extends ProviderBaseException {

    private static final long serialVersionUID = 8065283130069773552L;

    /*
     * -------------------------------------------------------- Constructor
     * --------------------------------------------------------
     */
    /**
     * Constructor with {@link #getMessage() message}
     *
     * @param message
     */
    public SectionListDataProviderBaseException(String message) {
        super(message);
    }

    /**
     * Constructor with {@link #getMessage() message} and {@link #getCause() cause}
     *
     * @param message
     * @param cause
     */
    public SectionListDataProviderBaseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor with {@link #getCause() cause}
     *
     * @param cause
     */
    public SectionListDataProviderBaseException(Throwable cause) {
        super(cause);
    }
}
