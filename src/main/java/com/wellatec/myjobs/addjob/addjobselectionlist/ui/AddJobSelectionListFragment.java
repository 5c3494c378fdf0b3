/*
 * Shows a selectable list inside the add-job flow. An AddJobSelectionListManager loads the items,
 * the title and the headline and hands them back through the AddJobSelectionListListener
 * callbacks. Those callbacks copy the items into mAdapterUiItemBaseList, which the RecyclerView
 * adapter draws using create and bind strategy maps keyed by view type. A
 * SearchUiSelectionListManager handles text typed into the search view, and while a search is
 * active that same list holds the search results instead. Each result's selection flag is then
 * recomputed from the main manager's selected items. The back, up and clear actions save or reset
 * the selection through the manager.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.ui;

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
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.AddJobSelectionListAdapter;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.AddJobSelectionListAdapterListener;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.AdapterOnBindViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.OnBindSelectionFieldListContentItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.OnBindSelectionListContentItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.OnBindSelectionListFormItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.OnBindSelectionListSectionItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderContentItemStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderFieldContentItemStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderFormItemStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderSectionItemStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.manager.AddJobSelectionListManager;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.selection.addjob.TankMixSelectedEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.util.FragmentSetupUtil;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler;
import com.wellatec.myjobs.search.manager.SearchUiSelectionListManager;
import com.wellatec.myjobs.search.manager.SearchUiSelectionManagerListener;
import com.wellatec.myjobs.search.provider.AddJobSearchProviderParameterObject;
import com.wellatec.myjobs.search.provider.SearchProviderBase;
import com.wellatec.myjobs.search.uicomponent.SearchUiComponent;
import com.wellatec.myjobs.search.uicomponent.SearchUiComponentListener;
import com.wellatec.myjobs.tankmixdetails.ui.TankMixInfoIconHelper;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobSelectionListFragment extends BaseFragment implements AddJobSelectionListListener,
                                                                         AddJobSelectionListAdapterListener,
                                                                         SearchUiComponentListener,
                                                                         SearchUiSelectionManagerListener {
    /**
     * Returned by getFragmentTag.
     */
    public static final String FRAGMENT_TAG = "ADD_JOB_SELECTION_FRAGMENT";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    // State
    protected SparseArray<AdapterOnBindViewHolderStrategy> mAdapterOnBindViewHolderStrategyMap = new SparseArray<>();
    /**
     * Both strategy maps are keyed by the view type id that a fresh instance of each item class
     * reports. They are filled in onCreateView before setUpRecyclerView passes them to the
     * adapter. A view type with no entry has no strategy in these maps.
     */
    protected SparseArray<AdapterOnCreateViewHolderStrategy> mAdapterOnCreateViewHolderStrategyMap = new SparseArray<>();
    private AddJobSelectionListAdapter mAdapter = null;
    /**
     * Shared with the adapter through applyAddJobSelectionListBaseItemList. It holds the manager's
     * full item list when no search is active and the current search results while a search runs.
     */
    private List<AdapterUiItemBase> mAdapterUiItemBaseList = new ArrayList<>();
    private AddJobSelectionListProvider mAddJobSelectionListProvider = null;
    /**
     * Pushed to the manager in setupManagers, and again by setDeSelectable once a manager exists.
     */
    private boolean mDeSelectable = false;
    private TextView mEntriesTextView = null;
    private boolean mIsMultiSelection = false;
    private boolean mIsSearchBarVisible = false;
    /**
     * The last headline text is kept here so onCreateView can show it even if the headline arrived
     * before the view existed. It is never overwritten by search counts.
     */
    private String mItemCount = "";
    private AddJobSelectionListManager mManager = null;
    /**
     * Captured in onCreateOptionsMenu and null before that, so handleClearButton does nothing
     * until the menu exists.
     */
    private Menu mMenu = null;
    private RecyclerView mRecyclerView;
    /**
     * Set true by the first non-empty query and back to false on an empty query. It switches how
     * onUpdateData treats incoming items and keeps the clear button enabled.
     */
    private boolean mSearchIsActive = false;
    private SearchProviderBase<AddJobSelectionListBaseItem, AddJobSearchProviderParameterObject> mSearchProvider;

    // Search
    private SearchUiComponent mSearchUiComponent = null;
    private SearchUiSelectionListManager mSearchUiSelectionListManager;
    private SearchView mSearchView = null;

    /**
     * Zero means no title has been delivered yet, and the log statements that resolve the title
     * are skipped in that case.
     */
    @StringRes
    private int mTitle = 0;

    //flag telling if the View should save the selected state of the items directly
    private boolean mShouldSaveChangesDirectly;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // setupManagers dereferences mManager, and in this class getManager is the only place that
        // assigns it, so the manager must already exist when onCreate runs.
        setupManagers();
    }

    @Override
    public ManagerBase<?> getManager() {
        LOG.trace("getManager() was called");
        // Each call builds a new manager and replaces mManager. It reads the provider, data id,
        // multi-selection flag and save-directly flag as they are at call time, so those setters
        // must run first.
        mManager = new AddJobSelectionListManager(mAddJobSelectionListProvider,
                                                  mDataId,
                                                  mIsMultiSelection);
        mManager.setShouldSaveDirectly(mShouldSaveChangesDirectly);
        return mManager;
    }

    @Override
    public void onBackButtonPressed() {
        LOG.trace("onBackButtonPressed() was called");
        // The flag is set before the save so the manager can tell that the save was triggered by
        // the back button.
        mManager.setBackButtonPressed(true);
        saveDataOnBackPressed();
    }

    private void saveDataOnBackPressed() {
        KeyboardUtil.hideSoftKeyboard(getActivity());
        mManager.onSave();
    }

    private void setupManagers() {
        // The listener is attached before the fetch calls so their results can reach onUpdateData,
        // onUpdateTitle and onUpdateHeadline.
        mManager.setDeSelectable(mDeSelectable);
        mManager.setListener(this);
        mManager.fetchData();
        mManager.fetchTitle();
        mManager.fetchHeadline();

        // This fragment is the search manager's listener, so results come back through
        // onUpdateSearchResult.
        mSearchUiSelectionListManager = new SearchUiSelectionListManager(mDataId,
                                                                         this,
                                                                         mIsMultiSelection,
                                                                         mSearchProvider);
        try {
            mSearchUiSelectionListManager.initialize();
        } catch (final ManagerInitializeException exception) {
            String message = "Initialization of search manager failed in " + this.getClass().getSimpleName();
            LOG.error(message);
            EventBus.getDefault().post(new ErrorEvent(exception));
        }
    }

    @Override
    @Nullable public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                                       final Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        View view = inflater.inflate(R.layout.fragment_selection_list_add_job, container, false);
        // The strategy maps must be filled before setUpRecyclerView, because the adapter receives
        // them there.
        createAdapterOnCreateViewHolderStrategyMap();
        createAdapterOnBindViewHolderStrategyMap();
        styleEntriesTextView(view);
        // Shows a headline that may have arrived before this view existed.
        mEntriesTextView.setText(mItemCount);
        styleToolbar(view);
        setUpRecyclerView(view);
        // mMenu may still be null here, in which case the same call from onCreateOptionsMenu sets
        // the button state later.
        handleClearButton();
        setupSearchView(view);
        FragmentSetupUtil.setUpFocusHandling(view, getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and nulling mAdapter makes updateAdapterData skip work until a new
        // view builds a new adapter.
        mRecyclerView.setAdapter(null);
        mAdapter = null;
        super.onDestroyView();
    }

    /**
     * Stays registered while the list is on the back stack under the tank-mix details, so it still
     * gets their {@link TankMixSelectedEvent}; a list that is gone stops receiving it.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu mMenu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter_list, mMenu);
        super.onCreateOptionsMenu(mMenu, inflater);
        LOG.trace("onCreateOptionsMenu() was called");
        this.mMenu = mMenu;
        // The clear button's enabled state can only be set once the inflated menu is stored in the
        // field.
        handleClearButton();
    }


    /* Only show the clear button when clear should be active. Do not show it, when it should be
       not active instead of greyed-out/disabled. */
    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Show/hide clear button
        mMenu.findItem(R.id.menu_clear).setVisible(mManager.shouldShowClearButton());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        if (item.getItemId() == android.R.id.home) {
            if (mTitle != 0) {
                LOG.info("\nUSER ACTION \nBack button was selected for " +
                         getActivity().getString(mTitle) + " selection");
            }
            // Save data
            if (mShouldSaveChangesDirectly == false) {
                // When changes are not saved directly, up navigation saves just like the back
                // button. Otherwise the selection is already stored and only completion is
                // reported to the manager.
                saveDataOnBackPressed();
            } else {
                mManager.onSaveCompletedSuccessfully();
            }
            LOG.debug("Back button was pressed");
        } else if (item.getItemId() == R.id.menu_clear) {
            if (mTitle != 0) {
                LOG.info("\nUSER ACTION \nClear button was selected for " +
                         getActivity().getString(mTitle) + " selection");
            }
            LOG.debug("Clear button was pressed");
            //delete search string from mSearchView to show all items
            if (mSearchView != null) {
                // The query is submitted as empty so the full list comes back before the manager
                // clears the selection on the next line.
                mSearchView.setQuery("", true);
                mSearchView.clearFocus(); // manually close the search view
            }
            mManager.onButtonClearPressed();
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reset toolbar fragment
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mTitle != 0) {
            LOG.info("\nCURRENT SCREEN \n" +
                     getActivity().getString(mTitle) + " selection");
        }

        if (mIsMultiSelection == true) {
            LOG.info("\nSTATUS INFORMATION \nView is multi selection");
        } else {
            LOG.info("\nSTATUS INFORMATION \nView is single selection");
        }

        // onStart runs every time the fragment becomes visible, and registering an already
        // registered subscriber makes EventBus throw, hence the check. Unregistering happens only
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Hides or shows the entries text view. It needs onCreateView to have run, because
     * mEntriesTextView is null before that.
     */
    protected void showHeader(boolean show) {
        mEntriesTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void styleToolbar(final View contentView) {
        LOG.trace("styleToolBar was called");
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        // mTitle may still be 0 here. onUpdateTitle sets the toolbar title again once the manager
        // delivers it.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(mTitle);
    }

    private void setUpRecyclerView(final View contentView) {
        LOG.trace("setUpRecyclerView() was called");
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.fragment_selection_list_add_job_recyclerview);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new AddJobSelectionListAdapter(getActivity(),
                                                  mAdapterOnCreateViewHolderStrategyMap,
                                                  mAdapterOnBindViewHolderStrategyMap);
        // Hands over the current list so items fetched before the view existed appear at once.
        mAdapter.applyAddJobSelectionListBaseItemList(mAdapterUiItemBaseList);
        mAdapter.setAddJobSelectionListAdapterListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @NonNull private AddJobSelectionListContentItemClickHandler getClickHandler() {
        // Only the tank-mix info action does anything; onClick and onDeletionClicked are left
        // empty.
        return new AddJobSelectionListContentItemClickHandler(getActivity()) {

            @Override
            public void onClick(final View view, final AddJobSelectionListBaseItem uiItem) {
            }

            @Override
            public void onDeletionClicked(final AddJobSelectionListBaseItem uiItem) {
            }

            @Override
            public void onTankMixInfoClicked(AddJobSelectionListBaseItem item) {
                // The cast assumes the item is a content item and throws ClassCastException for
                // any other item type.
                AddJobSelectionListContentItem addJobSelectionListContentItem =
                        (AddJobSelectionListContentItem) item;
                // Opens the tank-mix details, passing the negation of the item's current selection
                // flag.
                TankMixInfoIconHelper.openTankMixDetailFragment(addJobSelectionListContentItem.getTag(),
                                                                addJobSelectionListContentItem.getId(),
                                                                addJobSelectionListContentItem.getName(),
                                                                mDataId,
                                                                !addJobSelectionListContentItem.isSelected(),
                                                                true,
                                                                getParentFragment());
            }
        };
    }

    private void setupSearchView(View view) {
        // The SearchView sits inside an included layout, so it is found in two steps.
        mSearchView = (SearchView) view.findViewById(R.id.fragment_selection_list_search_view)
                                       .findViewById(R.id.jd_search_view_item);
        if (mIsSearchBarVisible) {
            mSearchView.setVisibility(View.VISIBLE);
            // set up search component
            mSearchUiComponent = new SearchUiComponent(mSearchView, this);
            mSearchUiComponent.setupUiComponent();
        } else {
            mSearchView.setVisibility(View.GONE);
        }

        // The search plate is tinted whether or not the search bar is shown.
        View searchPlate = mSearchView.findViewById(R.id.search_plate);
        searchPlate.getBackground()
                   .setColorFilter(Color.WHITE, PorterDuff.Mode.OVERLAY);
    }

    private void styleEntriesTextView(final View contentView) {
        LOG.trace("styleEntriesTextView() was called");
        mEntriesTextView =
                (TextView) contentView.findViewById(R.id.fragment_selection_list_add_job_entries_text_view);
    }

    public void setAddJobSelectionListProvider(@NonNull final AddJobSelectionListProvider addJobSelectionListProvider) {
        mAddJobSelectionListProvider = addJobSelectionListProvider;
    }

    public void setMultiSelectionEnabled(final boolean isMultiSelection) {
        mIsMultiSelection = isMultiSelection;
    }

    public boolean isDeSelectable() {
        return mDeSelectable;
    }

    public void setDeSelectable(final boolean mDeSelectable) {
        this.mDeSelectable = mDeSelectable;
        // Forwards the value only when a manager already exists. Before that, setupManagers
        // applies the stored value.
        if (mManager != null) {
            mManager.setDeSelectable(this.mDeSelectable);
        }
    }

    public void setSearchProvider(SearchProviderBase<AddJobSelectionListBaseItem, AddJobSearchProviderParameterObject> searchProvider) {
        mSearchProvider = searchProvider;
    }

    public void setSearchBarVisible(boolean mIsSearchBarVisible) {
        this.mIsSearchBarVisible = mIsSearchBarVisible;
    }

    // Callbacks for manager

    @Override
    public void onUpdateData(@NonNull List<AddJobSelectionListBaseItem> items) {
        // While a search is active, the incoming items are not copied in. Only the selection flags
        // of the current search results are refreshed from the manager, so the results stay on
        // screen.
        if (mSearchIsActive == true) {
            selectSelectedItemsInSearchResult();
            updateAdapterData();
        } else {
            LOG.trace("onUpdateData() was called with the list containing " + items.size() + " items");
            handleClearButton();
            // The shared list is refilled in place rather than replaced, so the adapter and this
            // fragment keep working on one list object.
            mAdapterUiItemBaseList.clear();
            mAdapterUiItemBaseList.addAll(items);
            updateAdapterData();
        }
    }

    @Override
    public void onUpdateTitle(@StringRes int title) {
        LOG.trace("onUpdateTitle() was called with title: " + getString(title));
        mTitle = title;
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(mTitle);
    }

    @Override
    public void onUpdateHeadline(String text) {
        LOG.trace("onUpdateHeadline() was called with the text: " + text);
        LOG.info("\nSTATUS INFORMATION \nList contains " + text);
        mItemCount = text;
        // The view may not exist yet. mItemCount keeps the value for onCreateView.
        if (mEntriesTextView != null) {
            mEntriesTextView.setText(mItemCount);
        }
    }

    @Override
    public void onDismissView() {
        LOG.trace("Selection view will be dismissed");
        KeyboardUtil.hideSoftKeyboard(getActivity());
        // Removes this list from the back stack after the keyboard is hidden.
        getFragmentManager().popBackStack();
    }

    private void updateAdapterData() {
        LOG.trace("Update adapter data");
        // mAdapter is null before onCreateView and after onDestroyView, so the update is skipped
        // then. The list still gets applied when setUpRecyclerView builds the next adapter.
        if (mAdapter != null) {
            mAdapter.applyAddJobSelectionListBaseItemList(mAdapterUiItemBaseList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the state of the clear button. Called when the view and the options menu are created
     * but also manually to update the button state. To disable, set enabled state to false. Disabled
     * means grayed-out while still displaying the button.
     */
    private void handleClearButton() {
        if (mMenu != null) {
            LOG.trace("handleClearButton() was called");
            MenuItem clearButton = mMenu.findItem(R.id.menu_clear);
            if (clearButton != null) {
                // The button is enabled when the manager asks for it or a search is running. For
                // example, with no selection to clear but a typed query, it stays enabled so the
                // query can be cleared.
                clearButton.setEnabled(mManager.shouldActivateClearButton() || mSearchIsActive);
            }
        }
    }

    protected void createAdapterOnCreateViewHolderStrategyMap() {
        LOG.debug("createAdapterOnCreateViewHolderStrategyList() was called.");

        // A throwaway empty instance supplies the view type id the adapter will later report for
        // items of that class.
        mAdapterOnCreateViewHolderStrategyMap.put(new AddJobSelectionListContentItem().getViewTypeId(),
                                                  new AdapterOnCreateViewHolderContentItemStrategy());

        mAdapterOnCreateViewHolderStrategyMap.put(new AddJobSelectionListFieldContentItem().getViewTypeId(),
                                                  new AdapterOnCreateViewHolderFieldContentItemStrategy());

        mAdapterOnCreateViewHolderStrategyMap.put(new AddJobSelectionListSectionItem().getViewTypeId(),
                                                  new AdapterOnCreateViewHolderSectionItemStrategy());

        mAdapterOnCreateViewHolderStrategyMap.put(new AddJobSelectionListFormItem().getViewTypeId(),
                                                  new AdapterOnCreateViewHolderFormItemStrategy());
    }

    protected void createAdapterOnBindViewHolderStrategyMap() {
        LOG.debug("createAdapterOnBindViewHolderStrategyList() was called.");

        mAdapterOnBindViewHolderStrategyMap.put(new AddJobSelectionListContentItem().getViewTypeId(),
                                                new OnBindSelectionListContentItemViewHolderStrategy());

        final OnBindSelectionFieldListContentItemViewHolderStrategy onBindSelectionFieldListContentItemViewHolderStrategy =
                new OnBindSelectionFieldListContentItemViewHolderStrategy();
        // Only the field content strategy gets a click handler; it is the path that opens tank-mix
        // details.
        onBindSelectionFieldListContentItemViewHolderStrategy.setClickHandler(getClickHandler());
        mAdapterOnBindViewHolderStrategyMap.put(new AddJobSelectionListFieldContentItem().getViewTypeId(),
                                                onBindSelectionFieldListContentItemViewHolderStrategy);
        final OnBindSelectionListSectionItemViewHolderStrategy onBindSelectionListSectionItemViewHolderStrategy =
                new OnBindSelectionListSectionItemViewHolderStrategy();
        mAdapterOnBindViewHolderStrategyMap.put(new AddJobSelectionListSectionItem().getViewTypeId(),
                                                onBindSelectionListSectionItemViewHolderStrategy);

        mAdapterOnBindViewHolderStrategyMap.put(new AddJobSelectionListFormItem().getViewTypeId(),
                                                new OnBindSelectionListFormItemViewHolderStrategy());
    }

    // Callbacks for the list elements

    @Override
    public void onItemSelected(final AddJobSelectionListContentItem entry) {
        LOG.debug("Item with id " + entry.getId() + " and name " + entry.getName() +
                  " was selected");
        // Selection changes go to the manager. The view is refreshed when the manager calls
        // onUpdateData.
        mManager.onItemSelected(entry);
    }

    // Callbacks from search component and manager

    @Override
    public void onSearchQueryIsEmpty() {
        LOG.debug("Search query is empty");
        // The flag is cleared before refetching, so data that then reaches onUpdateData replaces
        // the search results instead of being skipped. The headline fetch restores the count that
        // onUpdateSearchResult had overwritten.
        mSearchIsActive = false;
        mSearchUiSelectionListManager.cancelSearch();
        mManager.fetchDataFromManager();
        mManager.fetchHeadline();
    }

    @Override
    public void onSearchQueryChanged(final String queryString) {
        // Set before handleClearButton so the button becomes enabled for the running search.
        mSearchIsActive = true;
        // Sets the menu to be enabled
        handleClearButton();
        LOG.info("\nUSER ACTION \n" +
                 queryString + " was searched");
        mSearchUiSelectionListManager.searchForString(queryString);
    }

    @Override
    public void onUpdateSearchResult(final List<AddJobSelectionListBaseItem> searchResults,
                                     final String searchResultCountString) {
        // Search results replace the shared list. Their flags are then set from the manager's
        // selection before the adapter redraws, and the entries text shows the result count
        // instead of mItemCount.
        mAdapterUiItemBaseList.clear();
        mAdapterUiItemBaseList.addAll(searchResults);
        selectSelectedItemsInSearchResult();
        updateAdapterData();
        mEntriesTextView.setText(searchResultCountString);
    }

    private void selectSelectedItemsInSearchResult() {
        for (AdapterUiItemBase item : mAdapterUiItemBaseList) {
            if (item instanceof AddJobSelectionListContentItem) {
                selectSelectedAddJobSelectionListBaseItemInSearchResult(
                        (AddJobSelectionListContentItem) item);
            }
        }
    }

    private void selectSelectedAddJobSelectionListBaseItemInSearchResult(AddJobSelectionListContentItem item) {
        // Every item is first cleared, so an item no longer in the manager's selection loses its
        // mark. It is then selected if any selected item has the same id and either its own tag is
        // null or the tags are equal. For example, an item with id 7 and tag null matches a
        // selected id 7 with any tag, while tag "A" matches only tag "A".
        item.setSelected(false);
        for (AddJobSelectionListContentItem selectedItem : mManager.getSelectedItemList()) {
            if (item.getId() == selectedItem.getId() &&
                (item.getTag() == null || item.getTag().equals(selectedItem.getTag()))) {
                item.setSelected(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTankMixInfoClickedEvent(TankMixSelectedEvent event) {
        // Tank-mix details can change the selection, so the full data is fetched again when their
        // event arrives.
        mManager.fetchData();
    }

    public void setShouldSaveDirectly(boolean shouldSaveDirectly) {
        // Read only when getManager builds the manager, and by the up-navigation branch in
        // onOptionsItemSelected.
        mShouldSaveChangesDirectly = shouldSaveDirectly;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
