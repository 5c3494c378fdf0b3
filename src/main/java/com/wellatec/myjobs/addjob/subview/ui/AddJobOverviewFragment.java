/*
 * Shows the job being added as a list of sections and sends a tap on a section to a per-section
 * strategy that opens the screen for editing it. A manager created in getManager supplies the job.
 * onStart registers this fragment as a listener and asks for data, and onUpdateSingleData stores
 * the JobDetailItem, refills the list and resets the toolbar title. The strategy map is filled
 * once in onCreate and cleared in onDestroy. The save action passes the stored item to the manager
 * and leaves two back-stack entries, while the home action leaves one.
 */
package com.wellatec.myjobs.addjob.subview.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.subview.manager.AddJobOverviewManager;
import com.wellatec.myjobs.addjob.subview.ui.selection.AdditionalInstructionsSelectionStrategy;
import com.wellatec.myjobs.addjob.subview.ui.selection.ApplicationInfoSelectionStrategy;
import com.wellatec.myjobs.addjob.subview.ui.selection.DateAndDurationSelectionStrategy;
import com.wellatec.myjobs.addjob.subview.ui.selection.EquipmentAndPeopleSelectionStrategy;
import com.wellatec.myjobs.addjob.subview.ui.selection.FieldSelectionStrategy;
import com.wellatec.myjobs.addjob.subview.ui.selection.HarvestInfoSelectionStrategy;
import com.wellatec.myjobs.addjob.subview.ui.selection.JobInformationSelectionStrategy;
import com.wellatec.myjobs.addjob.subview.ui.selection.SeedingInfoSelectionStrategy;
import com.wellatec.myjobs.addjob.subview.ui.selection.SelectionStrategy;
import com.wellatec.myjobs.addjob.subview.ui.selection.TillageInformationSelectionStrategy;
import com.wellatec.myjobs.addjob.subview.ui.selection.WorkReportSelectionStrategy;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.manager.ManagerListener;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;
import com.wellatec.myjobs.jobdetail.adapter.DetailViewListAdapter;
import com.wellatec.myjobs.jobdetail.adapter.JobDetailViewAdapterListener;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailContentItem;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment representing the subview for the overview after "add job" is pressed
 */
public class AddJobOverviewFragment extends BaseFragment implements JobDetailViewAdapterListener,
                                                                    ManagerListener<JobDetailItem> {

    // LOGGER for debugging
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public static final String FRAGMENT_TAG = "FRAGMENT_ADD_JOB_DETAIL_VIEW";
    /**
     * Goes between the header title and the job type description in the toolbar title.
     */
    private static final String SEPARATOR_TITLE = " - ";

    private AppBarLayout mAppBarLayout = null;

    /**
     * Maps each content item type to the strategy that opens its screen. It is filled with ten
     * entries in onCreate, read in onJobDetailItemSelected and cleared in onDestroy.
     */
    private HashMap<JobDetailContentItemType, SelectionStrategy> mJobDetailContentItemSelectionStrategy = new HashMap<>();
    /**
     * Holds the latest job delivered by the manager. It is null until the first
     * onUpdateSingleData, and only onDestroy clears it, so it survives the view being rebuilt.
     */
    private JobDetailItem mJobDetailItem = null;

    /**
     * Only getManager assigns this, and onStart, onStop and onDestroy dereference it, so
     * getManager must have run before onStart.
     */
    private AddJobOverviewManager mManager = null;

    // RecyclerView Relevant
    private RecyclerView mRecyclerView = null;
    /**
     * Created in onCreateView and dropped in onDestroyView. The listener is removed in onStop,
     * which comes before onDestroyView, so manager updates never reach a null adapter.
     */
    private DetailViewListAdapter mRecyclerViewAdapter = null;

    // ###############################################################
    // # Methods for the Android lifecycle.                          #
    // ###############################################################
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.trace("onCreate() was called");
        setHasOptionsMenu(true);

        // Runs once per fragment instance, so the map outlives view re-creation and is cleared
        // only in onDestroy.
        setupSelectionStrategyMap();
    }

    @Override
    public ManagerBase<?> getManager() {
        LOG.trace("getManager() was called");
        // Each call creates a new manager keyed by mDataId and replaces whatever mManager held
        // before.
        mManager = new AddJobOverviewManager(mDataId, getActivity());
        return mManager;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View result = inflater.inflate(R.layout.fragment_add_job_overview_view, container, false);

        // On first creation no data has arrived yet, so the list starts empty and the title blank.
        // When the view is rebuilt, the retained mJobDetailItem fills both at once.
        initializeUi(result);

        LOG.trace("onCreateView() was called");
        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nAdd job overview");
        LOG.trace("onStart() was called");
        // Registers before fetching so the result of fetchDataList reaches onUpdateSingleData. The
        // listener is removed in onStop, so each onStart registers it again.
        mManager.addListener(this);
        fetchDataList();
    }

    @Override
    public void onStop() {
        LOG.trace("onStop() was called");
        // Removing the listener here stops manager updates while the fragment is stopped, and so
        // before onDestroyView clears the adapter.
        mManager.removeListener(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mAppBarLayout = null;
        // Detaching the adapter, which holds this fragment as its listener, unlinks it from the
        // RecyclerView before the view goes away.
        mRecyclerView.setAdapter(null);
        mRecyclerViewAdapter = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mJobDetailContentItemSelectionStrategy.clear();
        mJobDetailItem = null;
        mManager.removeListener(this);
        // Nulled only after the removal above, which still needs the reference.
        mManager = null;
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the save item whose id, menu_save, is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_save, menu);
        LOG.trace("onCreateOptionsMenu() was called");
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        if (android.R.id.home == item.getItemId()) {
            LOG.info("\nUSER ACTION \nBack button was selected in add job overview");

            // The keyboard is hidden before popping, so it does not stay open over the previous
            // screen.
            KeyboardUtil.hideSoftKeyboard(getActivity());
            getFragmentManager().popBackStack();
        } else if (item.getItemId() == R.id.menu_save) {
            LOG.info("\nUSER ACTION \nSave button was selected in add job overview");

            //save job
            saveJob();
            //pop back stack to get back the list
            getFragmentManager().popBackStack();
            // Two back-stack entries are popped, so the screen shown is the one two steps back,
            // not the one that opened this overview.
            getFragmentManager().popBackStack();
        }
        // Returns true for every item, including ids that neither branch matches, so those items
        // are also reported as handled.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    private void initializeUi(View result) {
        setupRecyclerView(result);
        styleToolbar(result);
    }

    private void setupRecyclerView(View result) {
        LOG.trace("setupRecyclerView() was called");
        mRecyclerView = result.findViewById(R.id.fragment_add_job_overview_view_recyclerview);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter gets the retained job's items, or an empty list when there is no job yet,
        // before the listener and RecyclerView are attached.
        mRecyclerViewAdapter = new DetailViewListAdapter();
        updateRecyclerViewData();
        mRecyclerViewAdapter.setJobDetailViewAdapterListener(this);

        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    private void updateRecyclerViewData() {
        final List<JobDetailContentItem> jobDetailContentItemList;
        // Passing an empty list instead of null means the adapter always receives a list, even
        // before the first fetch.
        if (mJobDetailItem != null) {
            jobDetailContentItemList = mJobDetailItem.getJobDetailContentItems();
        } else {
            jobDetailContentItemList = new ArrayList<>();
        }

        mRecyclerViewAdapter.setJobDetailContentItemList(jobDetailContentItemList);
    }

    private void styleToolbar(View result) {
        // The title can be empty here; onUpdateSingleData sets it again once the job arrives.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this)
                .setToolbarTitleString(buildTitleClientAndJobType());
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this)
                .showBackButton(true);

        LOG.trace("styleToolBar was called");
    }

    private String buildTitleClientAndJobType() {
        LOG.trace("buildTitleClientAndJobType() was called");
        String result = "";

        if (mJobDetailItem != null) {
            // For example, header title "North Field" and job type description "Tillage" give
            // "North Field - Tillage". With no job the result stays "".
            result = mJobDetailItem.getJobDetailHeaderItem().getTitle()
                    + SEPARATOR_TITLE + getString(mJobDetailItem.getJobTypeBase().getJobTypeDescription());
            LOG.debug("Set toolbar title to " + result);
        } else {
            LOG.trace("jobDetailItem is null");
        }

        return result;
    }

    private void fetchDataList() {
        LOG.trace("JobDetailProviderFetchDataEvent is sent");
        // The result does not come back as a return value; it arrives through the listener
        // registered in onStart.
        mManager.fetchData();
    }

    private void saveJob() {
        // Saves whatever item was last delivered, which is still null if no update has arrived
        // yet.
        mManager.saveData(mJobDetailItem);
        LOG.trace("New job saved, popping back!");
    }

    private void setupSelectionStrategyMap() {
        // JOB INFORMATION
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.JOB_INFORMATION, new JobInformationSelectionStrategy(this));
        // DATE AND DURATION
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.DATE_AND_DURATION, new DateAndDurationSelectionStrategy(this));
        // ADDITIONAL INSTRUCTIONS
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.ADDITIONAL_INSTRUCTIONS, new AdditionalInstructionsSelectionStrategy(this));
        // FIELDS
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.FIELDS, new FieldSelectionStrategy(this));
        // TILLAGE INFORMATION
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.TILLAGE_INFORMATION, new TillageInformationSelectionStrategy(this));
        // HARVEST INFORMATION
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.HARVEST_INFORMATION, new HarvestInfoSelectionStrategy(this));
        // SEEDING INFORMATION
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.SEEDING_INFORMATION, new SeedingInfoSelectionStrategy(this));
        // EQUIPMENT AND PEOPLE
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.EQUIPMENT_AND_PEOPLE, new EquipmentAndPeopleSelectionStrategy(this));
        // WORK REPORT
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.WORK_REPORT, new WorkReportSelectionStrategy(this));
        // APPLICATION PRODUCT INFORMATION
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.APPLICATION_PRODUCT_INFORMATION, new ApplicationInfoSelectionStrategy(this));
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    // ###############################################################
    // # Interfaces for the recyclerView adapter.                    #
    // ###############################################################
    @Override
    public void onJobDetailItemSelected(JobDetailContentItem item) {
        // Looks up the strategy for the tapped section's type. Only the ten types registered in
        // setupSelectionStrategyMap have an entry.
        final SelectionStrategy strategy = mJobDetailContentItemSelectionStrategy.get(item.getJobDetailContentItemType());
        // Set the dataId and start the detailView
        strategy.startFragmentWithDataId(mDataId, true);
        LOG.debug("Starting Fragment by strategy class= " + strategy.getClass().getSimpleName());
    }

    // ###############################################################
    // # Interfaces for the managers update interface.               #
    // ###############################################################

    @Override
    public void onUpdateSingleData(JobDetailItem jobDetailItem) {
        // The new item replaces any previous one, and the list and then the title are rebuilt from
        // it.
        mJobDetailItem = jobDetailItem;
        updateRecyclerViewData();
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this)
                .setToolbarTitleString(buildTitleClientAndJobType());
    }

    @Override
    public void onUpdateListData(List<JobDetailItem> listData) {
        // Nothing to do here, only single data is displayed.
    }
}
