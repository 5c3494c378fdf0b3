/*
 * Intermediate base under MenuProviderBaseException for debug settings failures;
 * FetchJobException, FetchOrganizationException and the log level exceptions extend it, so one
 * catch clause can handle all of them.
 */
package com.wellatec.components.menu.exception.provider;

/**
 * Base for Provider throwing the Exception.
 */
public class DebugSettingsProviderBaseException extends MenuProviderBaseException {

    private static final long serialVersionUID = 5259393402359449541L;

    public DebugSettingsProviderBaseException(String message) {
        super(message);
    }

    public DebugSettingsProviderBaseException(String message, Throwable t) {
        super(message, t);
    }

    public DebugSettingsProviderBaseException(Throwable t) {
        super(t);
    }

}
