/*
 * Callbacks that receive the consent fragment to display and, after the user's choice, to dismiss.
 */
package com.wellatec.myjobs.analytics;

import com.wellatec.components.analytics.ui.AnalyticsOptInFragment;

public interface AnalyticsOptInHelperListener {

    void onDismissOptInView(final AnalyticsOptInFragment analyticsOptInFragment);

    void onShowOptInView(AnalyticsOptInFragment analyticsOptInFragment);
}
