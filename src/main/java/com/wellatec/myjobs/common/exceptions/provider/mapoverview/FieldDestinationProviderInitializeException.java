/*
 * Defines a subtype of FieldDestinationProviderBaseException whose three constructors forward a
 * message, a message with a cause, or a cause alone, so catching the parent type catches it too.
 */
package com.wellatec.myjobs.common.exceptions.provider.mapoverview;

public class FieldDestinationProviderInitializeException extends FieldDestinationProviderBaseException {

    /**
     * Fixed for Java serialization compatibility.
     */
    private static final long serialVersionUID = 9175313905655664785L;

    public FieldDestinationProviderInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public FieldDestinationProviderInitializeException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public FieldDestinationProviderInitializeException(final Throwable throwable) {
        super(throwable);
    }

}
