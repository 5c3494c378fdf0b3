/*
 * Initialize failure that extends JdMenuBaseException directly, so handlers that catch only
 * MenuProviderBaseException miss it; it accepts only a message.
 */
package com.wellatec.components.menu.exception.provider;

import com.wellatec.components.menu.exception.JdMenuBaseException;

public class JdMenuProviderInitializeException extends JdMenuBaseException {

    private static final long serialVersionUID = 6636177667305676513L;

    public JdMenuProviderInitializeException(String message) {
        super(message);
    }

}
