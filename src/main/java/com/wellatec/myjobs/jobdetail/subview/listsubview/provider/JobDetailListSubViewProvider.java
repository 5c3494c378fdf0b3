package com.wellatec.myjobs.jobdetail.subview.listsubview.provider;

import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailListSubViewProviderInitializeException;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

/**
 * This interface describes an object that is used to provide the required Data for an instance
 * {@link com.wellatec.myjobs.jobdetail.subview.listsubview.JobDetailListSubView}.
 * The Listener {@link JobDetailListSubViewProviderListener} is used to update the respective UI.
 */
public interface JobDetailListSubViewProvider {

    /**
     * Initializes this provider with the given string id.
     *
     * @param stringId string id holding the job id and work assignment id whose data should be provided
     */
    void initialize(String stringId) throws JobDetailListSubViewProviderInitializeException;

    /**
     * @return <code>true</code> if this provider is initialized, otherwise <code>false</code>
     */
    boolean isInitialized();

    /**
     * Fetches the title and calls the UiListModelListener with the received title.
     * This can be a second thread but doesn't have to.
     */
    void fetchTitle(JobDetailListSubViewProviderListener<DetailSubViewContentItem> uiModelListChangedListener);

    /**
     * Fetches the Item Count String and calls the UiListModelListener with the received count.
     * This can be a second thread but doesn't have to.
     */
    void fetchItemCountString(JobDetailListSubViewProviderListener<DetailSubViewContentItem> uiModelListChangedListener);

    /**
     * Fetches the total value of the UiModel item list and calls the UiListModelListener with the received value.
     * This can be a second thread but doesn't have to.
     */
    void fetchTotalValueString(JobDetailListSubViewProviderListener<DetailSubViewContentItem> uiModelListChangedListener);

    /**
     * Fetches the UiModel data and calls the UiListModelListener with the received data.
     * This can be a second thread but doesn't have to.
     */
    void fetchData(JobDetailListSubViewProviderListener<DetailSubViewContentItem> uiModelListChangedListener);

    /**
     * Defines if this {@link com.wellatec.myjobs.jobdetail.subview.listsubview.JobDetailListSubView}
     * shall be in edit mode.
     */
    void setEditable(boolean editable);

    /**
     * @return A boolean flag indicating if this {@link com.wellatec.myjobs.jobdetail.subview.listsubview.JobDetailListSubView}
     * is in edit mode
     */
    boolean isEditable();

    /**
     * This method is called by e.g. the {@link com.wellatec.myjobs.jobdetail.subview.listsubview.JobDetailListSubView}
     * when a new Item Container shall be added.
     */
    void addNewItemContainer(JobDetailListSubViewProviderListener<DetailSubViewContentItem> uiModelListChangedListener);

    /**
     * This method is called by e.g. the {@link com.wellatec.myjobs.jobdetail.subview.listsubview.JobDetailListSubView}
     * when a new Item shall be removed. The Id for this Item is given in this method.
     */
    void removeItemWithId(String itemId);
}
