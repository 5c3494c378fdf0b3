/*
 * Routes provider callbacks back to the manager. Each of the three listener callbacks is passed on
 * unchanged to the MltProviderManager given at construction. That manager also hands this object
 * to the provider as the observer for fetch, enable, disable and delete requests.
 */
package com.wellatec.myjobs.mlt.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.mlt.model.MltItem;
import com.wellatec.myjobs.mlt.provider.MltProviderListener;

import java.util.List;

public class MltManagerDataObserver extends MltProviderListener<MltItem> {

    /**
     * Set once by the constructor and never reassigned. A null manager would make every callback
     * throw NullPointerException.
     */
    private MltProviderManager mMltManager = null;

    public MltManagerDataObserver(MltProviderManager mltManager) {
        mMltManager = mltManager;
    }

    @Override
    public void onUpdateSingleData(UiItemBase singleData) {
        mMltManager.onUpdateSingleData(singleData);
    }

    @Override
    public void onUpdateListData(List<MltItem> list) {
        mMltManager.onUpdateListData(list);
    }

    @Override
    public void onError(ProviderBaseException exception) {
        mMltManager.onError(exception);
    }
}
