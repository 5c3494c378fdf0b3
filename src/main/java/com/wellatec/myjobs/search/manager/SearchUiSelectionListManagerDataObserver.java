/*
 * Adapts the provider callback type to SearchUiSelectionListManager by forwarding each of the four
 * callbacks unchanged to the manager method of the same name. The manager builds one instance in
 * its constructor and passes it with every search, so results and errors for all queries return
 * through it.
 */
package com.wellatec.myjobs.search.manager;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.search.provider.SearchProviderListener;

import java.util.List;

public class SearchUiSelectionListManagerDataObserver extends SearchProviderListener<AddJobSelectionListBaseItem> {

    private SearchUiSelectionListManager mManager;

    public SearchUiSelectionListManagerDataObserver(SearchUiSelectionListManager manager) {
        mManager = manager;
    }

    @Override
    public void onUpdateSingleData(UiItemBase data) {
        // The manager throws UnsupportedOperationException for this, as it does for list updates.
        mManager.onUpdateSingleData(data);
    }

    @Override
    public void onUpdateListData(List<AddJobSelectionListBaseItem> selectionListBaseItems) {
        mManager.onUpdateListData(selectionListBaseItems);
    }

    @Override
    public void onError(ProviderBaseException exception) {
        mManager.onError(exception);
    }

    @Override
    public void onResultFetched(List<AddJobSelectionListBaseItem> results, String query) {
        mManager.onResultFetched(results, query);
    }
}
