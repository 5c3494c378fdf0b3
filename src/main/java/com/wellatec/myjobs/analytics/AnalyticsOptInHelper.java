/*
 * Contract for presenting the analytics consent view through a listener callback.
 */
package com.wellatec.myjobs.analytics;

public interface AnalyticsOptInHelper {

    void showOptInView(AnalyticsOptInHelperListener analyticsOptInHelperListener);
}
