/*
 * Extends ProviderBaseException directly, since no selection-specific parent is shared with
 * SelectionBaseInitializeException, so catching one type does not catch the other. Its three
 * constructors forward a message, a message with a cause, or a cause alone.
 */
package com.wellatec.myjobs.common.exceptions.provider.selection;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class SelectionProviderInitializeException extends ProviderBaseException {

    /**
     * Fixed for Java serialization compatibility.
     */
    private static final long serialVersionUID = 2224495216884011934L;

    public SelectionProviderInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public SelectionProviderInitializeException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public SelectionProviderInitializeException(final Throwable throwable) {
        super(throwable);
    }

}
