/*
 * Contract for getting the location-tracking SessionManager after a one-time initialize().
 */
package com.wellatec.myjobs.mlt.manager;

import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionManager;

public interface MltSessionManager {

    void initialize();

    SessionManager getCurrentSessionManager();
}
