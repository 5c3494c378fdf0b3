/*
 * Converts the generic app configuration from the app-config manager into this app's config. It
 * starts from an object filled with defaults and overwrites only what the source supplies. The
 * top-level expiration date, release state and topic version are handled first, then URLs, feature
 * toggles, email settings and numeric values in separate helpers. Each helper calls different
 * setters, so their order does not change the result. A missing section or field leaves the
 * default in place.
 */
package com.wellatec.myjobs.appconfig;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.wellatec.components.featureconfig.appconfig.manager.AppConfigConversionStrategy;
import com.wellatec.components.featureconfig.appconfig.model.AppConfig;
import com.wellatec.components.featureconfig.appconfig.model.EmailAppConfig;
import com.wellatec.components.featureconfig.appconfig.model.UrlAppConfig;
import com.wellatec.components.featureconfig.appconfig.model.ValueAppConfig;
import com.wellatec.myjobs.common.constants.AppConfigImpl;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class MyJobsAppConfigConversionStrategy implements AppConfigConversionStrategy<MyJobsAppConfig> {

    @NonNull
    @Override
    public MyJobsAppConfig convertConfig(@NonNull AppConfig appConfig) {

        MyJobsAppConfig myJobsAppConfig = new AppConfigImpl();
        // Defaults are set up first, so any field the source leaves out keeps its default value.
        myJobsAppConfig.setUpAppConfig();
        Date expirationDate = appConfig.getExpirationDate();
        if (expirationDate != null) {
            myJobsAppConfig.setExpirationDate(expirationDate);
        }
        if (appConfig.getReleaseState() != null) {
            // The release state is stored as the name of its enum constant.
            myJobsAppConfig.setReleaseState(appConfig.getReleaseState().name());
        }
        // A null or empty topic version is ignored, keeping the default.
        if (appConfig.getIotTopicVersion() != null && !appConfig.getIotTopicVersion().isEmpty()) {
            myJobsAppConfig.setIotTopicVersion(appConfig.getIotTopicVersion());
        }

        convertUrls(appConfig, myJobsAppConfig);
        convertFeatureToggles(appConfig, myJobsAppConfig);
        convertEmailSettings(appConfig, myJobsAppConfig);
        convertValues(appConfig, myJobsAppConfig);

        return myJobsAppConfig;
    }

    private void convertValues(AppConfig appConfig, MyJobsAppConfig myJobsAppConfig) {
        ValueAppConfig valuesAppConfig = appConfig.getValuesAppConfig();
        // A missing values section leaves all four numeric defaults unchanged.
        if (valuesAppConfig == null) {
            return;
        }
        long fastestLocationUpdateInterval = valuesAppConfig
                .getFastestLocationUpdateIntervalInMilliseconds();
        // Zero counts as not supplied for each value here: a server timeout of 0 keeps the
        // default, while 30 replaces it.
        if (fastestLocationUpdateInterval != 0) {
            myJobsAppConfig.setFastestLocationUpdateIntervalInMilliseconds(
                    fastestLocationUpdateInterval);
        }
        int serverTimeout = valuesAppConfig.getServerTimeout();
        if (serverTimeout != 0) {
            myJobsAppConfig.setServerTimeOut(serverTimeout);
        }
        long standardLocationUpdateInterval = valuesAppConfig
                .getStandardLocationUpdateIntervalInMilliseconds();
        if (standardLocationUpdateInterval != 0) {
            myJobsAppConfig.setUpdateInterValInMsLocationStandard(
                    standardLocationUpdateInterval);
        }
        int syncSchedulerInterval = valuesAppConfig.getSyncScheduleIntervalInSeconds();
        if (syncSchedulerInterval != 0) {
            myJobsAppConfig.setSyncScheduleInterval(syncSchedulerInterval);
        }
    }

    private void convertEmailSettings(AppConfig appConfig, MyJobsAppConfig myJobsAppConfig) {
        EmailAppConfig emailAppConfig = appConfig.getEmailAppConfig();
        if (emailAppConfig == null) {
            return;
        }
        List<String> recipientList = emailAppConfig.getEmailRecipientList();
        if (recipientList != null && !recipientList.isEmpty()) {
            // A null or empty recipient list keeps the default recipients; otherwise the list is
            // copied into a string array of the same size.
            myJobsAppConfig.setEmailRecipients(recipientList.toArray(
                    new String[recipientList.size()]));
        }
        // A null email type keeps the default, but an empty string is still copied, unlike the
        // topic version.
        String emailType = emailAppConfig.getEmailType();
        if (emailType != null) {
            myJobsAppConfig.setEmailType(emailType);
        }
    }

    private void convertFeatureToggles(AppConfig appConfig, MyJobsAppConfig myJobsAppConfig) {
        // Only the three named toggle keys are read and other keys are ignored; an absent key
        // leaves the matching flag at its default.
        Map<String, Boolean> featureToggleMap = appConfig.getFeatureToggleMap();
        if (featureToggleMap.containsKey("JOB_TASK_EDIT")) {
            myJobsAppConfig.setAppFeatureEditTasksEnabled(
                    featureToggleMap.get("JOB_TASK_EDIT"));
        }

        if (featureToggleMap.containsKey("CRASH_REPORTING")) {
            myJobsAppConfig.setAppFeatureCrashReportingEnabled(
                    featureToggleMap.get("CRASH_REPORTING"));
        }

        if (featureToggleMap.containsKey("MLT_TRACK_MTG")) {
            myJobsAppConfig.setAppFeatureMltTrackMTGEnabled(
                    featureToggleMap.get("MLT_TRACK_MTG"));
        }
    }

    /**
     * Each URL string that is present is parsed into a Uri and set on the config. Null strings are
     * skipped so that Uri.parse is never given null, and missing URLs keep their defaults.
     */
    private void convertUrls(AppConfig appConfig, MyJobsAppConfig myJobsAppConfig) {
        UrlAppConfig urlAppConfig = appConfig.getUrlAppConfig();
        if (urlAppConfig == null) {
            return;
        }
        if (urlAppConfig.getDataPrivacyUrl() != null) {
            Uri dataPrivacyUri = Uri.parse(urlAppConfig.getDataPrivacyUrl());
            if (dataPrivacyUri != null) {
                myJobsAppConfig.setDataPrivacyUri(dataPrivacyUri);
            }
        }

        if (urlAppConfig.getHelpLandingUrl() != null) {
            Uri helpLandingUri = Uri.parse(urlAppConfig.getHelpLandingUrl());
            if (helpLandingUri != null) {
                myJobsAppConfig.setHelpLandingUri(helpLandingUri);
            }
        }

        if (urlAppConfig.getDealerLocatorUrl() != null) {
            Uri dealerLocatorUri = Uri.parse(urlAppConfig.getDealerLocatorUrl());
            if (dealerLocatorUri != null) {
                myJobsAppConfig.setDealerLocatorUri(dealerLocatorUri);
            }
        }
        if (urlAppConfig.getDemoVideoUrl() != null) {
            Uri demoVideoUri = Uri.parse(urlAppConfig.getDemoVideoUrl());
            if (demoVideoUri != null) {
                myJobsAppConfig.setVideoUri(demoVideoUri);
            }
        }
        if (urlAppConfig.getEndUserLicenceUrl() != null) {
            Uri eulaUri = Uri.parse(urlAppConfig.getEndUserLicenceUrl());
            if (eulaUri != null) {
                myJobsAppConfig.setEndUserLicenseUri(eulaUri);
            }
        }
        if (urlAppConfig.getSafetyInstructionsUrl() != null) {
            Uri safetyInstructionsUri = Uri.parse(urlAppConfig.getSafetyInstructionsUrl());
            if (safetyInstructionsUri != null) {
                myJobsAppConfig.setSafetyInstructionsUri(safetyInstructionsUri);
            }
        }
        if (urlAppConfig.getThirdPartyUrl() != null) {
            Uri thirdPartyUri = Uri.parse(urlAppConfig.getThirdPartyUrl());
            if (thirdPartyUri != null) {
                myJobsAppConfig.setThirdPartUri(thirdPartyUri);
            }
        }
    }
}
