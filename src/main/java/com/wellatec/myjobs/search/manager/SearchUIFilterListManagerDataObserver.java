/*
 * Adapts the provider callback type to SearchUiFilterListManager: each of the four callbacks is
 * passed unchanged to the manager method of the same name. The manager creates this observer once
 * and hands it to every search, so provider results for any query come back through this single
 * instance.
 */
package com.wellatec.myjobs.search.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.search.provider.SearchProviderListener;

import java.util.List;

public class SearchUIFilterListManagerDataObserver extends SearchProviderListener<SelectionListBaseItem> {

    private SearchUiFilterListManager mManager;

    public SearchUIFilterListManagerDataObserver(SearchUiFilterListManager manager) {
        mManager = manager;
    }

    @Override
    public void onUpdateSingleData(UiItemBase data) {
        mManager.onUpdateSingleData(data);
    }

    @Override
    public void onUpdateListData(List<SelectionListBaseItem> selectionListBaseItems) {
        mManager.onUpdateListData(selectionListBaseItems);
    }

    @Override
    public void onError(ProviderBaseException exception) {
        mManager.onError(exception);
    }

    @Override
    public void onResultFetched(List<SelectionListBaseItem> results, String query) {
        mManager.onResultFetched(results, query);
    }
}
