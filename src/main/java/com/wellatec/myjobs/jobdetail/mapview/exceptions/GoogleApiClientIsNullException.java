/*
 * Exception carrying only a message; as a LocationApiClientHelperException subtype it is caught by
 * handlers for that type.
 */
package com.wellatec.myjobs.jobdetail.mapview.exceptions;

public class GoogleApiClientIsNullException extends LocationApiClientHelperException {

    private static final long serialVersionUID = 9145910467308986228L;

    public GoogleApiClientIsNullException(String message) {
        super(message);
    }
}
