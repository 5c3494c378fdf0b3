/*
 * Groups exceptions from the destination list adapter under MapViewBaseException, passing only a
 * message up to it.
 */
package com.wellatec.myjobs.jobdetail.mapview.destination.adapter.exceptions;

import com.wellatec.myjobs.jobdetail.mapview.exceptions.MapViewBaseException;

public class FieldDestinationListAdapterException extends MapViewBaseException {

    private static final long serialVersionUID = 4957964588205956347L;

    public FieldDestinationListAdapterException(final String message) {
        super(message);
    }
}
