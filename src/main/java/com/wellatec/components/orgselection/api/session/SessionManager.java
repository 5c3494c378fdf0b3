package com.wellatec.components.orgselection.api.session;

import androidx.annotation.Nullable;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;

import java.util.Date;

/**
 * Per-user values need a current user account name. The "ForAllUsers" variants take an explicit
 * persist area name instead, and it is used as the map key.
 */
public interface SessionManager
{
    /**
     * Used to initialize the SessionManager.
     *
     * @throws SessionManagerInitializeException Thrown if an error occurs during initialization of the SessionManager.
     */
    void initialize() throws SessionManagerInitializeException;

    boolean isInitialized();

    public String getUserAccountName();
    public void setUserAccountName(String userAccountName);
    public void removeUserAccountName();

    @Nullable
    public Date getLastSyncDate();
    public void setLastSyncDate(Date lastSyncDate);
    public void removeLastSyncDate();

    void setValueForKey(String key, String value) throws SessionManagerNoCurrentUserException;
    void setValueForKeyForAllUsers(String persistArea, String key, String value);
    String getValueForKey(String key) throws SessionManagerNoCurrentUserException;
    String getValueForKeyForAllUsers(String persistArea, String key);
    void removeValueForKey(String key) throws SessionManagerNoCurrentUserException;
    void removeValueForKeyForAllUsers(String persistArea, String key);
    /**
     * Removes the current user's map and saves the remaining maps to storage.
     */
    void removeAllValues() throws SessionManagerNoCurrentUserException;
}
