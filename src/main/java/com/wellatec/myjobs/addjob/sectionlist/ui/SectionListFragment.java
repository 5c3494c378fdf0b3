/*
 * Shows a selectable, optionally searchable list in a RecyclerView and forwards user actions to a
 * SectionListManager, whose listener callbacks update the adapter, headline, title and clear
 * button. Callers set the provider, multi-selection, search-bar visibility and view-holder
 * strategy maps through the setters. getManager() builds the manager from the first two, and
 * onCreate then asks it for headline and title. onCreateView builds the UI in a fixed order, and
 * onDestroyView drops the adapter again. Search callbacks switch between full and filtered data
 * while tracking whether a search is active.
 */
package com.wellatec.myjobs.addjob.sectionlist.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.sectionlist.adapter.SectionSelectionListAdapter;
import com.wellatec.myjobs.addjob.sectionlist.adapter.SectionSelectionListAdapterListener;
import com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.bind.SectionListAdapterOnBindViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.create.SectionListAdapterOnCreateViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.manager.SectionListManager;
import com.wellatec.myjobs.addjob.sectionlist.manager.SectionListManagerListener;
import com.wellatec.myjobs.addjob.sectionlist.provider.SectionListDataProvider;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.util.FragmentSetupUtil;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.search.uicomponent.SearchUiComponent;
import com.wellatec.myjobs.search.uicomponent.SearchUiComponentListener;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for multi-/singleSelection Lists.
 */
public class SectionListFragment extends BaseFragment implements SectionListManagerListener,
        SectionSelectionListAdapterListener, SearchUiComponentListener {

    public static final String FRAGMENT_TAG = "FRAGMENT_SECTION_LIST";

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    // views
    private RecyclerView mRecyclerView = null;

    private Menu mMenu = null;

    private TextView mEntriesTextView = null;

    // manager/provider/adapter
    private SectionListManager mManager;

    private SectionListDataProvider mProvider;

    private SectionSelectionListAdapter mAdapter;

    // selection related
    private boolean mIsMultiSelection = false;

    // others
    private boolean mIsSearchBarVisible = false;

    private boolean mSearchIsActive = false;

    /**
     * Keeps the latest headline text so that one delivered before the view exists can still be
     * shown when styleEntriesTextView runs.
     */
    private String mItemCount = "";

    private SearchUiComponent mSearchUiComponent = null;

    private SearchView mSearchView = null;

    /**
     * Zero means no title is known yet; every getString(mTitle) call is guarded by a non-zero
     * check because 0 is not a valid resource id.
     */
    @StringRes
    private int mTitle = 0;

    /**
     * Handed by reference to the adapter in initializeDataList, so replacing the map afterwards
     * does not affect an adapter that already exists.
     */
    private SparseArray<SectionListAdapterOnCreateViewHolderStrategy> mOnCreateStrategyMap
            = new SparseArray<SectionListAdapterOnCreateViewHolderStrategy>();

    private SparseArray<SectionListAdapterOnBindViewHolderStrategy> mOnBindStrategyMap
            = new SparseArray<SectionListAdapterOnBindViewHolderStrategy>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.trace("onCreate() was called");
        setHasOptionsMenu(true);
        // mManager is only assigned in getManager(), so that method must have run before this
        // call.
        setupManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView;

        rootView = inflater.inflate(R.layout.fragment_section_list, container, false);
        // Builds the toolbar, list, headline and search bar before focus handling is attached to
        // the finished root view.
        initializeUi(rootView);

        // handle focus on rootView
        FragmentSetupUtil.setUpFocusHandling(rootView, getActivity());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Detach the adapter from the recycler view before the view is destroyed
        mRecyclerView.setAdapter(null);
        mAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onBackButtonPressed() {
        LOG.trace("onBackButtonPressed() was called");
        KeyboardUtil.hideSoftKeyboard(getActivity());
        mManager.setBackButtonPressed(true);
        mManager.onSave();
    }

    private void setupManager() {
        mManager.fetchHeadLine();
        mManager.fetchTitle();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter_list, menu);
        super.onCreateOptionsMenu(menu, inflater);

        LOG.trace("onCreateOptionsMenu() was called");
        mMenu = menu;
        // Sets the clear item's enabled state as soon as the menu exists, because earlier calls to
        // handleClearButton skip the work while mMenu is null.
        handleClearButton();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Visibility is decided here by shouldShowClearButton, while handleClearButton separately
        // controls whether the visible item is enabled. The lookup uses the stored mMenu rather
        // than the passed menu.
        mMenu.findItem(R.id.menu_clear).setVisible(mManager.shouldShowClearButton());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        if (item.getItemId() == android.R.id.home) {
            mManager.onSave();
            KeyboardUtil.hideSoftKeyboard(getActivity());
            if (mTitle != 0) {
                LOG.info("\nUSER ACTION \nBack button was selected in " + getActivity().getString(mTitle) + " selection");
            }
            LOG.debug("Back button was pressed");
        } else if (item.getItemId() == R.id.menu_clear) {
            if (mTitle != 0) {
                LOG.info("\nUSER ACTION \nClear button was selected in " + getActivity().getString(mTitle) + " selection");
            }
            LOG.debug("Clear button was pressed");
            if (mSearchView != null) {
                // Empties the query and submits it, then drops focus, before the manager handles
                // the clear action. mSearchView is found even when the bar is hidden, so this runs
                // for hidden bars too.
                mSearchView.setQuery("", true);
                mSearchView.clearFocus();
            }
            mManager.onButtonClearPressed();
        }
        // Every item is reported as handled, including ids other than home and clear.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mTitle != 0) {
            LOG.info("\nCURRENT SCREEN \n" + getActivity().getString(mTitle) + " selection");
        }
    }

    private void initializeUi(View rootView) {
        styleToolbar(rootView);
        // Must run before initializeDataList, which sets the adapter on the mRecyclerView found
        // here.
        styleRecyclerView(rootView);
        styleEntriesTextView(rootView);
        initializeDataList();
        setupSearchView(rootView);
    }

    private void styleRecyclerView(View rootView) {
        LOG.trace("styleRecyclerView() was called");
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_section_list_recycler_view);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
    }

    private void styleToolbar(View rootView) {
        // Uses whatever mTitle holds at this point; onUpdateTitle later updates both mTitle and
        // the toolbar.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(mTitle);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        LOG.trace("styleToolBar was called");
    }

    /**
     * Styles the text view which displays the number of entries suited.
     *
     * @param rootView Current root view.
     */
    private void styleEntriesTextView(View rootView) {
        LOG.trace("styleEntriesTextView() was called");
        mEntriesTextView = (TextView) rootView.findViewById(R.id.fragment_section_list_entries_text_view);
        // mItemCount starts as an empty string and is replaced only by onUpdateHeadline, so an
        // empty headline is shown until one arrives.
        if (mItemCount != null) {
            mEntriesTextView.setText(mItemCount);
        }
    }

    private void initializeDataList() {
        LOG.trace("initializeDataList() was called");
        mAdapter = new SectionSelectionListAdapter(mOnCreateStrategyMap, mOnBindStrategyMap, mManager);
        mAdapter.setListener(this);

        mRecyclerView.setAdapter(mAdapter);
        // Restores the starting scroll position that the manager reports, once the adapter is
        // attached.
        mRecyclerView.scrollToPosition(mManager.getInitialScrollingPosition());
    }

    /**
     * Handle the clear button in the top bar, which becomes enabled or not, depending if selections were made
     * or a search is active.
     */
    private void handleClearButton() {
        if (mMenu != null) {
            LOG.trace("handleClearButton() was called");
            MenuItem clearButton = mMenu.findItem(R.id.menu_clear);
            // Enabled when the manager allows it or a search is active. For example, with no
            // selections but a typed query, the button is still enabled so the search can be
            // cleared.
            clearButton.setEnabled(mManager.shouldActivateClearButton() || mSearchIsActive);
        }
    }

    private void setupSearchView(View rootView) {
        // Find the root component
        View searchViewComponent = rootView.findViewById(R.id.fragment_section_list_search_view);
        // find the search view that is attached to it
        mSearchView = (SearchView) searchViewComponent.findViewById(R.id.jd_search_view_item);
        // determine visibility
        if (mIsSearchBarVisible) {
            mSearchView.setVisibility(View.VISIBLE);
            // The SearchUiComponent, which receives this fragment as listener, is created only
            // when the bar is visible.
            mSearchUiComponent = new SearchUiComponent(mSearchView, this);
            mSearchUiComponent.setupUiComponent();
        } else {
            mSearchView.setVisibility(View.GONE);
        }
        // search plate should stay white under all circumstances
        View plateView = mSearchView.findViewById(R.id.search_plate);
        plateView.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.OVERLAY);
    }

    /*
     * Getter/Setter
     */

    @Override
    public ManagerBase<?> getManager() {
        // Builds a fresh manager on each call and replaces the stored one. The provider and
        // multi-selection flag must therefore be set before this runs, because later setter calls
        // do not reach an existing manager.
        mManager = new SectionListManager(mDataId, mProvider, this, mIsMultiSelection, getActivity());
        return mManager;
    }

    public void setProvider(@NonNull SectionListDataProvider provider) {
        mProvider = provider;
    }

    public void setMultiSelection(boolean multiSelection) {
        mIsMultiSelection = multiSelection;
    }

    public void setOnCreateStrategyMap(SparseArray<SectionListAdapterOnCreateViewHolderStrategy>
                                               onCreateStrategyMap) {
        mOnCreateStrategyMap = onCreateStrategyMap;
    }

    public void setOnBindStrategyMap(SparseArray<SectionListAdapterOnBindViewHolderStrategy>
                                             onBindStrategyMap) {
        mOnBindStrategyMap = onBindStrategyMap;
    }

    public void setSearchBarVisible(boolean isSearchBarVisible) {
        mIsSearchBarVisible = isSearchBarVisible;
    }

    /*
     * Listener methods
     */

    @Override
    public void onUpdateData() {
        handleClearButton();

        mManager.fetchHeadLine();
        // mAdapter exists only between initializeDataList in onCreateView and onDestroyView, where
        // it is set back to null.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateTitle(@StringRes int title) {
        LOG.trace("onUpdateTitle() was called with title: " + getString(title));
        mTitle = title;
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(title);
    }

    /**
     * Updates the headline with the generated text.
     */
    @Override
    public void onUpdateHeadline(String itemCount) {
        LOG.trace("onUpdateHeadline() was called with the text: " + itemCount);
        LOG.info("\nSTATUS INFORMATION \nList has " + itemCount);
        mItemCount = itemCount;
        // Null before onCreateView, in which case the text is only stored and applied later by
        // styleEntriesTextView.
        if (mEntriesTextView != null) {
            mEntriesTextView.setText(mItemCount);
        }
    }

    @Override
    public void onDismissView() {
        KeyboardUtil.hideSoftKeyboard(getActivity());
        getFragmentManager().popBackStack();
    }

    @Override
    public void onItemSelected(AdapterUiItemBase uiItem, int position) {
        // The manager identifies the item by getId() alone. AdapterUiItemBase returns -1 unless a
        // subclass overrides it.
        mManager.onItemSelected(uiItem.getId());
    }

    @Override
    public void onSearchQueryIsEmpty() {
        LOG.debug("Search query is empty");
        // Clears the search flag and reloads the unfiltered data and headline from the manager.
        mSearchIsActive = false;
        mManager.fetchData();
        mManager.fetchHeadLine();
    }

    @Override
    public void onSearchQueryChanged(String query) {
        mSearchIsActive = true;
        // Marks the search active before refreshing the clear button, so the button becomes
        // enabled even when no selection exists.
        handleClearButton();

        LOG.info("\nUSER ACTION \n" + query + " was searched");
        mManager.searchForString(query);
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
