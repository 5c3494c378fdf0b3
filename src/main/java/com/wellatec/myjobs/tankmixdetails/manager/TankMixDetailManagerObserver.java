/*
 * Connects the tank mix detail provider to the manager: the manager hands this object to the
 * provider when fetching, and each provider callback (one detail item, the list of component
 * items, or an error) is passed unchanged to the matching manager method. It holds no state beyond
 * the manager reference.
 */
package com.wellatec.myjobs.tankmixdetails.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.wellatec.myjobs.tankmixdetails.provider.TankMixDetailViewProviderListener;

import java.util.List;

public class TankMixDetailManagerObserver extends TankMixDetailViewProviderListener<DetailSubViewContentItem> {

    /**
     * Set once in the constructor; every callback goes to this manager.
     */
    private TankMixDetailsManager mTankMixDetailManager;

    public TankMixDetailManagerObserver(final TankMixDetailsManager tankMixDetailManager) {
        mTankMixDetailManager = tankMixDetailManager;
    }

    @Override
    public void onUpdateSingleData(final UiItemBase tankMixDetailItem) {
        mTankMixDetailManager.onUpdateSingleData(tankMixDetailItem);
    }

    @Override
    public void onUpdateListData(final List<DetailSubViewContentItem> uiItemList) {
        mTankMixDetailManager.onUpdateListData(uiItemList);
    }

    @Override
    public void onError(final ProviderBaseException exception) {
        mTankMixDetailManager.onError(exception);
    }
}
