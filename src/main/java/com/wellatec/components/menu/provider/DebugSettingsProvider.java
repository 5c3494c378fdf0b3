package com.wellatec.components.menu.provider;

import com.wellatec.components.menu.exception.provider.DebugSettingsProviderInitializeException;
import com.wellatec.components.menu.exception.provider.DebugSettingsProviderUnInitializeException;

/**
 * Provides the data for the debug settings models
 */
public interface DebugSettingsProvider {
    /**
     * Initialize the provider.
     * @throws DebugSettingsProviderInitializeException if there is a problem with initialization
     */
    void initialize() throws DebugSettingsProviderInitializeException;

    /**
     * Unitialize the provider.
     * @throws DebugSettingsProviderUnInitializeException if there is a problem with unitialization
     */
    void unInitialize() throws DebugSettingsProviderUnInitializeException;

    /**
     * Asks if the provider was initialized
     * @return boolean True if it was initialized, else false
     */
    boolean isInitialized();
    /**
     * The fetch methods return nothing and deliver each value through the matching callback on the
     * given listener.
     */
    void fetchCurrentLogLevel(DebugSettingsProviderListener debugSettingsProviderListener);
    void fetchCurrentEnvironment(DebugSettingsProviderListener menuProviderListener);
    void fetchCurrentUserId(DebugSettingsProviderListener menuProviderListener);
    void fetchCurrentOrganizationId(DebugSettingsProviderListener menuProviderListener);
    void fetchMltIoTValues(DebugSettingsProviderListener menuProviderListener);
    void fetchCurrentJobId(DebugSettingsProviderListener providerListener);
    /**
     * The MLT debug settings have their own setup and teardown, separate from initialize and
     * unInitialize.
     */
    void initializeMlt();
    void unInitializeMltDebugSettings();

}
