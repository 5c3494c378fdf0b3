/*
 * Stores, reads and removes one per-user value, the last used app version, by delegating to a
 * SessionManager under a fixed key. initialize obtains a SessionManager from ClassManager with the
 * stored context and initializes it once per instance. Each accessor looks that SessionManager up
 * again and turns its no-current-user exception into this module's own exception type.
 */
package com.wellatec.components.orgselection.api.session;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.WhatsNewSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.WhatsNewSessionManagerNoCurrentUserException;
import com.wellatec.jdservices.injection.ClassManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WhatsNewSessionManagerDefaultImpl implements WhatsNewSessionManager {

    /**
     * Key under which the version is kept in the current user's session value map.
     */
    private static final String LAST_USED_APP_VERSION_IDENTIFIER = "JDLastUsedAppVersion";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private Context mContext;
    private boolean mIsInitialized;

    public WhatsNewSessionManagerDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize() throws WhatsNewSessionManagerInitializeException {
        if (!mIsInitialized) {
            LOG.debug("Initializing whats new session manager.");
            // The flag is set before the delegate is initialized and stays true if that throws, so
            // a later call logs and returns without retrying.
            mIsInitialized = true;

            SessionManager sessionManager = ClassManager.createInstanceIfNeededForInterface(SessionManager.class, mContext);
            try {
                sessionManager.initialize();
            } catch (SessionManagerInitializeException e) {
                throw new WhatsNewSessionManagerInitializeException("Initialization of the session manager failed.", e);
            }
        } else {
            LOG.debug("whats new session manager has already been initialized.");
        }
    }


    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void setLastUsedAppVersion(String value) throws WhatsNewSessionManagerNoCurrentUserException {
        try {
            // The delegate throws when no user account name has been set, and that exception is
            // rethrown as this module's type.
            getSessionManager().setValueForKey(LAST_USED_APP_VERSION_IDENTIFIER, value);
        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLastUsedAppVersion() throws WhatsNewSessionManagerNoCurrentUserException {
        // Null is returned only when the delegate itself returns null, because the handler below
        // always throws.
        String value = null;
        try {
            value = getSessionManager().getValueForKey(LAST_USED_APP_VERSION_IDENTIFIER);
        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
        return value;
    }

    @Override
    public void removeLastAppVersion() throws WhatsNewSessionManagerNoCurrentUserException {
        try {
            getSessionManager().removeValueForKey(LAST_USED_APP_VERSION_IDENTIFIER);
        } catch (SessionManagerNoCurrentUserException e) {
            handleSessionManagerNoCurrentUserException(e);
        }
    }

    /**
     * The instance is fetched on every call rather than kept in a field.
     */
    private SessionManager getSessionManager() {
        return ClassManager.getInstanceForInterface(SessionManager.class);
    }

    /**
     * Logs and always throws, so no caller's catch block ever falls through to its normal path.
     */
    private void handleSessionManagerNoCurrentUserException(SessionManagerNoCurrentUserException e)
            throws WhatsNewSessionManagerNoCurrentUserException {
        LOG.error("No current user found in session manager");
        throw new WhatsNewSessionManagerNoCurrentUserException(e);
    }
}
