/*
 * Root checked exception of the menu component: because it extends Exception directly, callers
 * must catch or declare it, and its constructors only forward the message and cause.
 */
package com.wellatec.components.menu.exception;

/**
 * Base for JDMenu specific checked exception.
 */
public class JdMenuBaseException extends Exception {

    private static final long serialVersionUID = 5950922650373100704L;

    public JdMenuBaseException(String message) {
        super(message);
    }

    public JdMenuBaseException(String message, Throwable t) {
        super(message, t);
    }

    public JdMenuBaseException(Throwable t) {
        super(t);
    }

}
