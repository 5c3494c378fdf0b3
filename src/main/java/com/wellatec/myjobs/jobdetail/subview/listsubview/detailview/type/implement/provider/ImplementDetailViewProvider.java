package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.provider;

import com.wellatec.myjobs.common.exceptions.provider.implementdetail.ImplementDetailViewProviderInitializeException;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel.JobDetailImplementItem;

/**
 * Fetches implements for specific job and assignment combination and hand it over to manager,
 */
public abstract class ImplementDetailViewProvider {

    /**
     * Initializes class with given data
     *
     * @param id needed to fetch specified data
     * @throws ImplementDetailViewProviderInitializeException is thrown if initialization for this provider fails because of an error
     */
    public abstract void initialize(String id, String subViewId) throws ImplementDetailViewProviderInitializeException;

    /**
     * Checks if provider is initialized
     *
     * @return returns true if provider is initialized, else false will be returned
     */
    public abstract boolean isInitialized();

    /**
     * Fetches data synchronously
     *
     * @param implementDetailViewProviderListener which should be updated
     */
    public abstract void fetchData(ImplementDetailViewProviderListener<JobDetailImplementItem> implementDetailViewProviderListener);

    /**
     * Fetches implement count string starts synchronous
     *
     * @param implementDetailViewProviderListener which should be updated
     */
    public abstract void fetchImplementCountString(ImplementDetailViewProviderListener<JobDetailImplementItem> implementDetailViewProviderListener);
}
