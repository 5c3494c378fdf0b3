package com.wellatec.myjobs.common.session;

import androidx.annotation.Nullable;

import ch.qos.logback.classic.Level;

import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;

import java.util.Date;

/**
 * Interface definition for the My Jobs session manager.
 *
 * Note: This session manager will be used to store all needed data for my jobs. It is just an aggregation
 * of several existing session manager but by using this one allows it to have shorter methods. No need e.g. to
 * combine all needed stuff for the organization selection.
 *
 * Note: The session manager should also be used for storing sensitive information like the selected organization.
 *
 * @see com.wellatec.components.orgselection.api.session.SessionManager
 * @see com.wellatec.components.orgselection.api.session.LoginSessionManager
 * @see com.wellatec.components.orgselection.api.session.OrganizationSessionManager
 * @see com.wellatec.components.orgselection.api.session.DebugModeSessionManager
 * @see com.wellatec.myjobs.common.session.WorkAssignmentSessionManager
 */
public interface MyJobsSessionManager
{
    /**
     * Initializes the session manager.
     * @throws MyJobsSessionManagerInitializeException
     */

    void initialize() throws MyJobsSessionManagerInitializeException;

    /**
     * Indicates that the session manager has been initialized.
     * @return TRUE - Initialized, FALSE - Not initialized
     */
    boolean isInitialized();

    /**
     * Gets the selected organization id of the current user.
     * @return The id of the selected organization.
     */
    Long getSelectedOrganizationId() throws MyJobsSessionManagerSessionAccessFailedException;

    /**
     * Sets the selected organization id for the current user.
     * @param termsVersion The id of the selected organization.
     */
    void setSelectedOrganizationId(final long termsVersion) throws
                                                                    MyJobsSessionManagerSessionAccessFailedException;

    /**
     * Gets the displayable account name for the current user.
     * @return The current user account name.
     */
    String getCurrentUserAccountName();

    /**
     * Sets the displayable account name for the current user.
     * @param accountName The user account name.
     */
    void setCurrentUserAccountName(final String accountName);

    /**
     * Checks if an organization is already selected.
     * @return TRUE - Organization is selected, FALSE - No organization selected.
     */
    boolean isOrganizationSelected() throws MyJobsSessionManagerSessionAccessFailedException;

    /**
     * Gets the name which has to be displayed for the current user.
     * @return The current user display name.
     */
    String getCurrentUserDisplayName() throws MyJobsSessionManagerSessionAccessFailedException;

    /**
     * Sets the name which should be displayed for the current user.
     * @param displayName The user display name.
     */
    void setCurrentUserDisplayName(final String displayName) throws
                                                                     MyJobsSessionManagerSessionAccessFailedException;

    /**
     * Indicates that the user is logged in.
     * @return TRUE - Logged in, FALSE - Not logged in.
     */
    boolean isUserLoggedIn();

    /**
     * Gets the id of the current selected work assignment.
     * @return The selected work assignment id, else @null
     */
    Long getCurrentWorkAssignmentId() throws MyJobsSessionManagerSessionAccessFailedException;

    /**
     * Sets the work assignment id for the current selected work assignment.
     * @param workAssignmentId The selected work assignment id.
     */
    void setCurrentWorkAssignmentId(final long workAssignmentId) throws
                                                                    MyJobsSessionManagerSessionAccessFailedException;

    /**
     * Get the current log level.
     * @return The current log level. @null if nothing specified.
     */
    Level getCurrentLogLevel();

    /**
     * Sets the trace level which should be used for control the logging.
     * @param logLevel The log level.
     */
    void setCurrentLogLevel(final Level logLevel);

    /**
     * Checks if the debug mode is enabled.
     * @return TRUE - DEBUG mode is enabled, FALSE - No debug mode is enabled.
     */
    boolean isDebugModeEnabled();

    /**
     * Enables/Disables the debug mode.
     * @param enabled TRUE - Enable debug mode, FALSE - Disable debug mode.
     */
    void setDebugModeEnabled(final boolean enabled);

    /**
     * Deletes the last sync date (When pressing lower left Refresh at the MainActivity, the
     * Login and WorkAssignment expiry dates sync process gets called and fetches always the
     * current expiry date from the server
     */
    void removeLastSyncDate();

    /**
     * Gets last sync date (When pressing lower left Refresh at the MainActivity, the
     * Login and WorkAssignment expiry dates sync process gets called if its necessary or not should be determined
     *
     * @return the last date when refresh was pressed
     */
    @Nullable
    Date getLastSyncDate();

    /**
     * Set the last sync date (When pressing lower left Refresh at the MainActivity, the
     * Login and WorkAssignment expiry dates sync process gets called
     */
    void setLastSyncDate(Date date);

    /**
     * Set the app version after the user has seen the WhatsNewDialog.
     *
     * @param appVersionToRemember
     * @throws MyJobsSessionManagerSessionAccessFailedException
     */
    void setLastUsedAppVersion(String appVersionToRemember) throws MyJobsSessionManagerSessionAccessFailedException;

   /**
     * Get the last known version information of the app before WhatsNewDialog shown up again.
     *
     * @return
     * @throws MyJobsSessionManagerSessionAccessFailedException
     */
    String getLastUsedAppVersion() throws MyJobsSessionManagerSessionAccessFailedException;

    /**
     * Removes the remember app version entry from the session manager
     *
     * @throws MyJobsSessionManagerSessionAccessFailedException
     */
    void removeLastAppVersion() throws MyJobsSessionManagerSessionAccessFailedException;

    /**
     * Get the environment display name.
     *
     * @return environment display name
     * @throws MyJobsSessionManagerSessionAccessFailedException
     */
    String getEnvironmentDisplayName() throws MyJobsSessionManagerSessionAccessFailedException;

    /**
     * Set the environment display name.
     *
     * @param environmentDisplayName
     * @throws MyJobsSessionManagerSessionAccessFailedException
     */
    void setEnvironmentDisplayName(String environmentDisplayName) throws MyJobsSessionManagerSessionAccessFailedException;
}
