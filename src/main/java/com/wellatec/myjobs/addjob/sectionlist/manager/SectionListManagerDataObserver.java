/*
 * Relays provider callbacks to the SectionListManager it was built with. Each callback calls the
 * manager method of the same name, except single-item updates, which throw
 * UnsupportedOperationException here.
 */
package com.wellatec.myjobs.addjob.sectionlist.manager;

import androidx.annotation.StringRes;

import com.wellatec.myjobs.addjob.sectionlist.provider.SectionListDataProviderListener;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.List;

public class SectionListManagerDataObserver extends SectionListDataProviderListener<AdapterUiItemBase> {
    private SectionListManager mManager;

    public SectionListManagerDataObserver(SectionListManager manager) {
        mManager = manager;
    }

    @Override
    public void onUpdateData() {
        mManager.onUpdateData();
    }

    @Override
    public void onUpdateTitle(@StringRes int title) {
        mManager.onUpdateTitle(title);
    }

    @Override
    public void onUpdateHeadline(String headline) {
        mManager.onUpdateHeadline(headline);
    }

    /**
     * The manager asks its listener to dismiss the view only if the back button was not pressed.
     */
    @Override
    public void onSaveCompletedSuccessFully() {
        mManager.onSaveCompletedSuccessFully();
    }

    @Override
    public void onSaveCompletedWithError(ProviderBaseException exception) {
        mManager.onSaveCompletedWithError(exception);
    }


    @Override
    public void onUpdateSingleData(UiItemBase uiItem) {
        throw new UnsupportedOperationException();
    }

    /**
     * The manager's onUpdateListData throws UnsupportedOperationException, so any list update that
     * reaches this observer ends in that exception.
     */
    @Override
    public void onUpdateListData(List<AdapterUiItemBase> uiItems) {
        mManager.onUpdateListData(uiItems);
    }

    @Override
    public void onError(ProviderBaseException exception) {
        mManager.onError(exception);
    }
}
