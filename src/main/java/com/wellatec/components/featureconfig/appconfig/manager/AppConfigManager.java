package com.wellatec.components.featureconfig.appconfig.manager;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Abstract base class for {@link AppConfig} management. This class handles the downloading for the
 * current app config data.
 *
 * @param <T> generic data type
 */
@SuppressWarnings("unused")
public abstract class AppConfigManager<T> {

    /**
     * Feature config url for data persisting.
     */
    final String mPersistUrl;

    /**
     * Strategy to convert app config data to concrete data type
     */
    final AppConfigConversionStrategy<T> mAppConfigConversionStrategy;

    /**
     * Kept for subclasses, which use it for requests and shared preferences.
     */
    protected final Context mContext;

    /**
     * Constructor
     *
     * @param persistUrl               url for data persisting
     * @param appConfigConvertStrategy strategy to convert app config data to concrete data type
     * @param context                  application context
     */
    AppConfigManager(String persistUrl, AppConfigConversionStrategy<T> appConfigConvertStrategy,
                     Context context) {
        // No values are checked here. A null persist url or strategy fails only later, when the
        // cache file is read or a config is converted.
        mPersistUrl = persistUrl;
        mAppConfigConversionStrategy = appConfigConvertStrategy;
        mContext = context;
    }

    /**
     * Abstract method to fetch the remote config data
     *
     * @param appConfigUrl             the url to the config
     * @param accessToken              the access token to fetch the config
     * @param appConfigManagerListener listener for the fetch result
     */
    public abstract void fetchRemoteConfig(String appConfigUrl, String accessToken,
                                           AppConfigManagerListener<T> appConfigManagerListener);

    /**
     * Abstract method to get the current config
     *
     * @return the current config converted by the {@link AppConfigConversionStrategy}
     */
    @NonNull
    public abstract T getCurrentAppConfig();

    /**
     * Abstract method to check if an app update is available
     *
     * @return {@code true} if an app update is available, {@code false} otherwise
     */
    public abstract boolean isAppUpdateAvailable();

    /**
     * Abstract method to check if app version is expired
     *
     * @return {@code true} if app version is expired, {@code false} otherwise
     */
    public abstract boolean isAppVersionExpired();

    /**
     * Abstract method to check if app version is revoked
     *
     * @return {@code true} if app version is revoked, {@code false} otherwise
     */
    public abstract boolean isAppVersionRevoked();

    /**
     * Abstract method to toggle the features
     */
    public abstract void toggleFeaturesForCurrentVersion();
}
