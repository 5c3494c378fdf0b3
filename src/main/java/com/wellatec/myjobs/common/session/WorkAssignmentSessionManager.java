package com.wellatec.myjobs.common.session;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.myjobs.common.exceptions.session.WorkAssignmentSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.WorkAssignmentSessionManagerNoCurrentUserException;
import com.wellatec.myjobs.common.exceptions.session.WorkAssignmentSessionManagerUnInitializeException;

/**
 * The manager for storing the work assignment id in the session.
 */

public interface WorkAssignmentSessionManager
{
    /**
     * Initializes the work assignment session manager
     * @throws WorkAssignmentSessionManagerInitializeException
     */
    void initialize() throws WorkAssignmentSessionManagerInitializeException;

    /**
     * Un-Initializes the work assignment session manager
     * @throws WorkAssignmentSessionManagerUnInitializeException
     */
    void unInitialize() throws WorkAssignmentSessionManagerUnInitializeException;

    /**
     * Indicates that the session manager has been initialized.
     * @return TRUE - Initialized, FALSE - Not initialized
     */
    boolean isInitialized();

    /**
     * @return The stored work assignment id
     * @throws WorkAssignmentSessionManagerNoCurrentUserException
     */
    Long getWorkAssignmentId() throws WorkAssignmentSessionManagerNoCurrentUserException;

    /**
     * @param workAssignmentId
     * @throws WorkAssignmentSessionManagerNoCurrentUserException
     */
    void setWorkAssignmentId( final Long workAssignmentId ) throws WorkAssignmentSessionManagerNoCurrentUserException;

    /**
     * Removes the work assignment ID from the session.
     * @throws SessionManagerNoCurrentUserException
     */
    void removeWorkAssignmentId() throws SessionManagerNoCurrentUserException;
}
