/*
 * Type-only ManagerBaseException subclass; each constructor forwards its arguments as given, so a
 * catch of ManagerBaseException handles it alongside ManagerInitializeException.
 */
package com.wellatec.myjobs.common.exceptions.manager;

public class ManagerUnInitializeException extends ManagerBaseException {

    private static final long serialVersionUID = 2015171102134949115L;

    public ManagerUnInitializeException(final String message) {
        super(message);
    }

    public ManagerUnInitializeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ManagerUnInitializeException(final Throwable cause) {
        super(cause);
    }
}
