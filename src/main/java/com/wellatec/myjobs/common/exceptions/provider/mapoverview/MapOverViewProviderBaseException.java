/*
 * Declares a concrete parent exception extending ProviderBaseException, which
 * MapOverviewProviderInitializeException extends. It is not abstract, so it may be thrown directly
 * as well. All three constructors forward message and cause unchanged.
 */
package com.wellatec.myjobs.common.exceptions.provider.mapoverview;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class MapOverViewProviderBaseException extends ProviderBaseException {

    /**
     * Fixed for Java serialization.
     */
    private static final long serialVersionUID = 1080103791056663123L;

    public MapOverViewProviderBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public MapOverViewProviderBaseException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public MapOverViewProviderBaseException(final Throwable throwable) {
        super(throwable);
    }

}
