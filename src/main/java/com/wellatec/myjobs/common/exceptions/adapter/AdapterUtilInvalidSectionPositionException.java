package com.wellatec.myjobs.common.exceptions.adapter;

/**
 * Thrown with a message only; no cause constructor exists here.
 */
public class AdapterUtilInvalidSectionPositionException extends AdapterUtilException {

    private static final long serialVersionUID = 3195672521013311164L;

    /**
     * Constructor with specific message.
     *
     * @param message Specific message
     */
    public AdapterUtilInvalidSectionPositionException(final String message) {
        super(message);
    }
}
