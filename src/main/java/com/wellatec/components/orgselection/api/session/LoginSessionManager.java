/*
 * Contract for the logged-in user's session data: an account name, display names for the user and
 * for the environment, and a token with its secret, each with get, set and remove, plus an
 * initialization that may fail.
 */
package com.wellatec.components.orgselection.api.session;

import com.wellatec.components.orgselection.api.exceptions.session.LoginSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.LoginSessionManagerNoCurrentUserException;

/**
 * This interface handles a session for the currently logged in user.
 */
public interface LoginSessionManager {

    public void initialize() throws LoginSessionManagerInitializeException;

    public boolean isInitialized();

    /**
     * The account-name methods declare no checked exception. All the values below declare
     * LoginSessionManagerNoCurrentUserException, so callers must handle the case where no current
     * user exists.
     */
    public String getUserAccountName();

    public void setUserAccountName(String userAccountName);

    public void removeUserAccountName();

    public String getUserDisplayName() throws LoginSessionManagerNoCurrentUserException;

    public void setUserDisplayName(String userDisplayName) throws LoginSessionManagerNoCurrentUserException;

    public void removeUserDisplayName() throws LoginSessionManagerNoCurrentUserException;

    /**
     * In the default implementation this returns a bracketed label derived from the stored value,
     * not the stored text itself.
     */
    public String getEnvironmentDisplayName() throws LoginSessionManagerNoCurrentUserException;

    public void setEnvironmentDisplayName(String environmentDisplayName) throws LoginSessionManagerNoCurrentUserException;

    public void removeEnvironmentDisplayName() throws LoginSessionManagerNoCurrentUserException;

    /**
     * Token and secret are separate values with separate set, get and remove calls; setting one
     * leaves the other unchanged.
     */
    public void setToken(String token) throws LoginSessionManagerNoCurrentUserException;

    public String getToken() throws LoginSessionManagerNoCurrentUserException;

    public void removeToken() throws LoginSessionManagerNoCurrentUserException;

    public void setTokenSecret(String tokenSecret) throws LoginSessionManagerNoCurrentUserException;

    public String getTokenSecret() throws LoginSessionManagerNoCurrentUserException;

    public void removeTokenSecret() throws LoginSessionManagerNoCurrentUserException;
}
