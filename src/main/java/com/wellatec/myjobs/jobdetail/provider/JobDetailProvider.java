package com.wellatec.myjobs.jobdetail.provider;

import com.wellatec.myjobs.common.exceptions.provider.jobdetail.JobDetailProviderInitializeException;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;

/**
 * Contract for loading the job detail item, where initialize must succeed before
 * fetchJobDetailItem is called and results reach the caller only through the listener.
 */
public interface JobDetailProvider {

    /**
     * Initialize the detail content provider.
     * This method is crucial to setup dependency injections. The extra properties are set here.
     * This method call is crucial before fetching data with {@link #fetchJobDetailItem(JobDetailProviderListener)}.
     *
     * @param dataId The id for the requested data.
     * @throws JobDetailProviderInitializeException If pre-processing the extras from the given dataId went wrong
     */
    void initialize(String dataId) throws JobDetailProviderInitializeException;

    /**
     * Check if this Provider was already initialized properly.
     *
     * @return true if {@link #initialize(String)} was already called successfully false otherwise
     */
    boolean isInitialized();

    /**
     * Get a {@link JobDetailItem} to show in the View.
     *
     * @param listener The listener for callbacks
     */

    void fetchJobDetailItem(JobDetailProviderListener<JobDetailItem> listener);
}
