/*
 * Defines a subtype of MapOverViewProviderBaseException whose three constructors forward a
 * message, a message with a cause, or a cause alone, so a catch on the parent also catches it.
 */
package com.wellatec.myjobs.common.exceptions.provider.mapoverview;

public class MapOverviewProviderInitializeException extends MapOverViewProviderBaseException {

    /**
     * Fixed for Java serialization compatibility.
     */
    private static final long serialVersionUID = -3828960146643417874L;

    public MapOverviewProviderInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public MapOverviewProviderInitializeException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public MapOverviewProviderInitializeException(final Throwable throwable) {
        super(throwable);
    }

}
