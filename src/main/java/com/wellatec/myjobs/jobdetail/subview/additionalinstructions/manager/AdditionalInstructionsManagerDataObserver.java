/*
 * Forwards provider callbacks to the manager it was built with, so the provider can report data
 * and errors without depending on the manager type. Each of its three callbacks calls the manager
 * method of the same name with the same argument.
 */
package com.wellatec.myjobs.jobdetail.subview.additionalinstructions.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.provider.JobDetailSubViewAdditionalInstructionsProviderListener;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.uimodel.JobDetailAdditionalInstructionsItem;

import java.util.List;

public class AdditionalInstructionsManagerDataObserver extends JobDetailSubViewAdditionalInstructionsProviderListener<JobDetailAdditionalInstructionsItem> {
    private AdditionalInstructionsManager mAdditionalInstructionsManager = null;

    public AdditionalInstructionsManagerDataObserver(AdditionalInstructionsManager manager) {
        mAdditionalInstructionsManager = manager;
    }

    @Override
    public void onUpdateSingleData(UiItemBase item) {
        // The manager casts the item to the additional-instructions type before passing it to its
        // listeners.
        mAdditionalInstructionsManager.onUpdateSingleData(item);
    }

    @Override
    public void onUpdateListData(List<JobDetailAdditionalInstructionsItem> items) {
        mAdditionalInstructionsManager.onUpdateListData(items);
    }

    @Override
    public void onError(ProviderBaseException exception) {
        mAdditionalInstructionsManager.onError(exception);
    }
}
