package com.wellatec.components.menu.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.components.menu.exception.provider.LogLevelProviderInitializeException;
import com.wellatec.components.menu.uimodel.LogLevelBaseItem;

/**
 * Provides the data for the log level models
 */
public interface LogLevelProvider {
    /**
     * Initialize the provider.
     * @throws LogLevelProviderInitializeException if the provider could not initialize
     */
    void initialize() throws LogLevelProviderInitializeException;

    boolean isInitialized();
    void fetchData(LogLevelProviderListener logLevelProviderListener);
    /**
     * The listener may be null, so the selection can be made without any callback being delivered.
     */
    void selectLogLevel(@NonNull LogLevelBaseItem logLevelBaseItem, @Nullable LogLevelProviderListener logLevelProviderListener);

    void unInitialize();
}
