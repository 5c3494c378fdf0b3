/*
 * Looks up the display name of the current user through the session manager, building that manager
 * for the given context on first use and initializing it before each read.
 */
package com.wellatec.components.menu.util;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * helper class for the FeedbackAndTroubleShootingView
 */
public class FeedbackAndTroubleShootingConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * returns the display Name of the Current User
     *
     * @param ctx @{@link Context}
     * @return current user name as {@link String}
     */
    public static String getTheCurrentUserDisplayName(final Context ctx)
            throws MyJobsSessionManagerInitializeException,
            MyJobsSessionManagerSessionAccessFailedException {
        MyJobsSessionManager sessionManager = ClassManager
                .createInstanceIfNeededForInterface(MyJobsSessionManager.class, ctx);
        // Initialization runs on every call before the name is read. An initialization failure and
        // a failed session access both propagate unchanged to the caller, and nothing is caught
        // here.
        sessionManager.initialize();
        String userDisplayName = sessionManager.getCurrentUserDisplayName();
        LOG.debug("The user display name is: " + userDisplayName);
        return userDisplayName;
    }
}
