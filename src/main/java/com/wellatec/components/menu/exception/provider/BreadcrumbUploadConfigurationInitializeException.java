package com.wellatec.components.menu.exception.provider;

/**
 * Exception to indicate that something does not work
 * in the initialize of the BreadcrumbUploadConfigurationMenuItemProvider.
 */
public class BreadcrumbUploadConfigurationInitializeException extends MenuProviderBaseException {

    /**
     * Checked exception; as a MenuProviderBaseException it can be caught together with the other
     * provider failures.
     */
    private static final long serialVersionUID = -2658993998316373163L;

    public BreadcrumbUploadConfigurationInitializeException(String message) {
        super(message);
    }

    public BreadcrumbUploadConfigurationInitializeException(String message, Throwable t) {
        super(message, t);
    }

    public BreadcrumbUploadConfigurationInitializeException(Throwable t) {
        super(t);
    }

}
