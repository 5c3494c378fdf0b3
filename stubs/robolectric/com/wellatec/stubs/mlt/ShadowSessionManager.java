package com.wellatec.stubs.mlt;

import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.LiveBreadcrumbUploadConfiguration;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.Manager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionConfiguration;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionManager;
import com.wellatec.stubs.mlt.MltModelShadows.ShadowSessionConfiguration;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the native tracking session behind {@link SessionManager} (libJDMobileLocationTracking,
 * which cannot be had): a Robolectric shadow that keeps whether the session runs and its
 * configuration (organization, contribution definition, IoT topic version, upload rate) and heading
 * thresholds. {@link SessionManager} caches the configuration object it got first, so starting a
 * session copies the values it was given into that object. Registered for every test in
 * robolectric.properties; see README, "Stand-ins".
 */
@Implements(SessionManager.class)
public class ShadowSessionManager {

    private SessionConfiguration mSessionConfiguration = new SessionConfiguration();
    private LiveBreadcrumbUploadConfiguration mHeadingConfiguration = new LiveBreadcrumbUploadConfiguration();
    private boolean mIsStarted;

    @Implementation
    protected static SessionManager getInstanceN() {
        return ReflectionHelpers.callConstructor(SessionManager.class, ClassParameter.from(
                com.wellatec.mlt.Address.class, ShadowManager.newAddress()));
    }

    @Implementation protected SessionConfiguration getSessionConfigurationN() { return mSessionConfiguration; }
    @Implementation protected void setSessionConfigurationN(SessionConfiguration value) { mSessionConfiguration = value; }
    @Implementation protected LiveBreadcrumbUploadConfiguration getHeadingConfigurationN() { return mHeadingConfiguration; }
    @Implementation protected void setHeadingConfigurationN(LiveBreadcrumbUploadConfiguration value) { mHeadingConfiguration = value; }

    /**
     * Starts the session with the values set in the given configuration.
     */
    @Implementation
    protected void start(SessionConfiguration config) {
        ShadowSessionConfiguration given = Shadow.extract(config);
        ShadowSessionConfiguration held = Shadow.extract(mSessionConfiguration);
        held.mValues.putAll(given.mValues);
        mIsStarted = true;
    }

    @Implementation
    protected void stop() {
        mIsStarted = false;
    }

    /**
     * Stops the session and drops its configuration and every track and location.
     */
    @Implementation
    protected void stopAndDestroyData() {
        stop();
        ((ShadowSessionConfiguration) Shadow.extract(mSessionConfiguration)).mValues.clear();
        ((ShadowManager) Shadow.extract(Manager.getInstance())).destroyData();
    }

    /**
     * Drops every track and location.
     *
     * @return true
     */
    @Implementation
    protected boolean deleteDatabase() {
        ((ShadowManager) Shadow.extract(Manager.getInstance())).destroyData();
        return true;
    }

    @Implementation protected void setIotTopicVersion(String topicVersion) { mSessionConfiguration.setIotTopicVersion(topicVersion); }
    @Implementation protected void setBreadcrumbUploadInterval(double interval) { mSessionConfiguration.setBreadcrumbUploadInterval(interval); }
    @Implementation protected void enableVariableUploadRate() { mSessionConfiguration.setIsVariableUploadRateEnabled(true); }
    @Implementation protected void disableVariableUploadRate() { mSessionConfiguration.setIsVariableUploadRateEnabled(false); }

    /**
     * @return whether a session has been started and not stopped since
     */
    public boolean isStarted() {
        return mIsStarted;
    }

    /**
     * A new test is a new process: the next getInstance creates a fresh session.
     */
    @Resetter
    public static void reset() {
        ReflectionHelpers.setStaticField(SessionManager.class, "mSessionManager", null);
    }
}
