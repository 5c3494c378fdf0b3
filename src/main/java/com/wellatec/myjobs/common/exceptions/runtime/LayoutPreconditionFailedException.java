package com.wellatec.myjobs.common.exceptions.runtime;

import com.wellatec.myjobs.common.exceptions.base.RuntimeBaseException;

/**
 * This {@link RuntimeBaseException} is thrown if the passed preconditions for {@code buildLayout} are not fulfilled.
 * This error always indicates a programming error and indicated that preconditions have been file missed.
 */
public class LayoutPreconditionFailedException extends RuntimeBaseException {
    private static final long serialVersionUID = 285141063356903458L;

    /**
     * Unchecked, so callers are not forced to catch it; the message should name the precondition
     * that buildLayout found unmet.
     */
    public LayoutPreconditionFailedException(String message) {
        super(message);
    }
}
