package com.wellatec.myjobs.main.organization;

/**
 * This interface can be used the handle the selection of a organization. It offers a simple way to reload
 * organization data.
 * 
 *
 */
public interface OrganizationSelectionHandler {

    /**
     * Sets the {@link OrganizationSelectionHandlerListener}.
     * 
     * @param listener
     *            The listener which receives the synchronization callbacks.
     */
    void setOrganizationSelectionHandlerListener(OrganizationSelectionHandlerListener listener);

    /**
     * Shows the dialog fragment for selecting an organization.
     */
    void showOrganizationSelection();

    /**
     * Reloads all organization information.
     */
    void refreshOrganizations();
}
