/*
 * Declares a breadcrumb upload settings source with an initialize, uninitialize and isInitialized
 * lifecycle; fetchData hands values to a listener instead of returning them.
 */
package com.wellatec.components.menu.provider;

import com.wellatec.components.menu.exception.provider.BreadcrumbUploadConfigurationInitializeException;

public interface BreadcrumbUploadConfigurationProvider {
    void initialize() throws BreadcrumbUploadConfigurationInitializeException;
    void unInitialize();
    boolean isInitialized();

    void fetchData(BreadcrumbConfigurationUploadProviderListener providerListener);

    void setMinHeadingDegrees(double minHeadingDegrees);
    void setMinHeadingDistance(double minHeadingDistance);
    /**
     * Speed is set here in km/h, but the listener reports it back in meters per second.
     */
    void setSuddenSpeedKmh(double suddenSpeedKmh);
}
