/*
 * Receives the provider's callbacks on behalf of one JobDetailListSubViewManager and relays them
 * to it. The five list, error, title, item count and total value callbacks each call the manager
 * method of the same name with the same argument. The manager then posts the matching bus event.
 * Single-item updates stop here and are not relayed.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.manager;

import androidx.annotation.StringRes;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewProviderListener;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.List;

/**
 * This class handles callbacks from the provider and forwards
 * them to the manager.
 *
 */
public class JobDetailListSubViewManagerDataObserver
        extends JobDetailListSubViewProviderListener<DetailSubViewContentItem> {

    /**
     * Set once by the constructor, which JobDetailListSubViewManager calls with itself.
     */
    private JobDetailListSubViewManager mJobDetailListSubViewManager = null;

    public JobDetailListSubViewManagerDataObserver(JobDetailListSubViewManager jobDetailListSubViewManager) {
        mJobDetailListSubViewManager = jobDetailListSubViewManager;
    }

    /**
     * Dropped deliberately. The manager also ignores single items, so relaying them would have no
     * effect.
     */
    @Override
    public void onUpdateSingleData(UiItemBase t) {
        // Nothing to do
    }

    @Override
    public void onUpdateListData(List<DetailSubViewContentItem> detailSubViewContentItemList) {
        mJobDetailListSubViewManager.onUpdateListData(detailSubViewContentItemList);
    }

    @Override
    public void onError(ProviderBaseException providerBaseException) {
        mJobDetailListSubViewManager.onError(providerBaseException);
    }

    @Override
    public void onUpdateTitle(@StringRes int titleResourceId) {
        // The raw resource id is passed through, and the manager publishes it without resolving
        // it.
        mJobDetailListSubViewManager.onUpdateTitle(titleResourceId);
    }

    @Override
    public void onUpdateItemCountString(String itemCountString) {
        mJobDetailListSubViewManager.onUpdateItemCountString(itemCountString);
    }

    @Override
    public void onUpdateTotalValueString(String totalValueString) {
        mJobDetailListSubViewManager.onUpdateTotalValueString(totalValueString);
    }
}
