package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import androidx.annotation.StringRes;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.common.exceptions.base.BaseException;
import com.wellatec.myjobs.common.provider.ProviderListenerBase;

/**
 * Callbacks a provider uses to report title, item count and save results back to the list screen.
 */
public abstract class AddJobSelectionListProviderListener<T extends AddJobSelectionListBaseItem> extends
        ProviderListenerBase<T> {

    /**
     * Notify listener that title is changed.
     *
     * @param title Resource id.
     */
    public abstract void onUpdateTitle(@StringRes int title);

    /**
     * Notify listener that total item count is changed.
     *
     * @param itemCount String of item count.
     */
    public abstract void onUpdateTotalItemCount(String itemCount);

    /**
     * Notify listener if the data could successfully saved.
     */
    public abstract void onSaveCompletedSuccessfully();

    /**
     * Notify listener if an error occur while saving data.
     *
     * @param exception occurred exception
     */
    public abstract void onSaveCompletedWithError(final BaseException exception);
}
