/*
 * Shows the items already selected for a job in a reorderable list and opens a picker for adding
 * more. The configuration must be set with setConfiguration before onCreate, because every
 * lifecycle step reads it. Views are built in onCreateView. In onStart a FieldSelectionManager is
 * created and fetches data. It reports back through the listener methods, which replace
 * mSelectedItemsList, push it into the adapter and switch between the list headline and the empty
 * state. Adapter callbacks for drag, swipe and delete go back to the manager or the top-list
 * provider so they are persisted. The floating button opens the flat or the sectioned picker,
 * depending on whether a section list data provider is configured.
 */
package com.wellatec.myjobs.addjob.fieldselection.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.ui.AddJobSelectionListFragment;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem;
import com.wellatec.myjobs.addjob.fieldselection.adapter.FieldSelectionListAdapter;
import com.wellatec.myjobs.addjob.fieldselection.adapter.FieldSelectionListAdapterListener;
import com.wellatec.myjobs.addjob.fieldselection.adapter.ItemTouchHelperCallback;
import com.wellatec.myjobs.addjob.fieldselection.manager.FieldSelectionManager;
import com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.bind.OnBindAddJobSelectionContentItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.bind.OnBindAddJobSelectionFieldContentItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.bind.OnBindAddJobSelectionSectionItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.bind.SectionListAdapterOnBindViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.create.OnCreateAddJobSelectionContentItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.create.OnCreateAddJobSelectionFieldContentItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.create.OnCreateAddJobSelectionSectionItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.create.SectionListAdapterOnCreateViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.ui.SectionListFragment;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.ui.JobDetailSegmentBaseFragment;
import com.wellatec.myjobs.common.ui.JobDetailSegmentedFragment;
import com.wellatec.myjobs.common.util.FragmentSetupUtil;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.jobdetail.mapview.ui.MapOverviewFieldFragment;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.ui.FieldDetailViewFragment;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler;
import com.wellatec.myjobs.search.provider.AddJobSelectionListSearchProvider;
import com.wellatec.myjobs.tankmixdetails.ui.TankMixInfoIconHelper;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listens to its own list adapter (drag start, move, delete) and to its FieldSelectionManager
 * (selected items delivered or updated).
 */
public class FieldSelectionFragment extends BaseFragment implements FieldSelectionListAdapterListener,
        FieldSelectionListener {

    // ----------------------------------------------------
    // CONSTANTS
    // ----------------------------------------------------

    public static final String FRAGMENT_TAG = "FIELD_SELECTION_FRAGMENT";

    // ----------------------------------------------------
    // MEMBER VARIABLES
    // ----------------------------------------------------

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Supplies providers, adapter, title, flags and an optional outer listener; it is dereferenced
     * without a null check from onCreate on.
     */
    private FieldSelectionFragmentConfiguration mConfiguration = null;

    /**
     * Comes from the configuration rather than being built here, and is nulled in onDestroyView so
     * that later updates skip the adapter.
     */
    private FieldSelectionListAdapter mFieldSelectionListAdapter = null;

    /**
     * Kept so that onStartDrag can start a drag from a drag handle as well as from a long press.
     */
    private ItemTouchHelper mTouchHelper;

    private RecyclerView mRecyclerView;

    /**
     * Rebuilt on every onStart, so each return to the screen starts a new manager and a new fetch.
     */
    private FieldSelectionManager mFieldSelectionManager = null;

    private TextView mSelectedItemHeadlineTextView = null;
    private TextView mEmptyNoFieldsFoundTextView = null;
    private ImageView mEmptyImageView = null;

    /**
     * The same list object is handed to the adapter, so the screen and the adapter share it until
     * a listener callback replaces the reference.
     */
    private List<AddJobSelectionListBaseItem> mSelectedItemsList = new ArrayList<>();

    /**
     * Zero means no title resource; logging code checks for it because getString(0) would throw
     * Resources.NotFoundException.
     */
    @StringRes
    private int mTitle = 0;

    // ----------------------------------------------------
    // LIFE CYCLE
    // ----------------------------------------------------

    @Override public void onCreate(Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);

        // The options menu, and with it the back handling in onOptionsItemSelected, exists only
        // when the configuration asks for a visible menu.
        setHasOptionsMenu(mConfiguration.isMenuVisible());

        // Cached here because onCreateView's toolbar styling and several log lines read it later;
        // onCreate runs before both.
        mTitle = mConfiguration.getTitle();

        FragmentSetupUtil.getSupportActionBar((AppCompatActivity) getActivity()).setTitle(
                mTitle);
    }

    @Override public void onStart() {
        super.onStart();

        // The log needs a real resource id, so it is skipped when no title is configured.
        if(mTitle != 0){
            LOG.info("\nCURRENT SCREEN \n"
                    + getActivity().getString(mTitle) + " selection overview");
        }
        // Runs after onCreateView, so the views that manager callbacks touch (headline, empty
        // text, empty image) already exist.
        setupManagers();

        // The empty-state text depends on the manager, so it can only be set once setupManagers
        // has built it.
        mEmptyNoFieldsFoundTextView.setText(mFieldSelectionManager.getNoItemsFoundTextViewText());
    }

    @Override public void onDestroy() {
        // Only these two view references are cleared here; the other view fields keep their values
        // until the next onCreateView replaces them.
        mEmptyNoFieldsFoundTextView = null;
        mEmptyImageView = null;

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_field_selection, container, false);

        // The toolbar gets a back button and title only in the menu-visible mode, matching
        // setHasOptionsMenu in onCreate.
        if (mConfiguration.isMenuVisible()) {
            styleToolbar(rootView);
        }

        styleFloatingActionButton(rootView);

        // This must run before setupTextViews, because updateSelectedListItemVisibilities uses the
        // empty image and text view found here.
        styleEmptyFields(rootView);

        // The adapter is bound to the current mSelectedItemsList before the first visibility
        // update runs.
        setupRecyclerViews(rootView);
        setupTextViews(rootView);

        // Passes the inflated root and the activity to the shared focus setup before the view is
        // returned.
        FragmentSetupUtil.setUpFocusHandling(rootView, getActivity());
        return rootView;
    }

    @Override public void onDestroyView() {

        // Detaching the adapter releases the RecyclerView's link to it; nulling the field makes
        // updateSelectedListAdapter a no-op until the view is rebuilt.
        mRecyclerView.setAdapter(null);
        mFieldSelectionListAdapter = null;
        super.onDestroyView();
    }

    // ----------------------------------------------------
    // GUI-SETUP UTILITY
    // ----------------------------------------------------

    private void styleEmptyFields(View rootView) {
        LOG.trace("styleEmptyFields() was called");

        // Both empty-state views are looked up once and reused by every visibility update.
        mEmptyImageView = (ImageView) rootView
                .findViewById(R.id.sectioned_list_empty_image_view);
        mEmptyNoFieldsFoundTextView = (TextView) rootView
                .findViewById(R.id.sectioned_list_empty_text_view_bottom);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");

        if(mTitle != 0){
            LOG.info("\nUSER ACTION \nBack button was selected in "
                    + getActivity().getString(mTitle));
        }
        // Handling is delegated to the shared components helper, which receives this fragment
        // along with the item.
        return com.wellatec.components.common.util.FragmentSetupUtil.onMenuOptionsItemSelected(item, this);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Runs on attach, before onCreate and before styleToolbar asks for the toolbar handler.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    private void setupTextViews(View view) {
        mSelectedItemHeadlineTextView = (TextView) view.findViewById((R.id.fragment_field_selection_selected_item_head_line));

        // Sets the first visibility state; with no data fetched yet the list is usually empty, so
        // the empty state shows.
        updateTextViews();
    }

    private void updateTextViews() {

        updateSelectedListItemVisibilities();
    }

    private void updateSelectedListItemVisibilities() {
        // A non-empty list shows the headline and hides both empty views; an empty list does the
        // reverse, so exactly one of the two states is visible.
        if (!mSelectedItemsList.isEmpty()) {
            mSelectedItemHeadlineTextView.setVisibility(View.VISIBLE);

            mEmptyNoFieldsFoundTextView.setVisibility(View.GONE);
            mEmptyImageView.setVisibility(View.GONE);

            //create a correct plural string
            String selectionListHeadline =
                    getActivity().getResources().getQuantityString(R.plurals.jdm_selection_list_entries,
                            mSelectedItemsList.size(),
                            mSelectedItemsList.size());

            mSelectedItemHeadlineTextView.setText(selectionListHeadline);

            LOG.info("\nSTATUS INFORMATION \nList contains " + selectionListHeadline);
        } else {
            mEmptyNoFieldsFoundTextView.setVisibility(View.VISIBLE);
            mEmptyImageView.setVisibility(View.VISIBLE);
            mSelectedItemHeadlineTextView.setVisibility(View.GONE);
        }
    }

    private void setupManagers() {
        // The manager gets the data id, the top-list provider and the activity, and reports to
        // this fragment through setListener.
        mFieldSelectionManager = new FieldSelectionManager(mDataId, mConfiguration.getProviderTopList(), getActivity());
        mFieldSelectionManager.setListener(this);

        try {
            // If initialization fails, the error is logged and posted as an ErrorEvent, but
            // fetchData is still called on the same manager.
            mFieldSelectionManager.initialize();
        } catch (ManagerInitializeException e) {
            LOG.error("Initialization of the FieldSelectionManager failed", e);
            EventBus.getDefault().post(new ErrorEvent(e));
        }

        mFieldSelectionManager.fetchData();
    }

    private void setupRecyclerViews(View view) {
        // Setup recycler views
        setUpSelectedRecyclerView(view);
    }

    private void setUpSelectedRecyclerView(View view) {
        LOG.trace("setUpRecyclerView() was called");

        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_field_selection_selected_recycler_view);
        // Nested scrolling is turned off so an enclosing scroll container handles scrolling
        // instead of this list.
        mRecyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager recyclerViewSelectedLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(recyclerViewSelectedLayoutManager);

        mFieldSelectionListAdapter = mConfiguration.getFieldSelectionListAdapter();
        // Deletion taps in rows go to the handler built in getClickHandler, which acts through
        // this adapter.
        mFieldSelectionListAdapter.setClickHandler(getClickHandler());
        // Passes the shared mSelectedItemsList object itself; it is empty on first creation and
        // holds the last delivered list when the view is rebuilt.
        mFieldSelectionListAdapter.setAddJobSelectionListBaseItemList(mSelectedItemsList);

        mFieldSelectionListAdapter.setFieldSelectionListAdapterListener(this);
        mRecyclerView.setAdapter(mFieldSelectionListAdapter);

        // The callback forwards drag and swipe gestures to the adapter, which then reports moves
        // and deletions back through the listener methods.
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(mFieldSelectionListAdapter);

        // Long-press dragging and swipe-to-dismiss are each switched on or off per configuration
        // for the top list.
        callback.setLongPressDragEnabled(mConfiguration.isLongPressDragEnabledInTopList());
        callback.setItemViewSwipeEnabled(mConfiguration.isItemDismissOnSwipeEnabledInTopList());

        mTouchHelper = new ItemTouchHelper(callback);

        // Attaching wires the gesture callback to this RecyclerView; onStartDrag relies on this
        // helper being attached.
        mTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    @NonNull
    private AddJobSelectionListContentItemClickHandler getClickHandler() {
        return new AddJobSelectionListContentItemClickHandler(getActivity()) {
            @Override public void onDeletionClicked(AddJobSelectionListBaseItem item) {
                // Minus one means the item is not in the adapter's list, so nothing is dismissed
                // and nothing is logged.
                int position = mFieldSelectionListAdapter.getPositionOfContentItem(item);
                if (position > -1) {
                    // Dismissing through the adapter makes it report the deletion through
                    // onItemDeleted and onListChangedAfterDeletion, the same path a swipe takes.
                    mFieldSelectionListAdapter.onItemDismiss(position);

                    LOG.info("\nUSER ACTION \nItem at position "
                            + position + " was deleted");

                }
            }

            @Override
            public void onTankMixInfoClicked(AddJobSelectionListBaseItem item) {

                // Only form items carry the tag, id and product name needed for the tank mix
                // details, so other item types are ignored.
                if (item instanceof AddJobSelectionListFormItem) {
                    AddJobSelectionListFormItem addJobSelectionListFormItem =
                            (AddJobSelectionListFormItem) item;

                    // Opens the details inside this fragment's parent; the two false flags are
                    // passed as fixed values for this screen.
                    TankMixInfoIconHelper.openTankMixDetailFragment(addJobSelectionListFormItem.getTag(),
                            Long.valueOf(addJobSelectionListFormItem.getId()),
                            addJobSelectionListFormItem.getProductName(),
                            mDataId,
                            false,
                            false,
                             getParentFragment());
                }
            }

            // No action on click
            @Override public void onClick(View view, AddJobSelectionListBaseItem addJobSelectionListBaseItem) {
            }
        };
    }


    private void styleToolbar(View rootView) {
        LOG.trace("styleToolBar was called");

        // The toolbar handler is looked up for this fragment, and the title comes from the
        // resource cached in onCreate.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(mTitle);
    }

    private void styleFloatingActionButton(View layout) {
        LOG.trace("styleFloatingActionButton() was called");

        FloatingActionButton floatingActionButton = (FloatingActionButton) layout.findViewById(
                R.id.fragment_field_selection_floating_action_button);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                if (mTitle != 0) {
                    LOG.info("\nUSER ACTION \nAdd button was selected in "
                            + getActivity().getString(mTitle) + " selection overview");
                }

                // The keyboard is hidden before the fragment swap so it does not stay open over
                // the picker.
                KeyboardUtil.hideSoftKeyboard(getActivity());

                LOG.trace("Floating Action Button was clicked");

                //if the sectionListProvider is not given, the old workflow continues
                if (mConfiguration.getSectionListDataProvider() == null) {

                    // Flat picker: it is filled from the bottom-list provider and takes the
                    // direct-save flag, the data id and the multi-selection mode from the
                    // configuration.
                    AddJobSelectionListFragment addJobSelectionListFragment = new AddJobSelectionListFragment();
                    addJobSelectionListFragment.setAddJobSelectionListProvider(mConfiguration.getProviderBottomList());
                    addJobSelectionListFragment.setShouldSaveDirectly(mConfiguration.isShouldSaveChangesDirectly());
                    addJobSelectionListFragment.setDataId(mDataId);
                    addJobSelectionListFragment.setMultiSelectionEnabled(mConfiguration.isBottomListIsMultiSelection());

                    AddJobSelectionListSearchProvider addJobSelectionListSearchProvider = mConfiguration.getSelectionListSearchProvider();

                    // The search bar appears only when a search provider is configured.
                    if(addJobSelectionListSearchProvider != null) {
                        addJobSelectionListFragment.setSearchBarVisible(true);
                        addJobSelectionListFragment.setSearchProvider(addJobSelectionListSearchProvider);
                    }

                    FragmentUtil.replaceChildFragmentBase(addJobSelectionListFragment, getCorrectParentFragment());
                } else {        //new workflow for having a grouped/parent list

                    // Sectioned picker: always multi-select with a search bar, and its rows are
                    // created and bound through the two strategy maps built below.
                    SectionListFragment sectionListFragment = new SectionListFragment();
                    sectionListFragment.setProvider(mConfiguration.getSectionListDataProvider());

                    sectionListFragment.setDataId(mDataId);

                    sectionListFragment.setOnCreateStrategyMap(onCreateViewHolderStrategyMap());
                    sectionListFragment.setOnBindStrategyMap(onBindViewHolderStrategyMap());
                    sectionListFragment.setMultiSelection(true);
                    sectionListFragment.setSearchBarVisible(true);
                    //get correct parent fragment in hierarchy (could also be the parent's parent)
                    FragmentUtil.replaceChildFragmentBase(sectionListFragment, getCorrectParentFragment());
                }
            }
        });
    }

    /**
     * Maps each row view type to its view-holder factory: content, section and field-content rows.
     */
    private SparseArray<SectionListAdapterOnCreateViewHolderStrategy> onCreateViewHolderStrategyMap() {
        LOG.trace("onCreateViewHolderStrategyMap() was called");
        SparseArray<SectionListAdapterOnCreateViewHolderStrategy> onCreateViewHolderStrategyMap =
                new SparseArray<>();

        // An empty instance is created only to read its view type id, so the map key always
        // matches what that item type reports.
        AddJobSelectionListContentItem addJobSelectionListContentItem =
                new AddJobSelectionListContentItem();

        OnCreateAddJobSelectionContentItemViewHolderStrategy onCreateAddJobSelectionContentItemViewHolderStrategy =
                new OnCreateAddJobSelectionContentItemViewHolderStrategy();

        // SparseArray.put replaces an existing key, so two item types that reported the same view
        // type id would leave only the later strategy.
        onCreateViewHolderStrategyMap.put(addJobSelectionListContentItem.getViewTypeId(),
                onCreateAddJobSelectionContentItemViewHolderStrategy);

        AddJobSelectionListSectionItem addJobSelectionListSectionItem =
                new AddJobSelectionListSectionItem();

        OnCreateAddJobSelectionSectionItemViewHolderStrategy onCreateAddJobSelectionSectionItemViewHolderStrategy =
                new OnCreateAddJobSelectionSectionItemViewHolderStrategy();

        onCreateViewHolderStrategyMap.put(addJobSelectionListSectionItem.getViewTypeId(),
                onCreateAddJobSelectionSectionItemViewHolderStrategy);

        AddJobSelectionListFieldContentItem addJobSelectionListFieldContentItem =
                new AddJobSelectionListFieldContentItem();

        OnCreateAddJobSelectionFieldContentItemViewHolderStrategy onCreateAddJobSelectionFieldContentItemViewHolderStrategy =
                new OnCreateAddJobSelectionFieldContentItemViewHolderStrategy();

        onCreateViewHolderStrategyMap.put(addJobSelectionListFieldContentItem.getViewTypeId(),
                onCreateAddJobSelectionFieldContentItemViewHolderStrategy);

        return onCreateViewHolderStrategyMap;
    }

    /**
     * Builds the bind-side counterpart of onCreateViewHolderStrategyMap with the same three keys,
     * so every row type that can be created can also be bound.
     */
    private SparseArray<SectionListAdapterOnBindViewHolderStrategy> onBindViewHolderStrategyMap() {
        LOG.trace("createAdapterOnCreateViewHolderStrategyMap() was called");
        SparseArray<SectionListAdapterOnBindViewHolderStrategy> onBindViewHolderStrategyMap =
                new SparseArray<>();

        AddJobSelectionListContentItem addJobSelectionListContentItem =
                new AddJobSelectionListContentItem();
        OnBindAddJobSelectionContentItemViewHolderStrategy onBindAddJobSelectionContentItemViewHolderStrategy =
                new OnBindAddJobSelectionContentItemViewHolderStrategy();
        onBindViewHolderStrategyMap.put(addJobSelectionListContentItem.getViewTypeId(),
                onBindAddJobSelectionContentItemViewHolderStrategy);

        AddJobSelectionListSectionItem addJobSelectionListSectionItem =
                new AddJobSelectionListSectionItem();
        OnBindAddJobSelectionSectionItemViewHolderStrategy onBindAddJobSelectionSectionItemViewHolderStrategy =
                new OnBindAddJobSelectionSectionItemViewHolderStrategy();
        onBindViewHolderStrategyMap.put(addJobSelectionListSectionItem.getViewTypeId(),
                onBindAddJobSelectionSectionItemViewHolderStrategy);

        AddJobSelectionListFieldContentItem addJobSelectionListFieldContentItem =
                new AddJobSelectionListFieldContentItem();
        OnBindAddJobSelectionFieldContentItemViewHolderStrategy onBindAddJobSelectionFieldContentItemViewHolderStrategy =
                new OnBindAddJobSelectionFieldContentItemViewHolderStrategy();
        onBindViewHolderStrategyMap.put(addJobSelectionListFieldContentItem.getViewTypeId(),
                onBindAddJobSelectionFieldContentItemViewHolderStrategy);

        return onBindViewHolderStrategyMap;
    }

    private Fragment getCorrectParentFragment() {
        // When the configuration says this fragment sits under an extra parent, the grandparent
        // hosts the picker; otherwise the direct parent does.
        return mConfiguration.hasParentFragment() ? getParentFragment().getParentFragment() : getParentFragment();
    }

    // ----------------------------------------------------
    // FieldSelectionListAdapterListener
    // ----------------------------------------------------


    @Override public void onUpdateSelectedItems(@NonNull List<AddJobSelectionListBaseItem> selectedItems) {
        // The manager's list replaces the shared reference, and the adapter is then pointed at the
        // new object.
        mSelectedItemsList = selectedItems;
        updateSelectedListAdapter();
        updateSelectedListItemVisibilities();

        // The outer listener is optional; without one, only this screen reacts.
        if (mConfiguration.getFieldSelectionFragmentListener() != null) {
            mConfiguration.getFieldSelectionFragmentListener().onUpdateSelectedItems();
        }
    }

    /**
     * The list reference is kept as it is; only visibility and the headline count are refreshed
     * before the outer listener is notified.
     */
    @Override public void onSelectedItemsUpdated() {
        updateSelectedListItemVisibilities();
        if (mConfiguration.getFieldSelectionFragmentListener() != null) {
            mConfiguration.getFieldSelectionFragmentListener().onUpdateSelectedItems();
        }
    }

    @Override
    public void onItemSelected(AddJobSelectionListBaseItem selectedItem, int position) {
        LOG.debug("Item at position " + position + " was selected.");
        // Only field rows that carry a sub-view id open a detail screen; other selections are only
        // logged at debug level.
        if (selectedItem instanceof AddJobSelectionListFieldContentItem) {

            AddJobSelectionListFieldContentItem fieldItem =
                    (AddJobSelectionListFieldContentItem) selectedItem;

            if (fieldItem.getSubViewId() != null) {

                LOG.info("\nUSER ACTION \nField at position "
                        + position + ", and local work order id "
                        + fieldItem.getSubViewId() + " was selected");

                // Create Field detail fragment
                FieldDetailViewFragment fieldDetailViewFragment =
                        new FieldDetailViewFragment();
                fieldDetailViewFragment.setDataId(mDataId);
                // The sub-view id doubles as the field id for the map, both passed as strings.
                fieldDetailViewFragment.setSubViewId(String.valueOf(fieldItem.getSubViewId()));
                fieldDetailViewFragment.setEditable(mConfiguration.isEditable());

                // Create the map overview fragment
                MapOverviewFieldFragment mapOverviewFieldFragment =
                        new MapOverviewFieldFragment();
                mapOverviewFieldFragment.setDataId(mDataId);
                mapOverviewFieldFragment.setFieldId(String.valueOf(fieldItem.getSubViewId()));

                // Create a Jobdetail Segmented Fragment from both fragments
                LinkedHashMap<String, JobDetailSegmentBaseFragment> subViewFragment = new LinkedHashMap<>();
                // A LinkedHashMap keeps insertion order, so the field details segment comes before
                // the map segment.
                subViewFragment.put(getString(R.string.jdm_job_detail_field_field), fieldDetailViewFragment);
                subViewFragment.put(getString(R.string.jdm_job_detail_toggle_map), mapOverviewFieldFragment);
                JobDetailSegmentedFragment jobDetailSegmentedFragment = new JobDetailSegmentedFragment();

                jobDetailSegmentedFragment.setSegmentedFragments(subViewFragment);

                // The host is chosen from the menu-visible flag here, while
                // getCorrectParentFragment uses hasParentFragment, so the two paths can pick
                // different hosts.
                FragmentUtil.replaceChildFragment(jobDetailSegmentedFragment,
                        mConfiguration.isMenuVisible() ? getParentFragment() : getParentFragment().getParentFragment());
            }
        }
    }

    @Override public void onItemMoved(List<AddJobSelectionListBaseItem> changedList) {
        // The analytics helper is fetched or created through ClassManager with the activity.
        AnalyticsHelper analyticsHelper =
                ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class,
                        getActivity());
        analyticsHelper.logEventWithName("add_job_field_order_changed");

        LOG.info("\nUSER ACTION \nPriority of items was changed");

        // The manager receives the whole reordered list, not just the item that moved.
        mFieldSelectionManager.savePriorityChange(changedList);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        // Lets a row start a drag on demand, even when long-press dragging is disabled in the
        // callback.
        mTouchHelper.startDrag(holder);
    }

    @Override
    public void onListChangedAfterDeletion(List<AddJobSelectionListBaseItem> changedList) {
        // The shrunken list becomes the shared selection before the manager saves it, so
        // shouldEnableClearItem reflects the deletion at once.
        mSelectedItemsList = changedList;
        mFieldSelectionManager.saveItemDeletion(changedList);
    }

    @Override
    public void onItemDeleted(AddJobSelectionListBaseItem changedItem, int position) {

        LOG.info("\nUSER ACTION \nItem at position "
                + position + " was deleted");

        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());
        analyticsHelper.logEventWithName("add_job_field_deleted");

        // The provider gets the manager's listener, so its reaction reaches the manager as well as
        // this fragment.
        mConfiguration.getProviderTopList().onItemDeleted(
                changedItem,
                position,
                mFieldSelectionManager.getListener());
    }


    // ----------------------------------------------------
    // UTILITY
    // ----------------------------------------------------

    private void updateSelectedListAdapter() {
        // Null after onDestroyView, so data that arrives while no view exists only updates the
        // list field.
        if (mFieldSelectionListAdapter != null) {
            mFieldSelectionListAdapter.setAddJobSelectionListBaseItemList(mSelectedItemsList);
            mFieldSelectionListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must be called before the fragment is created, because onCreate reads the configuration
     * directly.
     */
    public void setConfiguration(FieldSelectionFragmentConfiguration configuration) {
        mConfiguration = configuration;
    }

    /**
     * True once at least one item is selected; callers can use it to enable a clear action.
     */
    public boolean shouldEnableClearItem() {
        return !mSelectedItemsList.isEmpty();
    }

    /**
     * Each selected item is reported to the provider with its index in the list as it was before
     * clearing; for two items the calls use positions 0 and 1.
     */
    public void shouldClearAllItems() {
        LOG.debug("Should clear all items. Removing selected items from the list and fetching updated data.");

        for (int i = 0; i < mSelectedItemsList.size(); i++) {
            mConfiguration.getProviderTopList().onItemDeleted(mSelectedItemsList.get(i), i, mFieldSelectionManager.getListener());
        }

        // The list is cleared after the loop, so the loop's indexes refer to the original order.
        mSelectedItemsList.clear();

        // A fresh fetch lets the manager deliver the state after the deletions.
        mFieldSelectionManager.fetchData();
    }

    // ----------------------------------------------------
    // BaseFragment
    // ----------------------------------------------------

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public ManagerBase<?> getManager() {
        // BaseFragment receives no manager; the FieldSelectionManager stays private and is driven
        // only from this fragment.
        return null;
    }
}
