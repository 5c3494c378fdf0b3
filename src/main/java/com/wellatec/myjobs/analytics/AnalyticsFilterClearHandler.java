package com.wellatec.myjobs.analytics;

/**
 * Handler for the click events on the clear button of a filter view.
 */
public interface AnalyticsFilterClearHandler {
    /**
     * Called when the clear button of a filter view is pressed.
     */
    void onClearSelected();
}
