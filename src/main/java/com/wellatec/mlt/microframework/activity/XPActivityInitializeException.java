package com.wellatec.mlt.microframework.activity;

/**
 * Fatal exception to be thrown if the native instance could not be created or initialized
 * 
 */
public class XPActivityInitializeException extends XPActivityRuntimeException {
    /**
     * Keeps a fixed serialization identity across builds of this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A subtype of XPActivityRuntimeException, so handlers for the runtime exception also catch
     * initialization failures.
     */
    public XPActivityInitializeException(final String aMessage) {
        super(aMessage);
    }

    public XPActivityInitializeException(final String aMessage, final Throwable aThrowable) {
        super(aMessage, aThrowable);
    }

    public XPActivityInitializeException(final Throwable aThrowable) {
        super(aThrowable);
    }
}
