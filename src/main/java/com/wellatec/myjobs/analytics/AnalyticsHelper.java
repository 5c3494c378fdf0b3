package com.wellatec.myjobs.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Abstraction for analytics helper components.
 */
public interface AnalyticsHelper {

    /**
     * Configuring the analytics lib.
     */
    void configureAnalytics();

    /**
     * Setting up analytics.
     */
    void setupAnalytics();

    /**
     * Setting up a user property.
     *
     * @param userProperty The user property we want to set
     */
    void setupUserProperty(AnalyticsUserProperty userProperty);

    /**
     * Setting the screen name to the current screen in current log session.
     *
     * @param screenName The name of the screen which is now being displayed.
     */
    void setScreenName(@Nullable String screenName);

    /**
     * Log event without any log information.
     *
     * @param logEventName The name of the log event
     */
    void logEventWithName(@NonNull String logEventName);

    /**
     * Log event with log information attached to it.
     *
     * @param logEventName        The name of the log event
     * @param analyticsLogInformation The log information to describe the log event more exactly.
     */
    void logEventWithNameAndLogInformation(@NonNull String logEventName, @Nullable AnalyticsLogInformation analyticsLogInformation);

    /**
     * Log event with log information attached to it.
     *
     * @param logEventName                The name of the log event
     * @param analyticsLogInformationList The list of log information to describe the log event more exactly.
     */
    void logEventWithNameAndLogInformationList(@NonNull String logEventName, @NonNull List<AnalyticsLogInformation> analyticsLogInformationList);
}
