package com.wellatec.myjobs.common.exceptions.adapter;

/**
 * Thrown with a message only; no cause constructor exists here.
 */
public class AdapterUtilInvalidIndexPathException extends AdapterUtilException {

    private static final long serialVersionUID = -1882713122473222638L;

    /**
     * Constructor with specific message.
     *
     * @param message Specific message
     */
    public AdapterUtilInvalidIndexPathException(final String message) {
        super(message);
    }
}
