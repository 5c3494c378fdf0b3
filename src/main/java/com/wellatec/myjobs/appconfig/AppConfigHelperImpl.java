/*
 * Wraps an app-config manager that fetches remote configuration, caches it as a JSON file and
 * converts it into the app's own config type. The active config, either the current one from
 * setDefaultAppConfig or a freshly fetched one, is registered as the single MyJobsAppConfig
 * instance in the class manager. That config then drives the feature toggles for the current
 * version. A fetch reports back through this object's listener callbacks, and a completed fetch
 * posts version and what's-new events on the default event bus.
 */
package com.wellatec.myjobs.appconfig;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.components.featureconfig.appconfig.manager.AppConfigConversionStrategy;
import com.wellatec.components.featureconfig.appconfig.manager.AppConfigFetchException;
import com.wellatec.components.featureconfig.appconfig.manager.AppConfigManager;
import com.wellatec.components.featureconfig.appconfig.manager.AppConfigManagerImpl;
import com.wellatec.components.featureconfig.appconfig.manager.AppConfigManagerListener;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.common.VersionNotSupportedEvent;
import com.wellatec.myjobs.common.events.common.VersionOutOfDateEvent;
import com.wellatec.myjobs.whatsnew.WhatsNewEvent;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppConfigHelperImpl implements AppConfigManagerListener<MyJobsAppConfig>,
        AppConfigHelper {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private static final String APP_CONFIG_HOST = "https://appconfig.example";
    AppConfigManager<MyJobsAppConfig> mAppConfigManager;
    private static final String APP_CONFIG_ENDPOINT = "myjobs/conf/android/app_config.json";

    public AppConfigHelperImpl(Context context) {
        AppConfigConversionStrategy<MyJobsAppConfig> appConfigConversionStrategy
                = new MyJobsAppConfigConversionStrategy();
        // Prefers external cache storage and falls back to internal cache when the external call
        // returns null.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        String appConfigFilePath = cacheDir.getPath() + "app_config.json";
        try {
            mAppConfigManager = new AppConfigManagerImpl<>(
                    appConfigFilePath,
                    appConfigConversionStrategy,
                    context,
                    "3.3.3");
        } catch (IOException e) {
            // A construction failure is logged and posted as an error event instead of being
            // thrown.
            LOG.error("Failed to instantiate AppConfigManagerImpl " + e);
            EventBus.getDefault().post(new ErrorEvent(e));
        }
    }

    @Override
    public void fetchRemoteObject() {
        // Passes this object as the listener, so the outcome arrives in onConfigFetchCompleted or
        // onConfigFetchFailed.
        mAppConfigManager.fetchRemoteConfig(
                APP_CONFIG_HOST,
                APP_CONFIG_ENDPOINT,
                this);
    }

    @Override
    public void setDefaultAppConfig() {
        MyJobsAppConfig appConfig = mAppConfigManager.getCurrentAppConfig();
        // The previous registration is reset before the new instance is registered, so the class
        // manager hands out this config.
        ClassManager.resetInstanceForInterface(MyJobsAppConfig.class);
        ClassManager.registerInstance(appConfig, MyJobsAppConfig.class);
        mAppConfigManager.toggleFeaturesForCurrentVersion();
    }

    @Override
    public void onConfigFetchCompleted(@NonNull MyJobsAppConfig appConfig) {
        appConfigChanged(appConfig);
    }

    @Override
    public void onConfigFetchFailed(@NonNull AppConfigFetchException e) {
        LOG.error("Fetching configuration failed: " + e);
        EventBus.getDefault().post(new ErrorEvent(e));
    }

    private void appConfigChanged(@NonNull MyJobsAppConfig appConfig) {
        ClassManager.resetInstanceForInterface(MyJobsAppConfig.class);
        ClassManager.registerInstance(appConfig, MyJobsAppConfig.class);
        mAppConfigManager.toggleFeaturesForCurrentVersion();
        // Events follow registration and toggling, so subscribers see the new config. An available
        // update posts an out-of-date event, an expired version posts a not-supported event, and
        // every completed fetch posts the what's-new event.
        if (mAppConfigManager.isAppUpdateAvailable()) {
            EventBus.getDefault().post(new VersionOutOfDateEvent());
        }
        if (isAppVersionExpired()) {
            EventBus.getDefault().post(new VersionNotSupportedEvent());
        }
        EventBus.getDefault().post(new WhatsNewEvent());
    }

    @Override
    public boolean isAppVersionExpired() {
        return mAppConfigManager.isAppVersionExpired();
    }

    @Override
    public boolean isAppVersionRevoked() {
        return mAppConfigManager.isAppVersionRevoked();
    }
}
