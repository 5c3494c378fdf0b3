package com.wellatec.myjobs.jobdetail.subview.workreport.provider;

import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailWorkReportProviderInitializeException;
import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem;

/**
 * Implementations are expected to report results through the listener rather than return values,
 * so fetchData and saveData return immediately.
 */
public interface JobDetailWorkReportProvider {

    /**
     * Initializes the Provider instance.
     *
     * @param id
     * @throws JobDetailWorkReportProviderInitializeException
     */
    public void initialize(final String id)
            throws JobDetailWorkReportProviderInitializeException;

    /**
     * UnInitializes the Provider instance.
     */
    public void unInitialize();

    /**
     * @return true if the provider has been successfully initialized, false else.
     */
    public boolean isInitialized();

    /**
     * Fetches data for the work report form, that has been set with initialize.
     *
     * @param providerListener
     */
    public void fetchData(final ProviderListenerBase<JobDetailWorkReportItem> providerListener);

    /**
     * Saves data being relevant for a work report form. The method may only be called after initializing
     * the provider with initialize().
     *
     * @param jobDetailWorkReportItem
     * @param providerListener
     */
    public void saveData(final JobDetailWorkReportItem jobDetailWorkReportItem,
                         final JobDetailWorkReportProviderListener<JobDetailWorkReportItem>
                                 providerListener);
}
