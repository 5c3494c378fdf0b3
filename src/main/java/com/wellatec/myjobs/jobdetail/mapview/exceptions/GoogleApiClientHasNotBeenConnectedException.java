/*
 * Exception carrying only a message; it extends LocationApiClientHelperException, so handlers for
 * that type or MapViewBaseException catch it.
 */
package com.wellatec.myjobs.jobdetail.mapview.exceptions;

public class GoogleApiClientHasNotBeenConnectedException extends LocationApiClientHelperException {

    private static final long serialVersionUID = -162901385888030110L;

    public GoogleApiClientHasNotBeenConnectedException(String message) {
        super(message);
    }
}
