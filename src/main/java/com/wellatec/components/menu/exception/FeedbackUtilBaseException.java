/*
 * Exception type for the feedback utility that sits outside the JdMenuBaseException hierarchy,
 * builds on the common BaseException, and is the type passed to
 * FeedbackCompressionListener.onError.
 */
package com.wellatec.components.menu.exception;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

public class FeedbackUtilBaseException extends BaseException {

    private static final long serialVersionUID = -1825181764222220480L;

    public FeedbackUtilBaseException(String message) {
        super(message);
    }

    public FeedbackUtilBaseException(String message, Throwable t) {
        super(message, t);
    }

    public FeedbackUtilBaseException(Throwable t) {
        super(t);
    }

}
