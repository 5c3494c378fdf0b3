package com.wellatec.components.menu.exception;

/**
 * Exception to indicate that we could not load JSON file to create a menu from it.
 */
public class JdMenuCouldNotLoadJsonException extends JdMenuBaseException {

    private static final long serialVersionUID = -275562844721204001L;

    public JdMenuCouldNotLoadJsonException(String message) {
        super(message);
    }

    /**
     * Use this form to keep the parse or read error as cause alongside a readable message.
     */
    public JdMenuCouldNotLoadJsonException(String message, Throwable t) {
        super(message, t);
    }

    public JdMenuCouldNotLoadJsonException(Throwable t) {
        super(t);
    }

}
