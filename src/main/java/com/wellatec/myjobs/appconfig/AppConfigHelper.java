/*
 * Contract for fetching remote app configuration, applying defaults and checking version status.
 */
package com.wellatec.myjobs.appconfig;

public interface AppConfigHelper {

    void fetchRemoteObject();

    void setDefaultAppConfig();

    boolean isAppVersionExpired();

    boolean isAppVersionRevoked();
}
