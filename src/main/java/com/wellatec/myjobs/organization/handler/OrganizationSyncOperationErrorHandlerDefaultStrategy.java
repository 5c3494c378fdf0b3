/*
 * Reports a sync failure through the listener's generic error callback. It serves the mapped
 * non-auth exceptions and any exception type missing from the map.
 */
package com.wellatec.myjobs.organization.handler;

import com.wellatec.myjobs.main.organization.OrganizationSelectionHandlerListener;
import com.wellatec.myjobs.main.organization.exception.OrganizationSelectionHandlerBaseException;

class OrganizationSyncOperationErrorHandlerDefaultStrategy implements OrganizationSyncOperationErrorHandlerStrategy {

    @Override
    public void finishedOperationWithError(OrganizationSelectionHandlerListener organizationSelectionHandlerListener,
                                            OrganizationSelectionHandlerBaseException exception) {

        // The exception is passed on unchanged, and the caller must supply a non-null listener.
        organizationSelectionHandlerListener.organizationSynchronizationFinishedWithError(exception);
    }
}
