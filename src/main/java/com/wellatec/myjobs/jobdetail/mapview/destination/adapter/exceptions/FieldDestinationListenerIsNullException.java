/*
 * Raised when a tapped row has no adapter listener to receive it; the adapter wraps it in an
 * ErrorEvent.
 */
package com.wellatec.myjobs.jobdetail.mapview.destination.adapter.exceptions;

public class FieldDestinationListenerIsNullException extends FieldDestinationListAdapterException {

    private static final long serialVersionUID = 4218375541607983490L;

    public FieldDestinationListenerIsNullException(final String message) {
        super(message);
    }
}
