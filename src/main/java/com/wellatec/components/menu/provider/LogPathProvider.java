package com.wellatec.components.menu.provider;

import com.wellatec.components.menu.exception.provider.LogPathProviderInitializationException;

/**
 * Provides the data for the log path model
 */
public interface LogPathProvider {

    void initialize() throws LogPathProviderInitializationException;


    /**
     * Callers check this before fetching, since initialize may throw and leave the provider
     * unusable.
     */
    boolean isInitialized();
    void fetchData(LogPathProviderListener logPathProviderListener);
}
