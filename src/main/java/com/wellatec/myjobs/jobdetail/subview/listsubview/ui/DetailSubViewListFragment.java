/*
 * Base fragment for a job detail list: it builds a RecyclerView with its adapter, header texts and
 * empty-state views, then fills them from bus events. A provider set before onCreate is
 * initialized with the data id, and the manager wraps it lazily. onStart posts requests for the
 * data, title, item count and total value. The @Subscribe methods take the matching update events
 * and refresh the adapter, toolbar title, headers and empty-state views. Subclasses may set a
 * click handler before onCreateView and override styleToolbar and onUpdateTitle. Removals go
 * through the manager and are followed by a new fetch.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewGetItemCountStringEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewGetTitleEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewGetTotalValueStringEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewUpdateDataEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewUpdateItemCountEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewUpdateTitleEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewUpdateTotalValueEvent;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailListSubViewProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.runtime.AdapterPreconditionException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.JobDetailBaseFragment;
import com.wellatec.myjobs.common.util.FragmentSetupUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.adapter.DetailSubViewListAdapter;
import com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler;
import com.wellatec.myjobs.jobdetail.subview.listsubview.manager.JobDetailListSubViewManager;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewProvider;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.wellatec.myjobs.tankmixdetails.ui.TankMixInfoIconHelper;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This fragment class is base class for all these classes of fragments which represent list of items.
 * This class mainly responsible for showing the list data.
 */
public class DetailSubViewListFragment extends JobDetailBaseFragment {
    /**
     * getFragmentTag returns this tag, so every subclass shares it unless it overrides that
     * method.
     */
    public static final String FRAGMENT_TAG = "FRAGMENT_DETAIL_SUBVIEW_LIST";

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * This is the list the adapter shows: updateAdapterData and onUpdateData pass this same object
     * to it, so adapter positions index it directly in removeItemAtPosition. It starts empty and
     * each data update replaces it wholesale.
     */
    protected List<DetailSubViewContentItem> mDetailSubViewContentItemList = new ArrayList<>();
    protected DetailSubViewListAdapter mDetailSubViewListAdapter = null;
    protected TextView mEmptyNoItemFoundTextView = null;
    /**
     * This is null until getManager is first called; removeItemAtPosition and the subclass add
     * button use it directly.
     */
    protected JobDetailListSubViewManager mManager = null;

    /**
     * A subclass sets this before onCreateView; if it is still null when the adapter is built, the
     * default tank mix handler from getClickHandler is used.
     */
    private ViewClickHandler<DetailSubViewContentItem> mDetailSubViewClickHandler = null;
    private ImageView mEmptyImageView = null;
    /**
     * This must be set through setJobDetailListSubViewProvider before onCreate, which initializes
     * it.
     */
    private JobDetailListSubViewProvider mJobDetailListSubViewProvider = null;
    private ProgressBar mProgressBar = null;
    private TextView mTitleLeftTextView = null;
    private TextView mTitleRightTextView = null;

    public DetailSubViewListFragment() {
        // Empty Constructor
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.trace("onCreate() was called");
        setHasOptionsMenu(true);
        try {
            // The provider is dereferenced without a check, so setJobDetailListSubViewProvider
            // must have been called first. An initialize failure is logged and posted as an
            // ErrorEvent, and creation carries on afterwards.
            mJobDetailListSubViewProvider.initialize(mDataId);
        } catch (JobDetailListSubViewProviderInitializeException exception) {
            LOG.error("Problems while initializing provider of class= "
                    + mJobDetailListSubViewProvider.getClass().getSimpleName(), exception);
            EventBus.getDefault().post(new ErrorEvent(exception));
        }
    }

    @Override
    public ManagerBase<?> getManager() {
        if (null == mManager) {
            // The manager is created once and reused. It wraps whatever provider is set at the
            // first call, so a provider set later is not picked up.
            mManager = new JobDetailListSubViewManager(mJobDetailListSubViewProvider);
        }
        return mManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        View rootView = inflater.inflate(R.layout.fragment_detail_sub_view_list, container, false);
        // The progress bar is looked up before initializeUi, because updateAdapterData, reached
        // through styleRecyclerView, hides it.
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.detail_sub_view_progress_bar);
        initializeUi(rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        mDetailSubViewListAdapter = null;
        mJobDetailListSubViewProvider = null;
        mDetailSubViewContentItemList = null;
        mTitleLeftTextView = null;
        mTitleRightTextView = null;
        mManager = null;
        mEmptyNoItemFoundTextView = null;
        mEmptyImageView = null;

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is logged, but every item goes to FragmentSetupUtil, whose result is
        // returned.
        if (android.R.id.home == item.getItemId()) {
            LOG.info("\nUSER ACTION \nBack button was selected " + "in job detail list sub view");
        }
        return FragmentSetupUtil.onMenuOptionsItemSelected(item, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.trace("onStart() was called");
        // The progress bar shown here is hidden again by onUpdateData once an adapter exists, or
        // by onStop.
        mProgressBar.setVisibility(View.VISIBLE);
        fetchData(); // Fetch data startup
        // Header texts are requested here and again after each data update in onUpdateData.
        updateTextViews();
    }

    @Override
    public void onStop() {
        LOG.trace("onStop() was called");
        mProgressBar.setVisibility(View.GONE);
        super.onStop();
    }

    public void setDetailSubViewClickHandler(ViewClickHandler<DetailSubViewContentItem>
                                                     detailSubViewClickHandler) {
        // This takes effect only if called before onCreateView, since setupAdapter reads the field
        // once when it builds the adapter.
        mDetailSubViewClickHandler = detailSubViewClickHandler;
    }

    public void fetchData() {
        // These are only requests: the list here changes only when a
        // JobDetailListSubViewUpdateDataEvent reaches onUpdateData, and the title only through
        // onUpdateTitle.
        JobDetailListSubViewFetchDataEvent event = new JobDetailListSubViewFetchDataEvent();
        EventBus.getDefault().post(event);
        JobDetailListSubViewGetTitleEvent titleEvent = new JobDetailListSubViewGetTitleEvent();
        LOG.trace("Title for List Fragment is being fetched");
        EventBus.getDefault().post(titleEvent);
    }

    public void removeItemAtPosition(int position) {
        // The position indexes the list currently held, the same object the adapter shows, so
        // position 2 removes the third item's id. A position outside 0 to size minus 1 makes
        // List.get throw IndexOutOfBoundsException.
        DetailSubViewContentItem detailSubViewContentItem = mDetailSubViewContentItemList.get(position);
        mManager.removeItemWithId(detailSubViewContentItem.getId());
        // Nothing is removed locally; the row disappears only when the refetched data arrives in
        // onUpdateData.
        fetchData();
    }

    private void initializeUi(final View rootView) {
        styleRecyclerView(rootView);
        // styleToolbar can be overridden; the field list subclass redirects it to its parent
        // fragment's toolbar.
        styleToolbar(rootView);
        styleTextViews(rootView);
        styleEmptyListViews(rootView);
        // The text is set after styleEmptyListViews, which assigns the view; every subclass gets
        // the same work assignment create text here.
        mEmptyNoItemFoundTextView.setText(R.string.jdm_job_detail_work_assignment_create);
    }

    private void styleEmptyListViews(View rootView) {
        LOG.trace("styleEmptyEquipmentAndPeople() was called");

        mEmptyImageView = (ImageView) rootView.findViewById(R.id.sectioned_list_empty_image_view);
        mEmptyNoItemFoundTextView = (TextView) rootView.findViewById(R.id.sectioned_list_empty_text_view_bottom);

    }

    private void styleRecyclerView(final View rootView) {
        LOG.trace("styleRecyclerView() was called");
        RecyclerView recyclerView = (RecyclerView) rootView
                .findViewById(R.id.detail_sub_view_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        setupAdapter(recyclerView);
        // This pushes whatever list is already held into the new adapter, covering data that
        // arrived through onUpdateData before the view existed.
        updateAdapterData();
    }

    private void setupAdapter(RecyclerView recyclerView) {
        mDetailSubViewListAdapter = new DetailSubViewListAdapter();

        // A handler set earlier by a subclass wins. Otherwise the default is built and stored in
        // the field, so later adapters reuse it.
        if (null == mDetailSubViewClickHandler) {
            mDetailSubViewClickHandler = getClickHandler();
        }
        mDetailSubViewListAdapter.setDetailSubViewClickHandler(mDetailSubViewClickHandler);
        recyclerView.setAdapter(mDetailSubViewListAdapter);
    }

    @NonNull
    private ViewClickHandler getClickHandler() {
        // The default handler is built only when no subclass handler is set. It passes the item's
        // tag, its id as a Long, its right top text and this list's data id, and hosts the detail
        // in the parent fragment.
        return new ViewClickHandler<DetailSubViewContentItem>(getContext()) {
            @Override
            public void onClick(View sender, DetailSubViewContentItem selectedItem) {
                // Opens the tank mix detail for the selected item
                TankMixInfoIconHelper.openTankMixDetailFragment(selectedItem.getTag(),
                        Long.valueOf(selectedItem.getId()), selectedItem.getRightTextTop(), mDataId,
                        false, false, getParentFragment());
            }
        };
    }

    private void updateAdapterData() {
        // This method is reached from styleRecyclerView right after setupAdapter, so the adapter
        // is set on that path. The else branch reports a missing adapter as an ErrorEvent instead
        // of throwing.
        if (mDetailSubViewListAdapter != null) {
            LOG.trace("Adapter data in list will be updated");
            mProgressBar.setVisibility(View.GONE);
            mDetailSubViewListAdapter.setDetailSubViewContentItemList(mDetailSubViewContentItemList);
            mDetailSubViewListAdapter.notifyDataSetChanged();
        } else {
            LOG.error("Detail sub view list adapter is null! Unable to " + "update data.");
            AdapterPreconditionException exception = new AdapterPreconditionException("Job detail sub list adapter is not available!");
            LOG.error("Detail sub view list adapter is null! Unable to "
                    + "update data.", exception);
            EventBus.getDefault().post(new ErrorEvent(exception));
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate and onCreateView, so the toolbar fragment is reset before
        // styleToolbar configures it.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    protected void styleToolbar(View view) {
        LOG.trace("styleToolBar was called");
        // This uses the toolbar handler found from this fragment; subclasses hosted inside another
        // fragment override it.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this)
                .showBackButton(true);
    }

    private void styleTextViews(final View rootView) {
        mTitleLeftTextView = (TextView) rootView.findViewById(R.id.detail_sub_view_text_headline);
        mTitleRightTextView = (TextView) rootView
                .findViewById(R.id.detail_sub_view_text_right_headline);
    }

    private void updateTextViews() {
        LOG.trace("Text views will be updated");

        // These are only requests: the header views change only when onUpdateItemCount and
        // onUpdateTotalValue receive non-null values.
        JobDetailListSubViewGetItemCountStringEvent event = new JobDetailListSubViewGetItemCountStringEvent();
        EventBus.getDefault().post(event);
        JobDetailListSubViewGetTotalValueStringEvent totalValueEvent = new JobDetailListSubViewGetTotalValueStringEvent();
        EventBus.getDefault().post(totalValueEvent);
    }


    /* **********************************************************************
     *   EVENTS
     * *********************************************************************
     */

    @Subscribe
    public void onUpdateTitle(JobDetailListSubViewUpdateTitleEvent event) {
        LOG.trace("onUpdateTitle() was called");
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).
                setToolbarTitleResource(event.getTitle());
    }

    @Subscribe
    public void onUpdateItemCount(JobDetailListSubViewUpdateItemCountEvent itemCountEvent) {
        // A null count leaves the header and the empty-state views unchanged.
        if (itemCountEvent.getItemCount() != null) {
            LOG.debug("Item count string has been updated. New value is: " + itemCountEvent.getItemCount());
            mTitleLeftTextView.setText(itemCountEvent.getItemCount());
            mTitleLeftTextView.setVisibility(View.VISIBLE);
            // The empty-state views show only when the list is editable and empty. Editable with 0
            // items shows them; read-only with 0 items, or editable with 3 items, hides them. The
            // check uses the list held when the event arrives, which onUpdateData replaces before
            // requesting a new count.
            if (isEditable() && mDetailSubViewContentItemList.isEmpty()) {
                mEmptyNoItemFoundTextView.setVisibility(View.VISIBLE);
                mEmptyImageView.setVisibility(View.VISIBLE);
            } else {
                mEmptyNoItemFoundTextView.setVisibility(View.GONE);
                mEmptyImageView.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onUpdateTotalValue(JobDetailListSubViewUpdateTotalValueEvent totalValueEvent) {
        // A null total leaves the right header as it was, and once shown it is never hidden here.
        if (totalValueEvent.getTotalValue() != null) {
            LOG.debug("Total value string has been updated. New value is: " + totalValueEvent.getTotalValue());

            mTitleRightTextView.setText(totalValueEvent.getTotalValue());
            mTitleRightTextView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onUpdateData(JobDetailListSubViewUpdateDataEvent dataUpdateEvent) {
        List<DetailSubViewContentItem> detailSubViewContentItemList = dataUpdateEvent.getDetailSubViewContentItemList();
        // The list is stored even when the adapter is null, so updateAdapterData in onCreateView
        // can hand it over later.
        mDetailSubViewContentItemList = detailSubViewContentItemList;
        if (null != mDetailSubViewListAdapter) {
            mProgressBar.setVisibility(View.GONE);
            LOG.trace("Data in " + this.getClass().getSimpleName() + " has been updated");
            LOG.debug(this.getClass().getSimpleName() + " has been updated with " + detailSubViewContentItemList.size() + " items");

            // The adapter receives the same list object that removeItemAtPosition indexes, which
            // keeps positions and items in step.
            mDetailSubViewListAdapter.setDetailSubViewContentItemList(detailSubViewContentItemList);
            mDetailSubViewListAdapter.notifyDataSetChanged();

            // Request the item count and total value headlines again
            updateTextViews();
        } else {
            // No retry is scheduled; the stored list is applied only when onCreateView builds the
            // adapter and calls updateAdapterData.
            LOG.warn("Adapter is null. New data will be updated as soon as it is available.");
        }
    }

    public void setJobDetailListSubViewProvider(JobDetailListSubViewProvider
                                                        jobDetailListSubViewProvider) {
        // This must be called before onCreate, which initializes the provider, and before the
        // first getManager call, which wraps it.
        mJobDetailListSubViewProvider = jobDetailListSubViewProvider;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
