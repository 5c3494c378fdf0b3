package com.wellatec.myjobs.addjob.manager.exception;

/**
 * This class is extended from the base exception for all InitialAddJobManager exceptions and handles
 * an id conversion error
 * <p/>
 */
public class InitialAddJobManagerIdConversionException extends InitialAddJobManagerBaseException {

    /**
     * Explicit serial id, independent of the base class id.
     */
    private static final long serialVersionUID = -710145215955969718L;

    public InitialAddJobManagerIdConversionException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * The manager uses this form, keeping the conversion failure as the cause.
     */
    public InitialAddJobManagerIdConversionException(String message, Throwable cause) {
        super(message, cause);
    }

    public InitialAddJobManagerIdConversionException(Throwable throwable) {
        super(throwable);
    }


}
