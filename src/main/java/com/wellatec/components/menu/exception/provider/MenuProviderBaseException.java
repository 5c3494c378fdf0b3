/*
 * Common checked base for menu provider failures: every provider-package exception except
 * JdMenuProviderInitializeException extends it directly or indirectly, and it adds nothing beyond
 * forwarding the message and cause.
 */
package com.wellatec.components.menu.exception.provider;

import com.wellatec.components.menu.exception.JdMenuBaseException;

/**
 * Base for the provider.
 */
public class MenuProviderBaseException extends JdMenuBaseException {

    private static final long serialVersionUID = -149777599157105756L;

    public MenuProviderBaseException(String message) {
        super(message);
    }

    public MenuProviderBaseException(String message, Throwable t) {
        super(message, t);
    }

    public MenuProviderBaseException(Throwable t) {
        super(t);
    }

}
