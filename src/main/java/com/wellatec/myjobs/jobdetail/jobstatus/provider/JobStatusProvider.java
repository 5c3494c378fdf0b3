package com.wellatec.myjobs.jobdetail.jobstatus.provider;

import com.wellatec.myjobs.common.exceptions.provider.jobstatus.JobStatusProviderInitializeException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;

/**
 * Interface for all providers handling the Job Status
 */
public interface JobStatusProvider {

    /**
     * Initialize Method for the Provider
     *
     * @param id unique identifier
     */
    void initialize(String id) throws JobStatusProviderInitializeException;

    /**
     * un-initialize Method for the Provider
     */
    void unInitialize();


    /**
     * Reports whether initialize has completed and unInitialize has not been called since.
     */
    boolean isInitialized();

    /**
     * Updates the {@link JobStatusBase} within the JobStatusProvider
     *
     * @param jobStatusBase             current
     *                                  {@link JobStatusBase}
     * @param jobStatusProviderListener listener receiving the updated status or an error
     */
    void updateJobStatusInProvider(JobStatusBase jobStatusBase, JobStatusProviderListener<UiItemBase>
            jobStatusProviderListener);

    /**
     * Fetches the Job Status from the JobStatusProvider
     *
     * @param jobStatusProviderListener {@link JobStatusProviderListener} to return the Services Data
     *                                  to normalized data structure for Manager
     */
    void fetchJobStatus(JobStatusProviderListener<UiItemBase> jobStatusProviderListener);
}
