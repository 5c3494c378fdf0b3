package com.wellatec.components.menu.exception;

/**
 * Exception to indicate that we could not close the InputStream.
 */
public class JdMenuCouldNotCloseInputStreamException extends JdMenuBaseException {

    /**
     * Carries only a message, so callers cannot attach the close failure as a cause.
     */
    private static final long serialVersionUID = -7215452355338680153L;

    public JdMenuCouldNotCloseInputStreamException(String message) {
        super(message);
    }

}
