/*
 * Middle layer of the map view exception tree, under MapViewBaseException and above the two
 * client-state exceptions.
 */
package com.wellatec.myjobs.jobdetail.mapview.exceptions;

public class LocationApiClientHelperException extends MapViewBaseException {

    private static final long serialVersionUID = 3275044979012149245L;

    public LocationApiClientHelperException(String message) {
        super(message);
    }
}
