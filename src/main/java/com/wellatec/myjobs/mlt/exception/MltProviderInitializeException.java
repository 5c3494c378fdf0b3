/*
 * Marks failures while setting up an MLT provider. It adds no state of its own and only forwards
 * message and cause to MltProviderBaseException.
 */
package com.wellatec.myjobs.mlt.exception;

public class MltProviderInitializeException extends MltProviderBaseException {

    private static final long serialVersionUID = 3644832896144299282L;

    public MltProviderInitializeException(String detailMessage) {
        super(detailMessage);
    }

    public MltProviderInitializeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public MltProviderInitializeException(Throwable throwable) {
        super(throwable);
    }
}
