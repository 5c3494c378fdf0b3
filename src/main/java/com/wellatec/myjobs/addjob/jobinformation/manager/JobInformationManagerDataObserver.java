/*
 * Adapter that JobInformationManager.fetchData passes to the provider: it keeps the manager given
 * at construction and forwards each of the three provider callbacks, unchanged, to the manager's
 * method of the same name.
 */
package com.wellatec.myjobs.addjob.jobinformation.manager;

import com.wellatec.myjobs.addjob.jobinformation.povider.JobInformationProviderListener;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

public class JobInformationManagerDataObserver extends JobInformationProviderListener<DoubleTextContentItem> {

    private JobInformationManager mJobInformationManager = null;

    public JobInformationManagerDataObserver(JobInformationManager JobInformationManager) {
        mJobInformationManager = JobInformationManager;
    }

    @Override
    public void onUpdateSingleData(UiItemBase item) {
        // Single-item updates land in a manager method that throws UnsupportedOperationException.
        mJobInformationManager.onUpdateSingleData(item);
    }

    @Override
    public void onUpdateListData(List<DoubleTextContentItem> itemList) {
        mJobInformationManager.onUpdateListData(itemList);
    }

    @Override
    public void onError(ProviderBaseException exception) {
        mJobInformationManager.onError(exception);
    }
}
