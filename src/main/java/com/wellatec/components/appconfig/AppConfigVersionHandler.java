package com.wellatec.components.appconfig;

/**
 * Components to check if the application configuration for the app has changed since the last run.
 */
public interface AppConfigVersionHandler {

    /**
     * Saves the version as last used one.
     *
     * @param version version in the format Major.Minor.Build
     */
    void setLastUsedAppVersion(String version);

    /**
     * Returns the last app version if any or 1.0.0 if no version was saved before.
     *
     * @return version in the format Major.Minor.Build
     */
    String getLastUsedAppVersion();

    /**
     * Removes last saved version. Can be used for example after app reset.
     */
    void removeLastAppVersion();
}
