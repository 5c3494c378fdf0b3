/*
 * Abstract ProviderBaseException subclass exposing only the message constructor, so its subclasses
 * are also caught as provider exceptions.
 */
package com.wellatec.myjobs.common.exceptions.filter;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public abstract class FilterBaseException extends ProviderBaseException {

    private static final long serialVersionUID = 3371368152677091320L;

    public FilterBaseException(final String message) {
        super(message);
    }
}
