package com.wellatec.myjobs.addjob.subview.provider;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.addjob.subview.exception.AddJobOverviewProviderNotInitializedException;
import com.wellatec.myjobs.common.exceptions.provider.addjob.AddJobOverViewProviderInitializeException;
import com.wellatec.myjobs.jobdetail.provider.JobDetailProviderListener;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;

/**
 * An interface to define all necessary methods for a provider, which provide data for the AddJob Overview
 * view.
 *
 */
public interface AddJobOverviewProvider {

    /**
     * Initialize the provider instance with the given job id.
     *
     * @param jobId string id of the job
     * @throws AddJobOverViewProviderInitializeException May be thrown if the initialization fails
     */
    void initialize(@NonNull String jobId) throws AddJobOverViewProviderInitializeException;

    /**
     * Return the state of the initialization
     *
     * @return true if the provider has been initialized
     */
    boolean isInitialized();

    /**
     * Uninitialize this provider
     */
    void unInitialize();

    /**
     * This method sets up default values for a new job into the new Job Object.
     */
    void setUpDefaultValuesForJob() throws AddJobOverviewProviderNotInitializedException;

    /**
     * Fetch the data of the job. The given observer object will get notified.
     *
     * @param listener Callback to notify the receiver of the result
     */
    void fetchData(JobDetailProviderListener<JobDetailItem> listener);

    /**
     * Save the job as a new job.
     */
    void saveJob();
}
