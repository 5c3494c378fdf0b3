/*
 * Holds the app's configuration: map zoom, location update intervals, sync interval, server
 * timeout, environment, help and legal URIs, e-mail settings, IoT topic version and on/off feature
 * flags. A subclass fills the package-private fields in its setUpAppConfig, and callers read them
 * through the getters. The setters let other code replace single values afterwards. Until
 * setUpAppConfig runs, every field holds its Java default of 0, false or null, and a later call to
 * setUpAppConfig overwrites the values it assigns, including ones changed through setters.
 */
package com.wellatec.myjobs.common.constants;

import android.net.Uri;

import com.wellatec.jdservices.api.setup.Environment;

import java.util.Date;

/**
 * App configuration parameters for the My Jobs App. These parameters
 * can be defined per App flavor or to the app
 */
 abstract public class MyJobsAppConfig {

    /**
     * Fields are package-private, so subclasses in this package assign them directly without the
     * setters.
     */
    float mCurrentPositionZoomLevel;

    /**
     * Feature flags default to false; AppConfigImpl sets only the edit-task flag, so the others
     * stay false unless set.
     */
    boolean mAppFeatureMltFleetOverviewEnabled;

    boolean mAppFeatureMltLocationHistoryEnabled;

    boolean mAppFeatureMltTrackMTGEnabled;

    boolean mAppFeatureSubscribeLocationEnabled;

    boolean mAppFeatureOrgCommunicationEnabled;

    boolean mAppFeatureMachineCollisionEnabled;

    boolean mAppFeatureEditTasksEnabled;

    boolean mAppFeatureCrashReportingEnabled;

    Uri mVideoUri;

    /**
     * Location update interval in milliseconds; AppConfigImpl sets 1000, twice the fastest
     * interval of 500 below.
     */
    long mUpdateInterValInMsLocationStandard;

    long mFastestLocationUpdateIntervalInMilliseconds;

    Environment mDefaultEnvironment;

    /**
     * Sync interval in seconds, as AppConfigImpl fills it (300).
     */
    int mSyncScheduleInterval;

    /**
     * Left null by AppConfigImpl; set only through setExpirationDate or by same-package code.
     */
    Date mExpirationDate;

    /**
     * Left null by AppConfigImpl; any string is accepted, and no check limits it to known states.
     */
    String mReleaseState;

    int mServerTimeOut;

    /*
     * Help and Info
     */
    Uri mDealerLocatorUri;

    Uri mSafetyInstructionsUri;

    Uri mThirdPartUri;

    Uri mEndUserLicenseUri;

    Uri mDataPrivacyUri;

    Uri mImprintUri;

    /**
     * May contain literal %...% placeholder tokens, as the value from AppConfigImpl does.
     */
    Uri mHelpLandingUri;

    /**
     * The IoT topic version.
     */
    String mIotTopicVersion;

    /**
     * Used together: the recipients, and the mail MIME type that AppConfigImpl sets to
     * message/rfc822.
     */
    String[] mEmailRecipients;
    String mEmailType;
    
    /**
     * Must be called before the getters return configured values; it assigns fields directly and
     * replaces any value set earlier through a setter.
     */
    public abstract void setUpAppConfig();

    public boolean isAppFeatureEditTasksEnabled() {
        return mAppFeatureEditTasksEnabled;
    }

    public void setAppFeatureEditTasksEnabled(boolean appFeatureEditTasksEnabled) {
        mAppFeatureEditTasksEnabled = appFeatureEditTasksEnabled;
    }

    public boolean isAppFeatureCrashReportingEnabled() {
        return mAppFeatureCrashReportingEnabled;
    }

    public void setAppFeatureCrashReportingEnabled(boolean appFeatureCrashReportingEnabled) {
        mAppFeatureCrashReportingEnabled = appFeatureCrashReportingEnabled;
    }

    public boolean isAppFeatureMltTrackMTGEnabled() {
        return mAppFeatureMltTrackMTGEnabled;
    }

    public void setAppFeatureMltTrackMTGEnabled(boolean appFeatureMltTrackMTGEnabled) {
        mAppFeatureMltTrackMTGEnabled = appFeatureMltTrackMTGEnabled;
    }

    public boolean isAppFeatureMltLocationHistoryEnabled() {
        return mAppFeatureMltLocationHistoryEnabled;
    }

    public void setAppFeatureMltLocationHistoryEnabled(boolean appFeatureMltLocationHistoryEnabled) {
        mAppFeatureMltLocationHistoryEnabled = appFeatureMltLocationHistoryEnabled;
    }

    /**
     * This class has no getter for this flag; same-package code can read the field directly.
     */
    public void setAppFeatureOrgCommunicationEnabled(boolean mAppFeatureOrgCommunicationEnabled) {
        this.mAppFeatureOrgCommunicationEnabled = mAppFeatureOrgCommunicationEnabled;
    }

    /**
     * Like the org-communication flag, this one has no getter in this class.
     */
    public void setAppFeatureSubscribeLocationEnabled(boolean mAppFeatureSubscribeLocationEnabled) {
        this.mAppFeatureSubscribeLocationEnabled = mAppFeatureSubscribeLocationEnabled;
    }

    public boolean isAppFeatureMachineCollisionEnabled() {
        return mAppFeatureMachineCollisionEnabled;
    }

    public void setAppFeatureMachineCollisionEnabled(boolean appFeatureMachineCollisionEnabled) {
        mAppFeatureMachineCollisionEnabled = appFeatureMachineCollisionEnabled;
    }

    public boolean isAppFeatureMltFleetOverviewEnabled() {
        return mAppFeatureMltFleetOverviewEnabled;
    }

    public void setAppFeatureMltFleetOverviewEnabled(boolean appFeatureMltFleetOverviewEnabled) {
        mAppFeatureMltFleetOverviewEnabled = appFeatureMltFleetOverviewEnabled;
    }

    /**
     * Map zoom level for the current position; AppConfigImpl sets 18.
     */
    public float getCurrentPositionZoomLevel() {
        return mCurrentPositionZoomLevel;
    }

    public void setCurrentPositionZoomLevel(float currentPositionZoomLevel) {
        mCurrentPositionZoomLevel = currentPositionZoomLevel;
    }

    public Uri getDataPrivacyUri() {
        return mDataPrivacyUri;
    }

    public void setDataPrivacyUri(Uri dataPrivacyUri) {
        mDataPrivacyUri = dataPrivacyUri;
    }

    public Uri getDealerLocatorUri() {
        return mDealerLocatorUri;
    }

    public void setDealerLocatorUri(Uri dealerLocatorUri) {
        mDealerLocatorUri = dealerLocatorUri;
    }

    /**
     * Starting login environment; AppConfigImpl supplies Environment.PROD.
     */
    public Environment getDefaultEnvironment() {
        return mDefaultEnvironment;
    }

    public void setDefaultEnvironment(Environment defaultEnvironment) {
        mDefaultEnvironment = defaultEnvironment;
    }

    /**
     * Returns the stored array itself, so changes to its elements are visible to all later
     * callers.
     */
    public String[] getEmailRecipients() {
        return mEmailRecipients;
    }

    /**
     * Keeps the caller's array reference without copying it.
     */
    public void setEmailRecipients(String[] emailRecipients) {
        mEmailRecipients = emailRecipients;
    }

    public String getEmailType() {
        return mEmailType;
    }

    public void setEmailType(String emailType) {
        mEmailType = emailType;
    }

    public Uri getEndUserLicenseUri() {
        return mEndUserLicenseUri;
    }

    public void setEndUserLicenseUri(Uri endUserLicenseUri) {
        mEndUserLicenseUri = endUserLicenseUri;
    }

    public long getFastestLocationUpdateIntervalInMilliseconds() {
        return mFastestLocationUpdateIntervalInMilliseconds;
    }

    public void setFastestLocationUpdateIntervalInMilliseconds(long fastestLocationUpdateIntervalInMilliseconds) {
        mFastestLocationUpdateIntervalInMilliseconds = fastestLocationUpdateIntervalInMilliseconds;
    }

    public Uri getHelpLandingUri() {
        return mHelpLandingUri;
    }

    public void setHelpLandingUri(Uri helpLandingUri) {
        mHelpLandingUri = helpLandingUri;
    }

    public Uri getImprintUri() {
        return mImprintUri;
    }

    public void setImprintUri(Uri imprintUri) {
        mImprintUri = imprintUri;
    }

    public Uri getSafetyInstructionsUri() {
        return mSafetyInstructionsUri;
    }

    public void setSafetyInstructionsUri(Uri safetyInstructionsUri) {
        mSafetyInstructionsUri = safetyInstructionsUri;
    }

    public int getServerTimeOut() {
        return mServerTimeOut;
    }

    /**
     * Setting this after setUpAppConfig keeps the new value until setUpAppConfig is called again.
     */
    public void setServerTimeOut(int serverTimeOut) {
        mServerTimeOut = serverTimeOut;
    }

    public int getSyncScheduleInterval() {
        return mSyncScheduleInterval;
    }

    public void setSyncScheduleInterval(int syncScheduleInterval) {
        mSyncScheduleInterval = syncScheduleInterval;
    }

    public Uri getThirdPartUri() {
        return mThirdPartUri;
    }

    public void setThirdPartUri(Uri thirdPartUri) {
        mThirdPartUri = thirdPartUri;
    }

    public long getUpdateInterValInMsLocationStandard() {
        return mUpdateInterValInMsLocationStandard;
    }

    public void setUpdateInterValInMsLocationStandard(long updateInterValInMsLocationStandard) {
        mUpdateInterValInMsLocationStandard = updateInterValInMsLocationStandard;
    }

    public Uri getVideoUri() {
        return mVideoUri;
    }

    public void setVideoUri(Uri videoUri) {
        mVideoUri = videoUri;
    }

    /**
     * Returns the stored Date object itself; Date is mutable, so changing it changes this config.
     */
    public Date getExpirationDate() {
        return mExpirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        mExpirationDate = expirationDate;
    }

    public String getReleaseState() {
        return mReleaseState;
    }

    public void setReleaseState(String releaseState) {
        mReleaseState = releaseState;
    }

    /**
     * AppConfigImpl stores "v2", the same string as Constants.DEFAULT_IOT_TOPIC_VERSION.
     */
    public String getIotTopicVersion() {
        return mIotTopicVersion;
    }

    public void setIotTopicVersion(String iotTopicVersion) {
        mIotTopicVersion = iotTopicVersion;
    }
}
