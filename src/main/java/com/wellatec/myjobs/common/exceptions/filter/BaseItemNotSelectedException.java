/*
 * Message-only FilterBaseException subclass with no added fields or behaviour.
 */
package com.wellatec.myjobs.common.exceptions.filter;

public class BaseItemNotSelectedException extends FilterBaseException {

    private static final long serialVersionUID = 7375740136090123735L;

    public BaseItemNotSelectedException(final String message) {
        super(message);
    }
}
