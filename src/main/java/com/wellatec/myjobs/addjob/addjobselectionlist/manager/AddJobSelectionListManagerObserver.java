/*
 * Adapts provider callbacks to AddJobSelectionListManager: the manager creates one observer with
 * itself and hands it to the provider's fetchData, fetchTitle, fetchTotalItemCount and saveData,
 * and each callback here is forwarded to the matching manager method. The only state is the
 * manager reference set in the constructor.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.manager;

import androidx.annotation.StringRes;

import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProviderListener;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.common.exceptions.base.BaseException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.List;

/**
 * Observer which forwards provider callbacks to the {@link AddJobSelectionListManager}.
 *
 */
public class AddJobSelectionListManagerObserver extends AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> {
    /**
     * The connected {@link AddJobSelectionListManager}.
     */
    private AddJobSelectionListManager mAddJobSelectionListManager = null;

    /**
     * Constructor of AddJobSelectionListManagerObserver.
     *
     * @param addJobSelectionListManager The connected {@link AddJobSelectionListManager}.
     */
    public AddJobSelectionListManagerObserver(AddJobSelectionListManager addJobSelectionListManager) {
        mAddJobSelectionListManager = addJobSelectionListManager;
    }

    /**
     * Single-item updates are dropped here, since the manager's own onUpdateSingleData would throw
     * UnsupportedOperationException.
     */
    @Override
    public void onUpdateSingleData(UiItemBase uiItemBase) {
        // unused
    }

    /**
     * The manager applies the selection mode, rebuilds its selected set from the item flags and
     * then pushes the list to the UI listener.
     */
    @Override
    public void onUpdateListData(List<AddJobSelectionListBaseItem> uiItemBaseList) {
        mAddJobSelectionListManager.onUpdateListData(uiItemBaseList);
    }

    @Override
    public void onError(ProviderBaseException providerBaseException) {
        mAddJobSelectionListManager.onError(providerBaseException);
    }

    @Override
    public void onUpdateTitle(@StringRes int titleResourceId) {
        mAddJobSelectionListManager.onUpdateTitle(titleResourceId);
    }

    /**
     * The total item count arrives as a ready-made string and is shown as the headline, not the
     * title.
     */
    @Override
    public void onUpdateTotalItemCount(String title) {
        mAddJobSelectionListManager.onUpdateHeadline(title);
    }

    @Override
    public void onSaveCompletedSuccessfully() {
        mAddJobSelectionListManager.onSaveCompletedSuccessfully();
    }

    @Override
    public void onSaveCompletedWithError(BaseException ex) {
        mAddJobSelectionListManager.onSaveCompletedWithError(ex);
    }
}
