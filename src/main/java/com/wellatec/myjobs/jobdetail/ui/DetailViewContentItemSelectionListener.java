package com.wellatec.myjobs.jobdetail.ui;

import android.view.View;

import com.wellatec.myjobs.jobdetail.adapter.exception.DetailViewListAdapterListenerNullException;

/**
 * The DetailViewContentItemSelectionListener is used to notify
 * the DetailView if an item has been selected.
 *
 */
public interface DetailViewContentItemSelectionListener {
    /**
     * Gets called if an item from the {@link JobDetailItem} is selected.
     *
     * @param view The {@link View} that was selected by the user
     * @param selectedJobDetailContentItemIndex The index of the selected object in data set.
     * @throws DetailViewListAdapterListenerNullException Is thrown if the selection Listener from the adapter is null.
     */
    void onContentItemSelected(View view, final int selectedJobDetailContentItemIndex) throws DetailViewListAdapterListenerNullException;
}
