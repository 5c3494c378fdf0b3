/*
 * Maps each login value onto the shared SessionManager. The account name uses dedicated
 * SessionManager methods. Display names, environment and tokens use per-user keys through
 * getValueForKey, setValueForKey and removeValueForKey, whose SessionManagerNoCurrentUserException
 * is logged and rethrown as LoginSessionManagerNoCurrentUserException. initialize creates and
 * initializes the SessionManager through ClassManager once and clears its flag on failure. The
 * other methods fetch the SessionManager with getInstanceForInterface on every call.
 */
package com.wellatec.components.orgselection.api.session;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.LoginSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.LoginSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.injection.ClassManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginSessionManagerDefaultImpl implements LoginSessionManager {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private static final String USER_DISPLAY_NAME_KEY = "user_display_name";
    private static final String ENVIRONMENT_DISPLAY_NAME_KEY = "environment_display_name";
    /**
     * The trailing underscore is part of the key as stored; this class appends nothing to it.
     */
    private static final String USER_TOKEN_KEY = "token_";
    /**
     * Also ends in an underscore and is used verbatim as the key.
     */
    private static final String USER_TOKEN_SECRET_KEY = "token_secret_";

    private Context mContext = null;
    private boolean mIsInitialized = false;

    public LoginSessionManagerDefaultImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void initialize() throws LoginSessionManagerInitializeException {
        if (!mIsInitialized) {
            // Set before the delegate call so a nested call returns at once; reset below on
            // failure so initialize can be retried.
            mIsInitialized = true;

            SessionManager sessionManager = ClassManager.createInstanceIfNeededForInterface(SessionManager.class, mContext);

            try {
                sessionManager.initialize();
            } catch (SessionManagerInitializeException e) {
                LoginSessionManagerInitializeException sessionManagerInitializeException = new LoginSessionManagerInitializeException("Initialization of the login session manager failed.", e);
                // Cleared so isInitialized stays false after a failed attempt; the cause is kept
                // in the wrapped exception.
                mIsInitialized = false;
                throw sessionManagerInitializeException;
            }

        } else {
            LOG.debug("Login session manager has already been initialized.");
        }
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public String getUserAccountName() {
        // These account-name SessionManager calls declare no checked no-current-user exception, so
        // this method and the next two need no catch.
        return getSessionManager().getUserAccountName();
    }

    @Override
    public void setUserAccountName(String userAccountName) {
        getSessionManager().setUserAccountName(userAccountName);
    }

    @Override
    public void removeUserAccountName() {
        getSessionManager().removeUserAccountName();
    }

    @Override
    public String getUserDisplayName() throws LoginSessionManagerNoCurrentUserException {
        // The handler in the catch always throws, so this value is returned only after a lookup
        // that succeeded, and that lookup may itself yield null.
        String displayName = null;
        try {

            displayName = getSessionManager().getValueForKey(USER_DISPLAY_NAME_KEY);

        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
        return displayName;
    }

    @Override
    public void setUserDisplayName(String userDisplayName) throws LoginSessionManagerNoCurrentUserException {
        try {

            getSessionManager().setValueForKey(USER_DISPLAY_NAME_KEY, userDisplayName);

        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
    }

    @Override
    public void removeUserDisplayName() throws LoginSessionManagerNoCurrentUserException {
        try {

            getSessionManager().removeValueForKey(USER_DISPLAY_NAME_KEY);

        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
    }

    @Override
    public String getEnvironmentDisplayName() throws LoginSessionManagerNoCurrentUserException {
        // Stays empty for the STORE and PROD environments, so those show no label.
        String environmentDisplayName = "";
        try {

            // setEnvironmentDisplayName stores the text unchanged; here it is parsed with
            // Environment.fromString and the label is built from the resulting Environment.
            Environment environment = Environment.fromString(getSessionManager().getValueForKey(ENVIRONMENT_DISPLAY_NAME_KEY));

            if (Environment.STORE != environment && Environment.PROD != environment) {
                // Any other environment is shown in parentheses, for example a display name X
                // gives "(X)".
                environmentDisplayName = "(" + environment.getDisplayName() + ")";
            }

        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
        return environmentDisplayName;
    }

    @Override
    public void setEnvironmentDisplayName(String environmentDisplayName) throws LoginSessionManagerNoCurrentUserException {
        try {

            getSessionManager().setValueForKey(ENVIRONMENT_DISPLAY_NAME_KEY, environmentDisplayName);

        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
    }

    @Override
    public void removeEnvironmentDisplayName() throws LoginSessionManagerNoCurrentUserException {
        try {

            getSessionManager().removeValueForKey(ENVIRONMENT_DISPLAY_NAME_KEY);

        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
    }

    @Override
    public void setToken(String token) throws LoginSessionManagerNoCurrentUserException {
        try {

            // Stored under a per-user key, so it fails with the no-current-user exception when no
            // user is current.
            getSessionManager().setValueForKey(USER_TOKEN_KEY, token);

        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
    }

    @Override
    public String getToken() throws LoginSessionManagerNoCurrentUserException {
        String token = null;
        try {

            token = getSessionManager().getValueForKey(USER_TOKEN_KEY);

        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
        return token;
    }

    @Override
    public void removeToken() throws LoginSessionManagerNoCurrentUserException {
        try {

            getSessionManager().removeValueForKey(USER_TOKEN_KEY);

        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
    }

    @Override
    public void setTokenSecret(String tokenSecret) throws LoginSessionManagerNoCurrentUserException {
        try {

            getSessionManager().setValueForKey(USER_TOKEN_SECRET_KEY, tokenSecret);

        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
    }

    @Override
    public String getTokenSecret() throws LoginSessionManagerNoCurrentUserException {
        String tokenSecret = null;
        try {

            tokenSecret = getSessionManager().getValueForKey(USER_TOKEN_SECRET_KEY);

        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
        return tokenSecret;
    }

    @Override
    public void removeTokenSecret() throws LoginSessionManagerNoCurrentUserException {
        try {

            getSessionManager().removeValueForKey(USER_TOKEN_SECRET_KEY);

        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
    }

    /**
     * Always throws, so no caller's catch block falls through to its return statement.
     */
    private void handleSessionManagerNoCurrentUserException(SessionManagerNoCurrentUserException e) throws LoginSessionManagerNoCurrentUserException {
        LOG.error("No current user found in session manager");
        throw new LoginSessionManagerNoCurrentUserException(e);
    }

    private SessionManager getSessionManager() {
        // Fetched on every call instead of cached, so a replaced instance in ClassManager takes
        // effect at once.
        return ClassManager.getInstanceForInterface(SessionManager.class);
    }
}
