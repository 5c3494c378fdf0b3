/*
 * Defines a subtype of NotesDetailProviderBaseException whose three constructors forward a
 * message, a message with a cause, or a cause alone, keeping any underlying failure as the cause.
 */
package com.wellatec.myjobs.common.exceptions.provider.notes;

public class NotesDetailFetchDataException extends NotesDetailProviderBaseException {

    /**
     * Fixed for serialization compatibility.
     */
    private static final long serialVersionUID = -8706011951085387919L;

    public NotesDetailFetchDataException(final String detailMessage) {
        super(detailMessage);
    }

    public NotesDetailFetchDataException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NotesDetailFetchDataException(final Throwable throwable) {
        super(throwable);
    }


}
