/*
 * ManagerBaseException subclass adding no fields; its three constructors pass message, cause or
 * both unchanged, so only its type sets it apart from its sibling.
 */
package com.wellatec.myjobs.common.exceptions.manager;

public class ManagerInitializeException extends ManagerBaseException {

    private static final long serialVersionUID = -6568968548798782988L;

    public ManagerInitializeException(final String message) {
        super(message);
    }

    public ManagerInitializeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ManagerInitializeException(final Throwable cause) {
        super(cause);
    }
}
