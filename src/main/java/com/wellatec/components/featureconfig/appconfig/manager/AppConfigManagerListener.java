package com.wellatec.components.featureconfig.appconfig.manager;

import androidx.annotation.NonNull;

/**
 * Exactly one of the two callbacks is invoked per fetch, except when the request errors with a
 * null response, in which case neither is called.
 */
@SuppressWarnings("unused")
public interface AppConfigManagerListener<T> {

    /**
     * Returned the converted data from {@link AppConfigConversionStrategy} from loaded {@link AppConfig}
     *
     * @param appConfig object that represents the fetched {@link AppConfig}
     */
    void onConfigFetchCompleted(@NonNull T appConfig);

    /**
     * Notifies about errors during the {@link AppConfig} load
     */
    void onConfigFetchFailed(@NonNull AppConfigFetchException exception);
}
