/*
 * Implements the analytics helper contract with every method body empty, so configuring, setting
 * up, user properties, screen names and each event-logging variant all return without recording
 * anything.
 */
package com.wellatec.myjobs.analytics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnalyticsHelperDefaultImpl implements AnalyticsHelper {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private Context mContext;

    public AnalyticsHelperDefaultImpl(Context context){
        mContext = context;
    }

    @Override
    public void configureAnalytics() {
    }

    @Override
    public void setupAnalytics() {

    }

    @Override
    public void setupUserProperty(AnalyticsUserProperty analyticsUserProperty) {
    }

    @Override
    public void setScreenName(@Nullable String fragmentName) {
    }

    /**
     * Event names, and any information attached here or in the two overloads below, are accepted
     * and dropped, so callers such as the add-job logging utility see no effect.
     */
    @Override
    public void logEventWithName(@NonNull String name) {
    }

    @Override
    public void logEventWithNameAndLogInformation(@NonNull String name,
                                                  @Nullable AnalyticsLogInformation logInformation) {

    }

    @Override
    public void logEventWithNameAndLogInformationList(
            @NonNull String name, @NonNull List<AnalyticsLogInformation> logInformationList) {
    }

    private void setupWithTrackingId(String trackingId) {
    }
}
