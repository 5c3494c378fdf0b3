/*
 * Defines the single callback that handleError uses to choose which listener method reports a
 * wrapped sync failure.
 */
package com.wellatec.myjobs.organization.handler;

import com.wellatec.myjobs.main.organization.OrganizationSelectionHandlerListener;
import com.wellatec.myjobs.main.organization.exception.OrganizationSelectionHandlerBaseException;

/**
 * Reports a failed organization synchronization to the listener.
 */
interface OrganizationSyncOperationErrorHandlerStrategy {
    /**
     * handleError passes the complete-sync-failed wrapper, with the original exception as its
     * cause.
     */
    public void finishedOperationWithError(OrganizationSelectionHandlerListener organizationSelectionHandlerListener,
                                           OrganizationSelectionHandlerBaseException exception);
}
