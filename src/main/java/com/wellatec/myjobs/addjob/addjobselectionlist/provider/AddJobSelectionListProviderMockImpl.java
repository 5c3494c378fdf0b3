/*
 * Records calls on a selection-list provider instead of loading or saving anything. initialize
 * still runs the full base setup and then counts the call, while fetchData, fetchTitle and
 * saveData only raise public counters, and saveData also keeps the set it was given. No listener
 * callback is ever invoked, so a caller waiting for onUpdateListData, onUpdateTitle or
 * onSaveCompletedSuccessfully is never notified. Selection and deselection events are ignored.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.myjobs.addjob.addjobselectionlist.exception.AddJobSelectionListProviderInitializeException;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;

import java.util.Set;

public class AddJobSelectionListProviderMockImpl extends AddJobSelectionListProvider {

    /**
     * Raised once per initialize call that returns normally, including repeated calls that the
     * base class skips as already initialized.
     */
    public int mCountOfInitialize = 0;
    public int mCountOfFetchDataCalls = 0;
    public int mCountOfFetchTitleCalls = 0;
    public int mCountOfSaveDataCalls = 0;
    /**
     * Holds the very set passed to the last saveData call, not a copy, so later changes by the
     * caller show here; null until the first save.
     */
    public Set<AddJobSelectionListContentItem> mAddJobSelectionListItemListContent = null;

    public AddJobSelectionListProviderMockImpl(final Context context) {
        super(context);
    }

    @Override
    public void initialize(String targetIdentifierData) throws AddJobSelectionListProviderInitializeException {
        super.initialize(targetIdentifierData);
        // Counted only after super.initialize returns, so a call that throws
        // AddJobSelectionListProviderInitializeException leaves the count unchanged.
        mCountOfInitialize++;
    }

    @Override
    public void fetchData(AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        mCountOfFetchDataCalls++;
    }

    @Override
    public void saveData(Set<AddJobSelectionListContentItem> selectedAddJobSelectionListItemList,
                         AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        mAddJobSelectionListItemListContent = selectedAddJobSelectionListItemList;
        mCountOfSaveDataCalls++;
    }

    @Override
    public void fetchTitle(AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        mCountOfFetchTitleCalls++;
    }

    @Override
    public void onItemSelected(AddJobSelectionListContentItem selectedItem, int index, Set<AddJobSelectionListContentItem> selectedItems) {
        // Nothing to do here
    }

    @Override
    public void onItemDeselected(AddJobSelectionListContentItem selectedItem) {
        // Nothing to do here
    }
}
