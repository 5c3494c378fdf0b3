/*
 * Default MltSessionManager. The first initialize() call fetches the SessionManager singleton and
 * keeps it, and each later call only logs at debug level.
 */
package com.wellatec.myjobs.mlt.manager;

import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MltSessionManagerDefaultImpl implements MltSessionManager {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private SessionManager mSessionManager = null;
    private boolean mIsInitialized = false;

    @Override
    public void initialize() {
        if (!mIsInitialized) {
            mIsInitialized = true;
            mSessionManager = SessionManager.getInstance();
        } else {
            LOG.debug("Mlt Session manager has already been initialized.");
        }
    }

    @Override
    public SessionManager getCurrentSessionManager() {
        // Returns null until initialize() has run once.
        return mSessionManager;
    }
}
