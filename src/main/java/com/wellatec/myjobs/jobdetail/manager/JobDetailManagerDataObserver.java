/*
 * Forwards each provider callback (single item, item list, error) unchanged to the
 * JobDetailManager given at construction, so that manager can act as the provider's listener.
 */
package com.wellatec.myjobs.jobdetail.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.provider.JobDetailProviderListener;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;

import java.util.List;

public class JobDetailManagerDataObserver extends JobDetailProviderListener<JobDetailItem> {

    /**
     * Set only in the constructor; if it is null, each callback throws NullPointerException.
     */
    private JobDetailManager mJobDetailManager = null;

    public JobDetailManagerDataObserver(JobDetailManager jobDetailManager) {
        mJobDetailManager = jobDetailManager;
    }

    @Override
    public void onUpdateSingleData(UiItemBase uiItem) {
        mJobDetailManager.onUpdateSingleData(uiItem);
    }

    @Override
    public void onUpdateListData(List<JobDetailItem> updateList) {
        mJobDetailManager.onUpdateListData(updateList);
    }

    @Override
    public void onError(ProviderBaseException pException) {
        mJobDetailManager.onError(pException);
    }

}
