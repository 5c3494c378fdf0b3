/*
 * Forwards every provider callback unchanged to the JobListDataManager it was built with, so the
 * manager receives provider updates without being a provider listener itself. The manager throws
 * UnsupportedOperationException for single-item and list updates, so a provider calling
 * onUpdateSingleData or onUpdateListData here gets that exception back. onUpdateData,
 * onUpdateDataAtIndexPath and onError instead become EventBus posts.
 */
package com.wellatec.myjobs.joblist.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.model.IndexPath;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.joblist.provider.JobListDataProviderListener;
import com.wellatec.myjobs.joblist.uimodel.ListItem;

import java.util.List;

public class JobListDataManagerDataObserver extends JobListDataProviderListener<ListItem> {

    private JobListDataManager mJobListDataManager = null;

    public JobListDataManagerDataObserver(final JobListDataManager jobListDataManager) {
        super();

        mJobListDataManager = jobListDataManager;
    }

    @Override
    public void onUpdateSingleData(UiItemBase updatedItem) {
        mJobListDataManager.onUpdateSingleData(updatedItem);
    }

    @Override
    public void onUpdateListData(List<ListItem> items) {
        mJobListDataManager.onUpdateListData(items);
    }

    @Override
    public void onError(ProviderBaseException e) {
        mJobListDataManager.onError(e);
    }

    @Override
    public void onUpdateData() {
        mJobListDataManager.onUpdateData();
    }

    @Override
    public void onUpdateDataAtIndexPath(IndexPath indexPath) {
        mJobListDataManager.onUpdateDataAtIndexPath(indexPath);
    }
}
