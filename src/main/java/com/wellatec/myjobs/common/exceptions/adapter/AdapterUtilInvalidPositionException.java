package com.wellatec.myjobs.common.exceptions.adapter;

/**
 * Thrown with a message only; no cause constructor exists here.
 */
public class AdapterUtilInvalidPositionException extends AdapterUtilException {

    private static final long serialVersionUID = -5932866035204848807L;

    /**
     * Constructor with specific message.
     *
     * @param message Specific message
     */
    public AdapterUtilInvalidPositionException(final String message) {
        super(message);
    }
}
