package com.wellatec.myjobs.organization.handler;

import com.wellatec.myjobs.main.organization.OrganizationSelectionHandlerListener;
import com.wellatec.myjobs.main.organization.exception.OrganizationSelectionHandlerBaseException;

/**
 * Used for forbidden and unauthorized responses; it reports them as an unauthorized error, on
 * which the listener logs the user out.
 */
class OrganizationSyncOperationErrorHandlerUnauthorizedStrategy implements OrganizationSyncOperationErrorHandlerStrategy {

    @Override
    public void finishedOperationWithError(OrganizationSelectionHandlerListener organizationSelectionHandlerListener,
                                           OrganizationSelectionHandlerBaseException exception) {

        organizationSelectionHandlerListener.organizationSynchronizationFinishedWithUnauthorizedError(exception);
    }
}
