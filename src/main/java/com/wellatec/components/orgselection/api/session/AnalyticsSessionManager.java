/*
 * Contract for analytics settings: an initialization that may fail, two boolean flags (activated
 * and already presented), each with a setter and a getter, and a reset.
 */
package com.wellatec.components.orgselection.api.session;

import com.wellatec.components.orgselection.api.exceptions.session.AnalyticsSessionManagerInitializeException;

public interface AnalyticsSessionManager {

    public void initialize() throws AnalyticsSessionManagerInitializeException;

    public boolean isInitialized();

    public void setAnalyticsActivated(boolean analyticsActivated);

    public boolean isAnalyticsActivated();

    public void setHasAnalyticsAlreadyBeenPresented(boolean hasAnalyticsAlreadyBeenPresented);

    public boolean hasAnalyticsAlreadyBeenPresented();

    public void resetAnalytics();
}
