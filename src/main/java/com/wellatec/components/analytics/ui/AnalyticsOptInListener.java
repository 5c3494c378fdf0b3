package com.wellatec.components.analytics.ui;

/**
 * Communication interface between the AnalyticsOptInFragment and the hosting activity.
 */
public interface AnalyticsOptInListener {

    /**
     * Is triggered when a user wants to change the value.
     *
     * @param value is true when the allow button was selected. Is false when the don't allow button was selected.
     */
    void onAnalyticsButtonClicked(boolean value);

}
