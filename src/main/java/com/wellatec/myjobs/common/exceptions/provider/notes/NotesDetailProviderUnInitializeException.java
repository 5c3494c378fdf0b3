/*
 * Defines a subtype of NotesDetailProviderBaseException whose three constructors forward a
 * message, a message with a cause, or a cause alone, so catching the parent also catches it.
 */
package com.wellatec.myjobs.common.exceptions.provider.notes;

public class NotesDetailProviderUnInitializeException extends NotesDetailProviderBaseException {

    /**
     * Fixed for Java serialization compatibility.
     */
    private static final long serialVersionUID = 5681312703051955064L;

    public NotesDetailProviderUnInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    public NotesDetailProviderUnInitializeException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NotesDetailProviderUnInitializeException(final Throwable throwable) {
        super(throwable);
    }
}
