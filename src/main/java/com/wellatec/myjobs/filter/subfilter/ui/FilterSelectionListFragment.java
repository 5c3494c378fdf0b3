/*
 * Filter screen that shows one selection base's items as a list, which a text search can narrow.
 * onCreate builds a SelectionListManager for the selection base with this fragment as its
 * listener, and the manager's onDidReceiveData feeds the list held by the base class. When the
 * selection base supplies a search provider, a SearchUiComponent reports query changes here and a
 * SearchUiFilterListManager returns matches through onUpdateSearchResult. While mIsSearchActive is
 * set, the shown list is the search result and incoming data only refreshes its selection marks.
 * Going back applies the filter data and leaves the screen.
 */
package com.wellatec.myjobs.filter.subfilter.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.exceptions.runtime.PreconditionFailedNotNullException;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.filter.subfilter.adapter.SelectionListAdapter;
import com.wellatec.myjobs.filter.subfilter.manager.SelectionListManager;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionBase;
import com.wellatec.myjobs.search.manager.SearchUiFilterListManager;
import com.wellatec.myjobs.search.manager.SearchUiFilterListManagerListener;
import com.wellatec.myjobs.search.provider.FilterSelectionListSearchProvider;
import com.wellatec.myjobs.search.uicomponent.SearchUiComponent;
import com.wellatec.myjobs.search.uicomponent.SearchUiComponentListener;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FilterSelectionListFragment extends SelectionListBaseFragment
        implements SearchUiComponentListener, SearchUiFilterListManagerListener {

    public static final String FRAGMENT_TAG = "FRAGMENT_FILTER_SELECTION_LIST";

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * True from a non-empty query until the query is emptied; it switches onDidReceiveData and
     * keeps the clear item enabled.
     */
    private boolean mIsSearchActive = false;

    /**
     * Set only when the selection base returns a search provider; decides whether the search view
     * is shown.
     */
    private boolean mIsSearchBarVisible = false;

    private SearchUiComponent mSearchUiComponent = null;

    private SearchView mSearchView = null;

    private FilterSelectionListSearchProvider mSearchProvider;

    private SearchUiFilterListManager mSearchUiFilterListManager;

    /**
     * Must be called before onCreateView, which builds the adapter with this flag; it also decides
     * whether choosing an item closes the screen.
     */
    public void setMultiSelection(boolean isMultibleSelection) {
        mIsMultiSelectionEnabled = isMultibleSelection;
    }

    /**
     * mSelectionBase must already be set through setFilterBase, because the manager is built from
     * it here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSelectionListManager = new SelectionListManager(mSelectionBase, getActivity());
        mSelectionListManager.setSelectionListManagerListener(this);
        mSelectionListManager.addFilterBaseListenerAndFetchData();

        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        // Undoes the listener registration of onCreate before the base class clears its fields.
        mSelectionListManager.removeFilterBaseListener();
        LOG.trace("onDestroy() has been called.");
        super.onDestroy();
    }

    @Override
    public void onFilterBaseItemSelected(SelectionListBaseItem baseItem, boolean isSelected) {
        LOG.debug("SelectionBaseItem with id " + baseItem.getId()
                + " has new selection status selected = " + isSelected);
        // The base class first clears earlier choices in single-selection mode, then the manager
        // records the new state.
        super.onFilterBaseItemSelected(baseItem, isSelected);
        mSelectionListManager.filterBaseItemSelected(baseItem, isSelected);

        // With single selection one choice is final, so the screen closes at once.
        if (!mIsMultiSelectionEnabled) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDidReceiveData(List<SelectionListBaseItem> baseItemList) {
        LOG.trace("onDidReceiveData() was invoked with: {}", baseItemList);

        // During a search mSelectionListBaseItemList holds the search matches, so the new data
        // does not replace them; only their selected flags are recomputed from the selection base.
        if (!mIsSearchActive) {
            super.onDidReceiveData(baseItemList);
        } else {
            selectSelectedItemInSearchResult();

            // The adapter is null before onCreateView and after onDestroy.
            if (mSelectionListAdapter != null) {
                updateAdapterData();
            }
        }
    }

    @Override
    public void enableClearMenuItem(boolean isEnable) {
        if (mMenu != null) {
            MenuItem clearMenuItem = mMenu.findItem(R.id.menu_clear);
            // A menu lacking menu_clear is treated as a precondition failure and thrown.
            if (clearMenuItem == null) {
                LOG.error("Item does not exist in menu");
                throw new PreconditionFailedNotNullException("Item does not exist in menu");
            } else {
                LOG.trace("Clear menu item has been enabled");
                // While a search is active the item stays enabled even with nothing selected, so
                // the query can still be cleared.
                clearMenuItem.setEnabled(isEnable || mIsSearchActive);
            }
        } else {
            // Nothing is done before onCreateOptionsMenu; onPrepareOptionsMenu asks the manager to
            // update the item once the menu exists.
            LOG.debug("Menu has not been initialized yet. Unable to change clear menu item status.");
        }
    }

    @Override
    public void onClearSelection() {
        if (mSelectionListAdapter != null) {
            if (mSearchView != null) {
                // Empties the search field and submits the empty query, then removes focus from
                // the field.
                mSearchView.setQuery("", true);
                mSearchView.clearFocus();
            }
            mSelectionListAdapter.updateData(mIsMultiSelectionEnabled);
        } else {
            sendAdapterPreconditionException();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_selection_list, container, false);
        LOG.trace("onCreateView() was called");

        mSelectionListAdapter = new SelectionListAdapter(mIsMultiSelectionEnabled);
        initializeUi(view);
        styleToolbar(view);
        // Registers the menu_clear strategy that onOptionsItemSelected looks up.
        createStrategyMap();
        // setupSearchProvider must run first, since it sets mIsSearchBarVisible, which
        // setupSearchView reads.
        setupSearchProvider();
        setupSearchView(view);

        LOG.info("\nCURRENT SCREEN \nFilter selection for " + getActivity().getString(mSelectionBase.getNameResource()));
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        if (item.getItemId() == android.R.id.home) {
            LOG.info("\nUSER ACTION \nBack button in Filter selection for " + getActivity().getString(mSelectionBase.getNameResource()) + " has been selected");
            // Home saves the chosen filter data before hiding the keyboard and leaving the screen.
            mSelectionListManager.applyFilterData();
            KeyboardUtil.hideSoftKeyboard(getActivity());
            getFragmentManager().popBackStack();
        } else {
            LOG.debug("Item " + item.getItemId() + " has been selected by user");
            LOG.info("\nUSER ACTION \nClear button in Filter selection for " + getActivity().getString(mSelectionBase.getNameResource()) + " has been selected");
            // Every other item is looked up in mStrategyMap, where createStrategyMap registers
            // menu_clear with the clear-selection strategy; the strategy receives this fragment.
            mStrategyMap.get(item.getItemId()).onMenuItemSelected(this);
        }
        // Returning true marks every menu item as handled here.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    /**
     * Sets the same field as setSelectionBase in the base class; it must be called before
     * onCreate.
     */
    public void setFilterBase(SelectionBase selectionBase) {
        mSelectionBase = selectionBase;
    }

    private void styleToolbar(View view) {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(mSelectionBase.getNameResource());
        LOG.trace("styleToolbar() was called");
    }

    private void setupSearchProvider() {
        mSearchProvider = mSelectionBase.createSearchProviderForSelectionBase(getActivity());
        // Without a provider the search manager stays null and the search bar hidden; the search
        // callbacks below come from mSearchUiComponent, which is created only in the visible case.
        if (mSearchProvider != null) {
            mSearchUiFilterListManager = new SearchUiFilterListManager(this, mSearchProvider);
            mIsSearchBarVisible = true;
        }
    }

    private void setupSearchView(View view) {
        // The search view is nested inside an included container, so it is found in two steps.
        mSearchView = (SearchView) view.findViewById(R.id.fragment_filter_selection_list_search_view).findViewById(R.id.jd_search_view_item);
        if (mIsSearchBarVisible) {
            mSearchView.setVisibility(View.VISIBLE);
            mSearchUiComponent = new SearchUiComponent(mSearchView, this);
            mSearchUiComponent.setupUiComponent();
        } else {
            mSearchView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchQueryIsEmpty() {
        LOG.trace("onSearchQueryIsEmpty() was invoked.");
        // Leaving search mode first lets data arriving after fetchItemsAsList replace the search
        // matches in onDidReceiveData.
        mIsSearchActive = false;
        mSelectionBase.fetchItemsAsList();
        mSearchUiFilterListManager.cancelSearch();
    }

    @Override
    public void onSearchQueryChanged(String query) {
        LOG.info("\nUSER ACTION \nUser searched for " + query + " in Filter selection for " + getActivity().getString(mSelectionBase.getNameResource()) + ".");
        LOG.debug("User searched for: " + query);
        // Set before enableClearMenuItem so the clear item is enabled while searching.
        mIsSearchActive = true;
        enableClearMenuItem(true);
        mSearchUiFilterListManager.searchForString(query);
    }

    @Override
    public void onUpdateSearchResult(List<SelectionListBaseItem> foundBaseItemList, String entriesText) {
        // Results that arrive before the view exists or after onDestroy, when these fields are
        // null, are dropped.
        if (mSelectionBase != null && mSelectionListAdapter != null && mEntriesTextView != null) {
            LOG.info("\n" + foundBaseItemList.size() + " results where found in Filter selection for " + getActivity().getString(mSelectionBase.getNameResource()) + ".");
            LOG.debug("onUpdateSearchResult() was invoked with: {} and: {}", foundBaseItemList, entriesText);
            // The matches become the current list, so later onDidReceiveData calls refresh their
            // selection marks instead of replacing them.
            mSelectionListBaseItemList = foundBaseItemList;
            selectSelectedItemInSearchResult();
            mSelectionListAdapter.setSelectionListBaseItemList(foundBaseItemList);
            // Passes true whatever mIsMultiSelectionEnabled is, and the entries text comes from
            // the search manager instead of updateEntriesText.
            mSelectionListAdapter.updateData(true);
            mEntriesTextView.setText(entriesText);
        }
    }

    /**
     * Each item is first unmarked, then marked if any item in the selection base's selected list
     * has the same id. For example, shown ids 1, 2, 3 with selected ids 2 and 7 leave only item 2
     * marked; 7 is ignored because it is not shown.
     */
    private void selectSelectedItemInSearchResult() {
        for (SelectionListBaseItem baseItem : mSelectionListBaseItemList) {
            baseItem.setSelected(false);
            for (SelectionListBaseItem selectedItem : mSelectionBase.getSelectedItemList()) {
                if (baseItem.getId() == selectedItem.getId()) {
                    baseItem.setSelected(true);
                }
            }
        }
    }
}
