package com.wellatec.myjobs.main.organization;

import com.wellatec.myjobs.main.organization.exception.OrganizationSelectionHandlerBaseException;

/**
 * Listener interface for all callbacks of the {@link OrganizationSelectionHandler}.
 * 
 *
 */
public interface OrganizationSelectionHandlerListener {

    /**
     * Called when the organization synchronization starts.
     */
    void organizationSynchronizationStarted();

    /**
     * Called when the organization synchronization has successfully finished.
     */
    void organizationSynchronizationSuccessfullyFinished();

    /**
     * Called when the organization synchronization ends with a OrganizationSelectionHandlerBaseException which was not a
     * Unauthorized error.
     * 
     * @param exception
     *            The reason why the organization synchronization failed.
     */
    void organizationSynchronizationFinishedWithError(OrganizationSelectionHandlerBaseException exception);

    /**
     * Called when the organization synchronization ends with a OrganizationSelectionHandlerBaseException in case the
     * Unauthorized error.
     * 
     * @param exception
     *            The reason why the organization synchronization failed.
     */
    void organizationSynchronizationFinishedWithUnauthorizedError(OrganizationSelectionHandlerBaseException exception);
}
