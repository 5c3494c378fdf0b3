/*
 * Shows one job's overview: a header bound through data binding, a RecyclerView of content
 * sections and a row of job status buttons. Data arrives asynchronously: onStart posts fetch
 * events on the EventBus, and the main-thread subscribers store the returned JobDetailItem and
 * rebind the view. The view may be created before or after that data arrives, so both paths check
 * for null before binding. Status button clicks change the status on the local item, refresh the
 * icon, bindings and buttons, and then post a status change event. Tapping a content section looks
 * up a strategy by section type, which builds the sub-view fragment that is then shown.
 */
package com.wellatec.myjobs.jobdetail.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobCompletedEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobContinuedEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobRestartedEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobStartedEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobStatusChangeEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobSuspendedEvent;
import com.wellatec.myjobs.common.events.provider.jobdetail.JobDetailProviderFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.jobdetail.JobDetailUpdateEvent;
import com.wellatec.myjobs.common.events.provider.jobstatus.JobStatusProviderFetchJobStatusEvent;
import com.wellatec.myjobs.common.events.provider.jobstatus.JobStatusProviderUpdateJobStatusEvent;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailListSubViewProviderBaseException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.ui.JobDetailBaseFragment;
import com.wellatec.myjobs.common.ui.JobDetailSegmentBaseFragment;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.databinding.FragmentDetailViewBinding;
import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;
import com.wellatec.myjobs.jobdetail.JobStatusButtonListener;
import com.wellatec.myjobs.jobdetail.adapter.DetailViewListAdapter;
import com.wellatec.myjobs.jobdetail.adapter.JobDetailViewAdapterListener;
import com.wellatec.myjobs.jobdetail.jobstatus.helper.JobStatusButtonLayoutHelper;
import com.wellatec.myjobs.jobdetail.jobstatus.helper.JobStatusIconHelper;
import com.wellatec.myjobs.jobdetail.jobstatus.helper.exception.JobStatusBaseExceptionJobDetailHeaderItemNullException;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusCompleted;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusStarted;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusSuspended;
import com.wellatec.myjobs.jobdetail.manager.JobDetailManager;
import com.wellatec.myjobs.jobdetail.mapview.ui.MapOverviewDetailFragment;
import com.wellatec.myjobs.jobdetail.strategy.JobDetailAdditionalInstructionsStrategy;
import com.wellatec.myjobs.jobdetail.strategy.JobDetailApplicationProductInfoStrategy;
import com.wellatec.myjobs.jobdetail.strategy.JobDetailContentItemSelectionStrategy;
import com.wellatec.myjobs.jobdetail.strategy.JobDetailContentItemWorkReportStrategy;
import com.wellatec.myjobs.jobdetail.strategy.JobDetailEquipmentPeopleStrategy;
import com.wellatec.myjobs.jobdetail.strategy.JobDetailFieldListStrategy;
import com.wellatec.myjobs.jobdetail.strategy.JobDetailHarvestInformationStrategy;
import com.wellatec.myjobs.jobdetail.strategy.JobDetailNotesStrategy;
import com.wellatec.myjobs.jobdetail.strategy.JobDetailSeedingInformationStrategy;
import com.wellatec.myjobs.jobdetail.strategy.JobDetailTillageInfoStrategy;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailContentItem;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;
import com.wellatec.myjobs.jobdetail.util.JobStatusButtonHandler;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;
import com.wellatec.myjobs.toolbar.ToolbarHandlerFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DetailOverViewFragment extends JobDetailBaseFragment implements JobStatusButtonListener, JobDetailViewAdapterListener {

    /**
     * Returned by getFragmentTag.
     */
    public static final String FRAGMENT_TAG = "FRAGMENT_DETAIL_VIEW";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Null until the first JobDetailUpdateEvent and again after onDestroyView or onDestroy. The
     * status button handlers and onUpdateStatus change its status in place, so this object is what
     * the header binding and the buttons show.
     */
    private JobDetailItem mJobDetailItem;
    private FragmentDetailViewBinding mFragmentDetailViewBinding;
    private LinearLayout mJobStateButtonLinearLayout;
    private ConstraintLayout mHeaderTitleConstraintLayout = null;
    /**
     * The adapter holds this same list by reference. onUpdateData swaps in the item's own content
     * list and hands the new reference to the adapter.
     */
    private List<JobDetailContentItem> mJobDetailContentItemList = new ArrayList<>();
    private RecyclerView mRecyclerView = null;
    private DetailViewListAdapter mDetailViewListAdapter = null;
    private JobStatusButtonLayoutHelper mJobStateButtonLayoutHelper = null;
    /**
     * Maps each content section type to the strategy that builds the fragment for that section;
     * onJobDetailItemSelected looks up the tapped row's type here.
     */
    private HashMap<JobDetailContentItemType, JobDetailContentItemSelectionStrategy> mJobDetailContentItemSelectionStrategy = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.trace("onCreate() was called");

        // Without this, onOptionsItemSelected is never called for the toolbar back button.
        setHasOptionsMenu(true);
        // Built once per fragment instance, before any view exists that could report a selection.
        createJobDetailContentItemSelectionStrategyMap();
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mFragmentDetailViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_view, container, false);
        View view = mFragmentDetailViewBinding.getRoot();

        // Must run before binding, because updateJobStateButtons uses the button layout and helper
        // that styleBottomButtonLayout creates here.
        initializeUi(view);

        // Covers a detail update that arrived before this view existed; otherwise setDataBinding
        // binds the view when the update comes in.
        if(mJobDetailItem != null) {
			mFragmentDetailViewBinding.setJobDetailItem(mJobDetailItem);
			updateJobStateButtons();
		}

        LOG.trace("onCreateView() was called");
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and clearing its listener drops the links between the destroyed
        // view, the adapter and this fragment.
        mRecyclerView.setAdapter(null);
        mDetailViewListAdapter.setJobDetailViewAdapterListener(null);
        mDetailViewListAdapter = null;
        // The data is dropped here and fetched again in the next onStart.
        mJobDetailItem = null;
        mJobDetailContentItemList.clear();

        super.onDestroyView();
    }

    private void initializeUi(final View view) {
        styleRecyclerView(view);
        styleToolbar(view);
        styleBottomButtonLayout(view);
        styleAppBarLayout(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.trace("onStart() was called");
        // Runs on every start, so the data is refreshed each time the fragment becomes visible.
        // The answers arrive as JobDetailUpdateEvent and JobStatusProviderUpdateJobStatusEvent,
        // handled in the subscribers below.
        fetchDetailItem();
        fetchStatus();
        LOG.info("\nCURRENT SCREEN \nJob detail view");
    }

    @Override
    public void onResume() {
        super.onResume();
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity()).setScreenName("Job Item Details");
    }

    @Override
    public void onStop() {
        LOG.trace("onStop() was called");
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        // Every menu item is treated as back: it pops the back stack of the parent fragment's
        // manager and returns true to consume the click.
        getParentFragment().getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Resets the toolbar on attach, before styleToolbar in onCreateView sets this screen's
        // title and buttons.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(getParentFragment());
    }

    private void styleRecyclerView(View view) {
        LOG.trace("styleRecyclerView() was called");
        mRecyclerView = view.findViewById(R.id.fragment_detail_view_recyclerview);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mDetailViewListAdapter = new DetailViewListAdapter();
        // Passes the field's current list, which already holds the item's content list if an
        // update arrived before the view was created.
        mDetailViewListAdapter.setJobDetailContentItemList(mJobDetailContentItemList);
        // Row taps from the adapter come back to onJobDetailItemSelected.
        mDetailViewListAdapter.setJobDetailViewAdapterListener(this);
        mRecyclerView.setAdapter(mDetailViewListAdapter);
    }

    private void styleToolbar(final View view) {
        LOG.trace("styleToolBar was called");
        ToolbarHandlerFragment toolBarHandlerFragment = ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(getParentFragment());
        toolBarHandlerFragment.setMltButtonVisibility(false, this);
        toolBarHandlerFragment.setToolbarTitleResource(R.string.jdm_dashboard_progress_job);
        toolBarHandlerFragment.showBackButton(true);
    }

    private void styleAppBarLayout(final View view) {
        LOG.trace("styleAppBarLayout() was called");
        mHeaderTitleConstraintLayout = view.findViewById(R.id.detail_view_bottom_text_views_constraint_layout);
        
        AppBarLayout appBarLayout = view.findViewById(R.id.detail_view_app_bar_layout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
                LOG.debug("On offset changed called with vertical offset " + verticalOffset);
                // Header title fades out over the first half of the scroll range
                final int HEADER_TITLE_THRESHOLD =-(appBarLayout.getTotalScrollRange() / 2);
                int headerTitleVerticalOffset = verticalOffset - (HEADER_TITLE_THRESHOLD);
                float alpha = (float) headerTitleVerticalOffset / -HEADER_TITLE_THRESHOLD;

                mHeaderTitleConstraintLayout.setAlpha(alpha);
            }
        });
    }

    private void styleBottomButtonLayout(final View view) {
        LOG.trace("styleBottomButtonLayout() was called.");
        mJobStateButtonLinearLayout = view.findViewById(R.id.detail_view_bottom_button_layout);
        // The helper receives this fragment as its JobStatusButtonListener, so its buttons call
        // the on...ButtonClicked methods below.
        mJobStateButtonLayoutHelper = new JobStatusButtonLayoutHelper(mJobStateButtonLinearLayout, this);
    }

    private void updateJobStateButtons() {
        // The value logged is the isLoggedInUsersJob flag, not the status itself.
        LOG.trace("updateJobStateButtons() was called: The Job Status of the JobDetailItem with the iD: "
                + mJobDetailItem.getId() + " is: " + mJobDetailItem.getJobStatus().isLoggedInUsersJob());
        // The buttons appear only for the logged-in user's own job; nothing here hides the layout
        // otherwise. Callers must ensure mJobDetailItem is non-null.
        if(mJobDetailItem.getJobStatus().isLoggedInUsersJob()){
            mJobStateButtonLinearLayout.setVisibility(View.VISIBLE);
            mJobStateButtonLayoutHelper.updateJobStatusButtons(mJobDetailItem.getJobStatus(), getActivity());
        }
    }

    @Override
    public void onDestroy() {
        mJobStateButtonLayoutHelper = null;
        // The map is replaced with an empty one; it is filled again only by onCreate of a new
        // instance.
        mJobDetailContentItemSelectionStrategy = new HashMap<>();
        mJobDetailItem = null;
        super.onDestroy();
    }

    @Override
    public ManagerBase<?> getManager() {
        // Each call returns a new manager for the current mDataId.
        return new JobDetailManager(mDataId, getActivity());
    }

    /**
	 * JobStateButton Methods
	 */
    @Override
    public void onJobStartButtonClicked() {
        LOG.info("\nUSER ACTION \nStart work assignment button was selected in job detail view.");
        // Start, Continue and Restart all set JobStatusStarted locally; they differ only in the
        // event posted.
        handleJobStatusButtonClick(new JobStatusStarted(), new JobStartedEvent(mJobDetailItem.getId()));
    }

    @Override
    public void onJobSuspendButtonClicked() {
        LOG.info("\nUSER ACTION \nSuspend work assignment button was selected in job detail view.");
        handleJobStatusButtonClick(new JobStatusSuspended(), new JobSuspendedEvent(mJobDetailItem.getId()));
    }

    @Override
    public void onJobContinueButtonClicked() {
        LOG.info("\nUSER ACTION \nContinue work assignment button was selected in job detail view.");
        handleJobStatusButtonClick(new JobStatusStarted(), new JobContinuedEvent(mJobDetailItem.getId()));
    }

    @Override
    public void onJobCompleteButtonClicked() {
        LOG.info("\nUSER ACTION \nComplete work assignment button was selected in job detail view.");
        LOG.debug("The Job with the id: " + mJobDetailItem.getId() + " was set to complete");

        // The local status and event are handled first; JobStatusButtonHandler then receives the
        // job id and the grandparent fragment for the completion flow.
        handleJobStatusButtonClick(new JobStatusCompleted(), new JobCompletedEvent(mJobDetailItem.getId()));

        JobStatusButtonHandler.handleJobCompleteButtonClicked(mJobDetailItem.getId(), getParentFragment().getParentFragment(), getActivity());
    }

    @Override
    public void onJobRestartButtonClicked() {
        LOG.info("\nUSER ACTION \nRestart work assignment button was selected in job detail view.");
        handleJobStatusButtonClick(new JobStatusStarted(), new JobRestartedEvent(mJobDetailItem.getId()));
    }

    /**
     * The order matters: the model is updated, then the header icon, binding and buttons, and the
     * event is posted last, so subscribers see an item that already carries the new status.
     */
    private void handleJobStatusButtonClick(JobStatusBase jobStatus, JobStatusChangeEvent jobStatusEvent) {
        LOG.debug("Handle job status button called with " + jobStatus.getStateDescription()+ ". Updating buttons and sending event.");

        mJobDetailItem.setJobStatus(jobStatus);
        // The helper works on the item's header item; a null header item makes updateJobStatusIcon
        // throw.
        JobStatusIconHelper jobStatusIconHelper = new JobStatusIconHelper(mJobDetailItem.getJobDetailHeaderItem());
        try {
            jobStatusIconHelper.updateJobStatusIcon(jobStatus);
        } catch(JobStatusBaseExceptionJobDetailHeaderItemNullException jobStatusBaseExceptionJobDetailHeaderItemNullException) {
            LOG.error("Failed to update job status icon.");

            // An icon failure is reported as an ErrorEvent, but the binding, buttons and status
            // event below still go ahead.
            ErrorEvent errorEvent = new ErrorEvent(jobStatusBaseExceptionJobDetailHeaderItemNullException);
            EventBus.getDefault().post(errorEvent);
        }

        mFragmentDetailViewBinding.setJobDetailItem(mJobDetailItem);
        updateJobStateButtons();

       EventBus.getDefault().post(jobStatusEvent);
	}

    /**
     * Provider methods and EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateData(final JobDetailUpdateEvent jobDetailUpdateEvent) {
        LOG.trace("JobDetail has been updated");
        // The item and its content list are replaced together; the adapter is updated only if the
        // view exists. Otherwise styleRecyclerView later passes the new list when the view is
        // created.
        mJobDetailItem = jobDetailUpdateEvent.getJobDetailItem();
        mJobDetailContentItemList = mJobDetailItem.getJobDetailContentItems();

        if (mDetailViewListAdapter != null) {
            mDetailViewListAdapter.setJobDetailContentItemList(mJobDetailContentItemList);
            mDetailViewListAdapter.notifyDataSetChanged();
        }

        setDataBinding();
    }

    private void setDataBinding() {
        // The binding is null until onCreateView runs; onCreateView then binds the stored item
        // itself.
        if(mFragmentDetailViewBinding != null) {
            LOG.debug("View has not yet been bound to Object");
            mFragmentDetailViewBinding.setJobDetailItem(mJobDetailItem);
            updateJobStateButtons();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateStatus(final JobStatusProviderUpdateJobStatusEvent jobStatusProviderUpdateJobStatusEvent) {
        LOG.trace("Status  has been updated");
        // A status that arrives before any detail item is dropped; the status then comes from the
        // detail item once it arrives.
        if (mJobDetailItem != null) {
            mJobDetailItem.setJobStatus(jobStatusProviderUpdateJobStatusEvent.getNewStatus());
            setDataBinding();

            LOG.info("\nSTATUS INFORMATION \nStatus of work assignment is: " +
                    getActivity().getString(jobStatusProviderUpdateJobStatusEvent.getNewStatus().getStateDescription()));
        }
    }

    /**
     * Send fetch provider events to the providers.
     */
    private void fetchDetailItem() {
        LOG.trace("JobDetailProviderFetchDataEvent is sent");
        // The event carries no payload.
        EventBus.getDefault().post(new JobDetailProviderFetchDataEvent());
    }

    private void fetchStatus() {
        LOG.trace("JobStatusProviderFetchJobStatusEvent is sent");
        EventBus.getDefault().post(new JobStatusProviderFetchJobStatusEvent());
	}

	/**
	 * Selection from JobDetailItemList
	 */
	@Override
	public void onJobDetailItemSelected(final JobDetailContentItem jobDetailContentItem) {
		LOG.debug("onAddJobItemSelected was called for item: " + jobDetailContentItem);

		// The lookup uses the tapped row's content section type as the key.
		JobDetailContentItemSelectionStrategy jobDetailContentItemSelectionStrategy = mJobDetailContentItemSelectionStrategy.get(jobDetailContentItem.getJobDetailContentItemType());

		BaseFragment baseFragment = null;
		try {
			// The strategy builds the sub-view from the job id, and the same id is set as the
			// fragment's data id.
			baseFragment = jobDetailContentItemSelectionStrategy.createFragmentForSelectedJobDetailContentItem(mJobDetailItem.getId(), getActivity());
			baseFragment.setDataId(mJobDetailItem.getId());
		} catch (JobDetailListSubViewProviderBaseException jobDetailListSubViewProviderBaseException) {
			LOG.error(jobDetailListSubViewProviderBaseException.getMessage());
			sendErrorEvent(jobDetailListSubViewProviderBaseException);
		}

		// On success, the new fragment replaces the child of the grandparent fragment. If no
		// fragment was built, a snackbar is shown, but only while this fragment still has a view.
		if (baseFragment != null) {
			FragmentUtil.replaceChildFragmentBase(baseFragment, getParentFragment().getParentFragment());
		} else {
            if (getView() != null) {
                Snackbar.make(getView(), "Open jobDetailContentItem view", Snackbar.LENGTH_SHORT).show();
            }
		}
	}

	@Override
	public void willSwitchToFragment(JobDetailSegmentBaseFragment jobDetailSegmentBaseFragment) {
        LOG.debug("Will switch to map overview detail fragment. Setting necessary data.");
		super.willSwitchToFragment(jobDetailSegmentBaseFragment);
		// The segment passed in is cast to MapOverviewDetailFragment, so any other segment type
		// throws ClassCastException. The map fragment gets the current item and its id.
		final MapOverviewDetailFragment foundMapOverviewDetailFragment = (MapOverviewDetailFragment) jobDetailSegmentBaseFragment;
		foundMapOverviewDetailFragment.setJobDetailItem(mJobDetailItem);
		foundMapOverviewDetailFragment.setDataId(mJobDetailItem.getId());
	}

	/**
	 * A HashMap keeps the last value put for a key, so each type listed ends up mapped to exactly
	 * one strategy instance.
	 */
	private void createJobDetailContentItemSelectionStrategyMap() {
		mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.FIELDS, null);
		mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.EQUIPMENT_AND_PEOPLE, new JobDetailEquipmentPeopleStrategy());
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.APPLICATION_PRODUCT_INFORMATION, new JobDetailApplicationProductInfoStrategy());
		mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.FIELDS, new JobDetailFieldListStrategy());
		mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.ADDITIONAL_INSTRUCTIONS, new JobDetailAdditionalInstructionsStrategy());
		mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.HARVEST_INFORMATION, new JobDetailHarvestInformationStrategy());
		mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.SEEDING_INFORMATION, new JobDetailSeedingInformationStrategy());
		mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.TILLAGE_INFORMATION, new JobDetailTillageInfoStrategy());
		mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.NOTES, new JobDetailNotesStrategy());
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.ADDITIONAL_INSTRUCTIONS, new JobDetailAdditionalInstructionsStrategy());
        mJobDetailContentItemSelectionStrategy.put(JobDetailContentItemType.WORK_REPORT, new JobDetailContentItemWorkReportStrategy());
	}

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public String getSourceViewName() {
        // Fixed name for this view, returned by getSourceViewName.
        return "job_item";
    }
}
