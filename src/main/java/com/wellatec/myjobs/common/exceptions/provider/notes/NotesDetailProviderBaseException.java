/*
 * Declares a concrete parent for the three notes detail exceptions shown, extending
 * ProviderBaseException. It is not abstract, so it can be thrown directly. Its constructors
 * forward message and cause unchanged.
 */
package com.wellatec.myjobs.common.exceptions.provider.notes;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class NotesDetailProviderBaseException extends ProviderBaseException {

    /**
     * Fixed for Java serialization.
     */
    private static final long serialVersionUID = -2162954504153081820L;

    public NotesDetailProviderBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public NotesDetailProviderBaseException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NotesDetailProviderBaseException(final Throwable throwable) {
        super(throwable);
    }
}
