package com.wellatec.myjobs.tankmixdetails.provider;

import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

/**
 * Provider-Interface for the TankMixDetails view.
 *
 */
public interface TankMixDetailsProvider {

    /**
     * Initializes the provider for the given tank mix.
     */
    void initialize(long tankMixId);

    /**
     * Checks if the provider is initialized.
     * @return
     * True: the provider is initialized, False the provider is not initialized.
     */
    boolean isInitialized();

    /**
     * Loads the tank mix set by initialize and reports it to the listener: component items through
     * onUpdateListData, then the single detail item through onUpdateSingleData.
     */
    void fetchData(TankMixDetailViewProviderListener<DetailSubViewContentItem> tankMixDetailViewProviderListener);
}
