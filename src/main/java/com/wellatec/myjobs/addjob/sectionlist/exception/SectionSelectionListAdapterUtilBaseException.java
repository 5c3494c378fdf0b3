package com.wellatec.myjobs.addjob.sectionlist.exception;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * Base type for the failures of the section selection list adapter util. It extends BaseException
 * directly rather than ProviderBaseException, so the manager's onError and
 * onSaveCompletedWithError paths cannot receive it.
 */
public class SectionSelectionListAdapterUtilBaseException extends BaseException {

    private static final long serialVersionUID = -3234831803184075642L;

    /*
     * -------------------------------------------------------- Constructor
     * --------------------------------------------------------
     */
    /**
     * Constructor with {@link #getMessage() message}.
     *
     * @param message The message that will be displayed to the developer if Exception is thrown.
     */
    public SectionSelectionListAdapterUtilBaseException(String message) {
        super(message);
    }

    /**
     * Constructor with {@link #getMessage() message} and {@link #getCause() cause}.
     *
     * @param message The message that will be displayed to the developer if Exception is thrown.
     * @param cause   The cause Exception that was caught.
     */
    public SectionSelectionListAdapterUtilBaseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor with {@link #getCause() cause}.
     *
     * @param cause The cause Exception that was caught.
     */
    public SectionSelectionListAdapterUtilBaseException(Throwable cause) {
        super(cause);
    }
}
