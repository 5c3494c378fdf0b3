package com.wellatec.myjobs.jobdetail.mapview.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.common.exceptions.provider.mapoverview.MapOverviewProviderInitializeException;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewItem;

/**
 * service interface to provide data to the map overview fragment
 *
 */
public interface MapOverviewProvider {
    /**
     * Initialize the map overview provider.
     *
     * @param id The id string.
     * @throws MapOverviewProviderInitializeException Exception occurs during initialization.
     */
    void initialize(@NonNull String id) throws MapOverviewProviderInitializeException;

    /**
     * Initialize the map overview provider.
     *
     * @param id The id string.
     * @param fieldId optional field id
     * @throws MapOverviewProviderInitializeException Exception occurs during initialization.
     */
    void initialize(@NonNull String id, @Nullable String fieldId) throws MapOverviewProviderInitializeException;

    /**
     * Checks if the map overview provider has been initialized.
     *
     * @return {@code True} if the map overview provider has been initialized.
     */
    boolean isInitialized();

    /**
     * fill the mapview with polygons of each work order of the job
     * @param listener listener to get the information
     */
    void fetchDataForJob(MapOverviewProviderListener<MapOverviewItem> listener, Context context);

    /**
     * fill the mapview with the polygon from the work order
     */
    void fetchDataForField(MapOverviewProviderListener<MapOverviewItem> listener, Context context);

    /**
     * fill the field details
     * @param workorderId - id of the current selected workOrder
     * @param listener listener to get the information
     */
    void fetchDetailsForField(MapOverviewProviderListener<MapOverviewItem> listener, String workorderId, int currentIndex, int workerOrderCount);
}
