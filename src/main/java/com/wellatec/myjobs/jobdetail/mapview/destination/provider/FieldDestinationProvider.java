/*
 * Declares a source of field destination items for one job. It is initialized with a string job
 * id, delivers items to a listener on fetch, and can be uninitialized, while isInitialized reports
 * the current state.
 */
package com.wellatec.myjobs.jobdetail.mapview.destination.provider;

import com.wellatec.myjobs.common.exceptions.provider.mapoverview.FieldDestinationProviderInitializeException;
import com.wellatec.myjobs.jobdetail.mapview.destination.uimodel.FieldDestinationItem;

public interface FieldDestinationProvider {

    void initialize(String jobId) throws FieldDestinationProviderInitializeException;

    void unInitialize();

    boolean isInitialized();

    void fetchData(FieldDestinationProviderListener<FieldDestinationItem> fieldDestinationProviderListener);
}
