package com.wellatec.myjobs.common.exceptions.runtime;

import com.wellatec.myjobs.common.exceptions.base.RuntimeBaseException;

/**
 * This {@link RuntimeBaseException} is a variation of generic {@link RuntimeException},
 * which should be used if the parameter has been null.
 * This error always indicates a programming error and indicated that preconditions have been file missed.
 */
public class PreconditionFailedNotNullException extends RuntimeBaseException {
    private static final long serialVersionUID = 4720410126433770931L;

    /**
     * Use this rather than a plain RuntimeException so null-argument failures stay inside the
     * RuntimeBaseException hierarchy.
     */
    public PreconditionFailedNotNullException(String message) {
        super(message);
    }
}
