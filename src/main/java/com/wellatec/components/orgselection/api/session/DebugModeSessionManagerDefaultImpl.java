/*
 * Keeps a logback log level and a debug-mode flag in the all-users area of the shared
 * SessionManager. initialize creates that SessionManager through ClassManager if needed and
 * initializes it once, clearing its own flag again if that fails. The other methods fetch the
 * SessionManager with getInstanceForInterface instead of the create-if-needed call that initialize
 * uses. The level is stored as Gson JSON and the flag as "true" or "false". Neither is tied to a
 * user.
 */
package com.wellatec.components.orgselection.api.session;

import android.content.Context;

import ch.qos.logback.classic.Level;

import com.wellatec.components.orgselection.api.exceptions.session.DebugModeSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.DebugModeSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.jdservices.injection.ClassManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DebugModeSessionManagerDefaultImpl implements DebugModeSessionManager {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Context mContext = null;

    /**
     * Shared area name, computed once at class load; both keys are stored under it for all users.
     */
    private static final String JD_FOR_ALL_USERS = SessionManagerAllUsersUtil.createPersistAreaForAllUsersString();
    private static final String LOG_LEVEL_KEY = "log_level";
    private static final String DEBUG_MODE_KEY = "debug_mode";
    private boolean mIsInitialized = false;

    public DebugModeSessionManagerDefaultImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void initialize() throws DebugModeSessionManagerInitializeException {
        if (!mIsInitialized) {
            // Set before the delegate call so a nested call returns at once; reset below on
            // failure so initialize can be retried.
            mIsInitialized = true;

            SessionManager sessionManager = ClassManager.createInstanceIfNeededForInterface(SessionManager.class, mContext);

            try {
                sessionManager.initialize();
            } catch (SessionManagerInitializeException e) {
                DebugModeSessionManagerInitializeException sessionManagerInitializeException = new DebugModeSessionManagerInitializeException("Initialization of the debug mode session manager failed.", e);
                // Cleared so isInitialized stays false and a later call tries again; the cause is
                // wrapped in the thrown exception.
                mIsInitialized = false;
                throw sessionManagerInitializeException;
            }

        } else {
            LOG.debug("Debug mode session manager has already been initialized.");
        }
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public Level getCurrentLogLevel() {

        Gson gson = new GsonBuilder().create();

        // Reads back the JSON that setCurrentLogLevel wrote. Gson returns null for a missing
        // (null) input, and that case falls back to INFO.
        Level level = gson.fromJson(getSessionManager().getValueForKeyForAllUsers(JD_FOR_ALL_USERS, LOG_LEVEL_KEY), Level.class);
        if (level == null) {
            level = Level.INFO;
        }
        return level;
    }

    @Override
    public void setCurrentLogLevel(Level level) {

        Gson gson = new GsonBuilder().create();
        // A null level serializes to the JSON text null, which getCurrentLogLevel reads back as
        // null and then turns into INFO.
        String json = gson.toJson(level);

        getSessionManager().setValueForKeyForAllUsers(JD_FOR_ALL_USERS, LOG_LEVEL_KEY, json);
    }

    @Override
    public void removeCurrentLogLevel() {
        // With the key gone, getCurrentLogLevel falls back to INFO.
        getSessionManager().removeValueForKeyForAllUsers(JD_FOR_ALL_USERS, LOG_LEVEL_KEY);
    }

    @Override
    public boolean isDebugModeEnabled() {
        // parseBoolean gives true only for "true" in any letter case, so a missing key reads as
        // disabled.
        return Boolean.parseBoolean(getSessionManager().getValueForKeyForAllUsers(JD_FOR_ALL_USERS, DEBUG_MODE_KEY));
    }

    @Override
    public void setDebugModeEnabled(boolean debugModeEnabled) {
        getSessionManager().setValueForKeyForAllUsers(JD_FOR_ALL_USERS, DEBUG_MODE_KEY, String.valueOf(debugModeEnabled));
    }

    @Override
    public void removeDebugModeState() {
        // After removal, isDebugModeEnabled reads false.
        getSessionManager().removeValueForKeyForAllUsers(JD_FOR_ALL_USERS, DEBUG_MODE_KEY);
    }

    private void handleSessionManagerNoCurrentUserException(SessionManagerNoCurrentUserException e) throws DebugModeSessionManagerNoCurrentUserException {
        LOG.error("No current user found in session manager");
        throw new DebugModeSessionManagerNoCurrentUserException(e);
    }

    /**
     * Looked up on every call, so each accessor uses whatever SessionManager instance ClassManager
     * holds at that moment.
     */
    private SessionManager getSessionManager() {
        return ClassManager.getInstanceForInterface(SessionManager.class);
    }
}
