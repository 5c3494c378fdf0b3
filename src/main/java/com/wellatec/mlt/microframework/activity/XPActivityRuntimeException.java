package com.wellatec.mlt.microframework.activity;

/**
 * Fatal exception to be thrown if the native activity faces a fatal error
 * 
 */
public class XPActivityRuntimeException extends RuntimeException {
    /**
     * Unchecked, so native and asset failures can propagate through lifecycle callbacks without
     * throws clauses.
     */
    private static final long serialVersionUID = 2L;

    public XPActivityRuntimeException(final String aMessage) {
        super(aMessage);
    }

    public XPActivityRuntimeException(final String aMessage, final Throwable aThrowable) {
        super(aMessage, aThrowable);
    }

    public XPActivityRuntimeException(final Throwable aThrowable) {
        super(aThrowable);
    }
}
