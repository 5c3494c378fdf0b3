package com.wellatec.myjobs.addjob.subview.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.provider.JobDetailProviderListener;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;

import java.util.List;

/**
 * Provider listener implementation which forwards the provider callbacks to the
 * {@link AddJobOverviewManager}
 *
 */
public class AddJobOverviewManagerDataObserver extends JobDetailProviderListener<JobDetailItem> {

    private AddJobOverviewManager mAddJobOverviewManager = null;

    public AddJobOverviewManagerDataObserver(AddJobOverviewManager addJobOverviewManager) {
        super();
        mAddJobOverviewManager = addJobOverviewManager;
    }

    /**
     * Callback method when a single data object was requested
     *
     * @param uiModel model object which was requested
     */
    @Override
    public void onUpdateSingleData(UiItemBase uiModel) {
        // Each callback is forwarded unchanged, so the manager's listeners see exactly what the
        // provider reported.
        mAddJobOverviewManager.onUpdateSingleData(uiModel);
    }

    /**
     * Callback method when a list of data objects was requested
     *
     * @param uiModels model object list which was requested
     */
    @Override
    public void onUpdateListData(List<JobDetailItem> uiModels) {
        mAddJobOverviewManager.onUpdateListData(uiModels);
    }

    /**
     * Callback method when an error occurred
     *
     * @param exception A specific error object
     */
    @Override
    public void onError(ProviderBaseException exception) {
        mAddJobOverviewManager.onError(exception);
    }
}
