/*
 * Signals a failure while fetching organizations; the cause-only constructor leaves Exception to
 * use the cause's toString() as the message and keeps the cause for getCause().
 */
package com.wellatec.components.menu.exception.provider;

/**
 * Exception to indicate a problem when fetching the Organizations.
 */
public class FetchOrganizationException extends DebugSettingsProviderBaseException {

    private static final long serialVersionUID = 48104280445282207L;

    public FetchOrganizationException(String message) {
        super(message);
    }

    public FetchOrganizationException(String message, Throwable t) {
        super(message, t);
    }

    public FetchOrganizationException(Throwable t) {
        super(t);
    }

}
