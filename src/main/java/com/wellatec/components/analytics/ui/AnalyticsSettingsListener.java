package com.wellatec.components.analytics.ui;

/**
 * Communication interface between the AnalyticsSettingsFragment and the hosting activity.
 */
public interface AnalyticsSettingsListener {

    /**
     * Is triggered when the settings have changed.
     *
     * @param value is true when user has accepted the opt in; false when the user has declined the opt in.
     */
    void onAnalyticsSettingsChanged(boolean value);
}
