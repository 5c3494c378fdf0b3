/*
 * Defines a subtype of NotesDetailProviderBaseException whose three constructors forward a
 * message, a message with a cause, or a cause alone, so a catch on the parent catches it too.
 */
package com.wellatec.myjobs.common.exceptions.provider.notes;

public class NotesDetailProviderInitializeException extends NotesDetailProviderBaseException {

    /**
     * Fixed for Java serialization compatibility.
     */
    private static final long serialVersionUID = 1735510605961343639L;

    public NotesDetailProviderInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public NotesDetailProviderInitializeException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NotesDetailProviderInitializeException(final Throwable throwable) {
        super(throwable);
    }
}
