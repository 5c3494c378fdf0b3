/*
 * Immutable key/value pair that is attached to a logged analytics event.
 */
package com.wellatec.myjobs.analytics;

/**
 * One key/value pair that describes a logged analytics event more exactly, e.g.
 * ("event_source_view", "side_panel").
 */
public class AnalyticsLogInformation {

    private final String mKey;
    private final String mValue;

    public AnalyticsLogInformation(final String key, final String value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        // Prints as key=value, e.g. event_source_view=side_panel; a null part prints as null.
        return mKey + "=" + mValue;
    }
}
