/*
 * Root exception of the add job selection list package; each constructor hands its message and/or
 * cause unchanged to the matching BaseException constructor.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.exception;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * BaseException for the addjob.addjobselectionlist package.
 *
 */
public class AddJobSelectionListBaseException extends BaseException {
    /**
     * Fixed serial id, so serialized instances stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -7600555926330186210L;

    public AddJobSelectionListBaseException(String detailMessage) {
        super(detailMessage);
    }

    public AddJobSelectionListBaseException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    public AddJobSelectionListBaseException(Throwable cause) {
        super(cause);
    }
}
