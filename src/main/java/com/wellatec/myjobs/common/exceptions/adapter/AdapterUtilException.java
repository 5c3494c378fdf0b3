/*
 * Abstract BaseException subclass that only forwards a message; because it cannot be instantiated,
 * callers must throw one of its concrete subclasses.
 */
package com.wellatec.myjobs.common.exceptions.adapter;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

public abstract class AdapterUtilException extends BaseException {

    private static final long serialVersionUID = -6232787898494215131L;

    /**
     * Constructor with specific message.
     *
     * @param message Specific message
     */
    public AdapterUtilException(final String message) {
        super(message);
    }
}
