/*
 * Root of the map view exception types; it only passes its message on to BaseException.
 */
package com.wellatec.myjobs.jobdetail.mapview.exceptions;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

public class MapViewBaseException extends BaseException {

    private static final long serialVersionUID = -7539414439172004212L;

    public MapViewBaseException(String message) {
        super(message);
    }
}
