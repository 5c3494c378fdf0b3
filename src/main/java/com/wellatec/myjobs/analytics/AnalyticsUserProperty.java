/*
 * Immutable name/value pair for an analytics user property, fixed when it is constructed.
 */
package com.wellatec.myjobs.analytics;

/**
 * A user property (name and value) that is attached to all analytics events of the current user,
 * e.g. the selected organization.
 */
public class AnalyticsUserProperty {

    private final String mName;
    private final String mValue;

    public AnalyticsUserProperty(final String name, final String value) {
        mName = name;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        // Prints as name=value; with a null value the string ends in =null.
        return mName + "=" + mValue;
    }
}
