/*
 * Gives the concrete configuration values. Private static constants hold each setting, and
 * setUpAppConfig copies them into the package-private fields inherited from MyJobsAppConfig, where
 * the base class getters read them. The URIs are built once at class initialization, one of them
 * through createAwsHtmlUri. Nothing is assigned until setUpAppConfig runs, so it has to be called
 * before the getters return these values.
 */
package com.wellatec.myjobs.common.constants;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.setup.Environment;

import java.io.File;

public class AppConfigImpl extends MyJobsAppConfig {

	/**
	 * Defines the zoom level for the current position.
	 */
	private static final float CURRENT_POSITION_ZOOM_LEVEL = 18;

    // Feature toggles
    private static final boolean DEFAULT_EDIT_TASK_FEATURE_TOGGLE_STATUS = false;

	/**
	 * The fastest rate for active location updates in milliseconds.
	 */
	private static final long FASTEST_LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS = 500;

	/**
	 * Location update interval in ms
	 */
	private static final long STANDARD_LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS = 1000;

	/**
	 * Default path to the demo video
	 */
	private static final Uri PATH_TO_DEMO_VIDEO = Uri.parse("https://cdn.company.example/myjobs/demo/2.0.0/DEMO_MyJobs.mp4");
	
	/**
	 * Default environment in which users are initially logged in to
	 */
	private static final Environment DEFAULT_ENVIRONMENT = Environment.PROD;

	/**
	 * Time interval in which the sync should be done
	 */
	private static final int SYNC_SCHEDULE_INTERVAL_IN_SECONDS = 300;

    /**
     * MIME type for messages in the RFC 822 internet mail format.
     */
    private static final String EMAIL_TYPE = "message/rfc822";

	/**
	 * The recipients of e-mails sent from the app.
	 */
	private static final String[] EMAIL_RECIPIENTS = {"contact-one@company.example",
			"contact-two@company.example"};

    private static final Uri DEALER_LOCATOR_URI = Uri.parse("https://dealers.company.example/servlet/");

    /**
     * Android asset URI; it is the same string as Constants.ASSETS_HTML_FOLDER_PATH joined with
     * Constants.ASSETS_HTML_IMPRINT_FILE_PATH.
     */
    private static final Uri IMPRINT_URI = Uri.parse("file:///android_asset/html-formatted/imprint.html");

    /**
     * The url endpoint version of the safety instructions
     */
    private static final String SAFETY_URL_VERSION = "2.4.0";

    /**
     * Same value as Constants.DEFAULT_IOT_TOPIC_VERSION.
     */
    private static final String IOT_TOPIC_VERSION = "v2";

    /**
     * Evaluates to 30000 at compile time.
     */
    private static final int SERVER_TIMEOUT = 30 * 1000;

    /**
     * Joins the endpoint, version, location placeholder, language placeholder and file name with
     * File.separator, which is "/" on Android; the two placeholders stay literal in the result.
     * Example: ("myjobs_safety.html", "2.4.0") gives
     * AWS_HTML_ENDPOINT/2.4.0/%locationPlaceHolder%/%languagePlaceHolder%/myjobs_safety.html.
     */
    private static Uri createAwsHtmlUri(@NonNull String fileName, @NonNull String version) {
        return Uri.parse(Constants.AWS_HTML_ENDPOINT
                + File.separator
                + version
                + File.separator
                + Constants.LOCATION_PLACEHOLDER
                + File.separator
                + Constants.LANGUAGE_PLACEHOLDER
                + File.separator
                + fileName);
    }

    /**
     * The three query placeholders for app name, help text and troubleshooting text stay literal
     * here.
     */
    private static final Uri AWS_HELP_LANDING_URI = Uri.parse("https://cdn.company.example/myjobconnect/help/6.0.0/index.html?appname=%appNamePlaceHolder%&helptext=%helpPlaceHolder%&tstext=%troubleshootPlaceHolder%");
    private static final Uri AWS_SAFETY_INSTRUCTIONS_URI = createAwsHtmlUri("myjobs_safety.html", SAFETY_URL_VERSION);
    private static final Uri AWS_THIRD_PARTY_URI = Uri.parse("https://cdn.company.example/myjobs/android/doc/2.8.3/Notices_Report.html");
    /**
     * The query placeholders are the same tokens as Constants.LOCATION_PLACEHOLDER and
     * Constants.LANGUAGE_PLACEHOLDER.
     */
    private static final Uri AWS_END_USER_LICENSE_URI = Uri.parse("https://contracts.company.example/apps/myjobs_eula.html?country=%locationPlaceHolder%&language=%languagePlaceHolder%&appversion=1.0.0.5");
    private static final Uri AWS_DATA_PRIVACY_URI = Uri.parse("https://contracts.company.example/apps/myjobs_privacy.html?country=%locationPlaceHolder%&language=%languagePlaceHolder%&appversion=1.0.0.5");

	/**
	 * Fields not assigned here keep their Java defaults of null or false unless a setter sets
	 * them. These are the expiration date, the release state and every feature flag except edit
	 * tasks.
	 */
	@Override
	public void setUpAppConfig() {
        /*
         * User settings
		 */
		mCurrentPositionZoomLevel = CURRENT_POSITION_ZOOM_LEVEL;

		mUpdateInterValInMsLocationStandard = STANDARD_LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS;
		mFastestLocationUpdateIntervalInMilliseconds = FASTEST_LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS;

		mVideoUri = PATH_TO_DEMO_VIDEO;
		mDefaultEnvironment = DEFAULT_ENVIRONMENT;

		// 300 seconds, that is five minutes between syncs.
		mSyncScheduleInterval = SYNC_SCHEDULE_INTERVAL_IN_SECONDS;

		mDealerLocatorUri = DEALER_LOCATOR_URI;

        /*
         * Help and Info
         */
        mSafetyInstructionsUri = AWS_SAFETY_INSTRUCTIONS_URI;
        mThirdPartUri = AWS_THIRD_PARTY_URI;
        mEndUserLicenseUri = AWS_END_USER_LICENSE_URI;
        mDataPrivacyUri = AWS_DATA_PRIVACY_URI;
        mImprintUri = IMPRINT_URI;
        mHelpLandingUri = AWS_HELP_LANDING_URI;

        // Stores a reference to the static array, not a copy, so a change made through
        // getEmailRecipients alters this constant too.
        mEmailRecipients = EMAIL_RECIPIENTS;
        mEmailType = EMAIL_TYPE;

        mIotTopicVersion = IOT_TOPIC_VERSION;

        mServerTimeOut = SERVER_TIMEOUT;

		/*
		 * Feature toggles
         */
        mAppFeatureEditTasksEnabled = DEFAULT_EDIT_TASK_FEATURE_TOGGLE_STATUS;
	}
}
