package com.wellatec.components.orgselection.api.session;

import com.wellatec.components.orgselection.api.exceptions.session.WhatsNewSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.WhatsNewSessionManagerNoCurrentUserException;

/**
 * Session manager that handles data for the whats new module.
 */
public interface WhatsNewSessionManager {

    /**
     * Initializes the WhatsNewSessionManager.
     *
     * @throws WhatsNewSessionManagerInitializeException
     *                 If the WhatsNewSessionManager could not be initialized
     */
    void initialize() throws WhatsNewSessionManagerInitializeException;

    /**
     * The {@link WhatsNewSessionManager} instance is considered to be initialized
     * if {@link #initialize()} has been called
     * already for the current run. The lifetime of this initialization
     * state is only as long as the application is not stopped.
     *
     * @return <code>true</code> if the {@link WhatsNewSessionManager} is considered to be
     *         initialized, <code>false</code> otherwise.
     */
    boolean isInitialized();

    /**
     * Persists the last used app version for the current user.
     *
     * @param version The version to store
     * @throws WhatsNewSessionManagerNoCurrentUserException if there is no current user
     */
    void setLastUsedAppVersion(String version) throws WhatsNewSessionManagerNoCurrentUserException;

    /**
     * Loads the last used app version of the current user.
     *
     * @return The last used app version
     * @throws WhatsNewSessionManagerNoCurrentUserException if there is no current user
     */
    String getLastUsedAppVersion() throws WhatsNewSessionManagerNoCurrentUserException;

    /**
     * Removes the last used app version of the current user.
     *
     * @throws WhatsNewSessionManagerNoCurrentUserException if there is no current user
     */
    void removeLastAppVersion() throws WhatsNewSessionManagerNoCurrentUserException;

}
