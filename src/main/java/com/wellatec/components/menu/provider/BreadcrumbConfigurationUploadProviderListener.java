/*
 * Receives three fetched breadcrumb upload thresholds; sudden speed arrives in meters per second.
 */
package com.wellatec.components.menu.provider;

public interface BreadcrumbConfigurationUploadProviderListener {

    void onFetchHeadingDegrees(double degrees);
    void onFetchHeadingDistance(double distance);
    void onFetchSuddenSpeed(double metersPSec);

}
