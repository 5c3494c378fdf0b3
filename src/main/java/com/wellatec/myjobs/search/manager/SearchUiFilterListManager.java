/*
 * Runs text searches for filter selection list items and routes the outcome. searchForString wraps
 * the query and the shared observer into a parameter object and calls asyncSearch on the provider,
 * which reports back through the observer. Fetched results go to the listener together with the
 * query they belong to, while provider errors are posted as ErrorEvent on the default EventBus.
 * Single-item updates, list updates and saving are not supported and throw.
 */
package com.wellatec.myjobs.search.manager;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.search.provider.SearchProviderBase;
import com.wellatec.myjobs.search.provider.SearchProviderDefaultParameterObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchUiFilterListManager extends ManagerBase<SelectionListBaseItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private SearchUIFilterListManagerDataObserver mObserver; // Forwards the provider callbacks to this manager
    private boolean mIsInitialized;
    private SearchUiFilterListManagerListener                                                mListener;
    private SearchProviderBase<SelectionListBaseItem, SearchProviderDefaultParameterObject<SelectionListBaseItem>> mProvider;

    public SearchUiFilterListManager(SearchUiFilterListManagerListener searchUiFilterListManagerListener, SearchProviderBase<SelectionListBaseItem, SearchProviderDefaultParameterObject<SelectionListBaseItem>> provider) {
        mIsInitialized = false;
        mListener = searchUiFilterListManagerListener;
        mObserver = new SearchUIFilterListManagerDataObserver(this);
        mProvider = provider;
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        if (!mIsInitialized) {
            mIsInitialized = true;
        }
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        mIsInitialized = false;
    }

    @Override
    public void onUpdateSingleData(UiItemBase data) {
        // The observer forwards provider single-item updates here, so a provider that sends one
        // ends the call with UnsupportedOperationException; results must arrive via
        // onResultFetched instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpdateListData(List<SelectionListBaseItem> selectionListBaseItems) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onError(ProviderBaseException exception) {
        // Errors are not passed to the listener; any subscriber to ErrorEvent on the default bus
        // receives them.
        EventBus.getDefault().post(new ErrorEvent(exception));
    }

    @Override
    public void saveData(SelectionListBaseItem uiDataModel) {
        throw new UnsupportedOperationException();
    }

    public void onResultFetched(List<SelectionListBaseItem> results, String query) {
        // The query travels with the results, letting the listener tell which search a result list
        // answers.
        mListener.onUpdateSearchResult(results, query);
    }

    public void searchForString(@NonNull String query) {
        SearchProviderDefaultParameterObject<SelectionListBaseItem> parameterObject = new SearchProviderDefaultParameterObject<>(query, mObserver);
        mProvider.asyncSearch(parameterObject);
    }

    public void cancelSearch() {
        mProvider.cancelSearch();
    }
}
