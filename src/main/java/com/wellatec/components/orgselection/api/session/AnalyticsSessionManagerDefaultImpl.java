/*
 * Stores the two analytics flags as the text "true" or "false" in the all-users area of the
 * SessionManager that ClassManager provides. initialize creates that SessionManager if needed and
 * initializes it, but only the first time it succeeds; later calls only log. Each accessor asks
 * ClassManager for the SessionManager again instead of holding a reference, so the flag values
 * live in the SessionManager, not in this object. The accessors do not check mIsInitialized.
 */
package com.wellatec.components.orgselection.api.session;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.AnalyticsSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerInitializeException;
import com.wellatec.jdservices.injection.ClassManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnalyticsSessionManagerDefaultImpl implements AnalyticsSessionManager {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Context mContext;
    private boolean mIsInitialized;

    /**
     * Name of the storage area shared by all users, computed once when the class loads; both keys
     * below are stored under it, not under a per-user area.
     */
    private static final String JD_FOR_ALL_USERS = SessionManagerAllUsersUtil.createPersistAreaForAllUsersString();
    private static final String ANALYTICS_ACTIVATED_KEY = "analytics_activated";
    private static final String ANALYTICS_PRESENTED_KEY = "analytics_presented";

    public AnalyticsSessionManagerDefaultImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void initialize() throws AnalyticsSessionManagerInitializeException {
        if (!mIsInitialized) {
            // Set before the delegate call, so a nested call sees the manager as initialized and
            // returns at once.
            mIsInitialized = true;

            SessionManager sessionManager = ClassManager.createInstanceIfNeededForInterface(SessionManager.class, mContext);

            try {
                sessionManager.initialize();
            } catch (SessionManagerInitializeException e) {
                AnalyticsSessionManagerInitializeException sessionManagerInitializeException = new AnalyticsSessionManagerInitializeException("Initialization of the analytics session manager failed.", e);
                // Cleared so that isInitialized reports false and a later initialize tries again;
                // the cause stays attached to the wrapped exception.
                mIsInitialized = false;
                throw sessionManagerInitializeException;
            }

        } else {
            LOG.debug("Analytics session manager has already been initialized.");
        }
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void setAnalyticsActivated(boolean analyticsActivated) {
        SessionManager sessionManager = ClassManager.createInstanceIfNeededForInterface(SessionManager.class, mContext);
        // String.valueOf yields "true" or "false", the form that isAnalyticsActivated parses back.
        sessionManager.setValueForKeyForAllUsers(JD_FOR_ALL_USERS, ANALYTICS_ACTIVATED_KEY, String.valueOf(analyticsActivated));
    }

    @Override
    public boolean isAnalyticsActivated() {
        SessionManager sessionManager = ClassManager.createInstanceIfNeededForInterface(SessionManager.class, mContext);
        // Boolean.valueOf is true only for "true" in any letter case, so a missing value (null) or
        // any other text reads as false.
        return Boolean.valueOf(sessionManager.getValueForKeyForAllUsers(JD_FOR_ALL_USERS, ANALYTICS_ACTIVATED_KEY));
    }

    @Override
    public void setHasAnalyticsAlreadyBeenPresented(boolean hasAnalyticsAlreadyBeenPresented) {
        SessionManager sessionManager = ClassManager.createInstanceIfNeededForInterface(SessionManager.class, mContext);
        sessionManager.setValueForKeyForAllUsers(JD_FOR_ALL_USERS, ANALYTICS_PRESENTED_KEY, String.valueOf(hasAnalyticsAlreadyBeenPresented));
    }

    @Override
    public boolean hasAnalyticsAlreadyBeenPresented() {
        SessionManager sessionManager = ClassManager.createInstanceIfNeededForInterface(SessionManager.class, mContext);
        // Same parsing rule as isAnalyticsActivated: an unset flag reads as false.
        return Boolean.valueOf(sessionManager.getValueForKeyForAllUsers(JD_FOR_ALL_USERS, ANALYTICS_PRESENTED_KEY));
    }

    @Override
    public void resetAnalytics() {
        SessionManager sessionManager = ClassManager.createInstanceIfNeededForInterface(SessionManager.class, mContext);
        // Writes false instead of removing the keys, so both getters afterwards return false, the
        // same result as for values never set.
        sessionManager.setValueForKeyForAllUsers(JD_FOR_ALL_USERS, ANALYTICS_ACTIVATED_KEY, String.valueOf(false));
        sessionManager.setValueForKeyForAllUsers(JD_FOR_ALL_USERS, ANALYTICS_PRESENTED_KEY, String.valueOf(false));
    }
}
