/*
 * Declares a concrete parent exception extending ProviderBaseException, which
 * FieldDestinationProviderInitializeException extends. Because it is not abstract it can also be
 * thrown directly. Its three constructors forward message and cause unchanged.
 */
package com.wellatec.myjobs.common.exceptions.provider.mapoverview;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class FieldDestinationProviderBaseException extends ProviderBaseException {

    /**
     * Fixed for Java serialization.
     */
    private static final long serialVersionUID = -7975691233065155109L;

    public FieldDestinationProviderBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public FieldDestinationProviderBaseException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public FieldDestinationProviderBaseException(final Throwable throwable) {
        super(throwable);
    }

}
