/*
 * FilterBaseException subclass with only a message constructor and no added fields.
 */
package com.wellatec.myjobs.common.exceptions.filter;

public class BaseItemNotFoundInSelectedDataException extends FilterBaseException {

    private static final long serialVersionUID = -5489935827977550319L;

    public BaseItemNotFoundInSelectedDataException(final String message) {
        super(message);
    }
}
