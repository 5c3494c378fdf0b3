/*
 * Shows the field detail screen of a job as a header block plus a RecyclerView of rate rows, and
 * opens follow-up screens from it. Data arrives over EventBus: onStart posts a
 * FieldDetailFetchDataEvent, and the FieldDetailUpdateDataEvent reply reaches onUpdateData. That
 * reply is stored and pushed into the data binding, the adapter and the visibility of the "no
 * additional information" text. The views and the adapter must exist before a reply is handled, so
 * onCreateView has to run before onStart. Guidance-line events open a multi-selection list, and
 * taps on a rate row open the tank-mix detail screen.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobGuidanceLineSelectionProviderDefaultImpl;
import com.wellatec.myjobs.addjob.addjobselectionlist.ui.AddJobSelectionListFragment;
import com.wellatec.myjobs.common.events.provider.fielddetail.FieldDetailFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.fielddetail.FieldDetailUpdateDataEvent;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.JobDetailBaseFragment;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.databinding.FragmentFieldSubDetailViewBinding;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.adapter.FieldDetailViewAdapter;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.manager.FieldDetailManager;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldDataItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.util.GuidanceLinesSelectedEvent;
import com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.wellatec.myjobs.tankmixdetails.ui.TankMixInfoIconHelper;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;
import com.wellatec.myjobs.toolbar.ToolbarHandlerFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View for displaying field detail information.
 */
public class FieldDetailViewFragment extends JobDetailBaseFragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Returned by getFragmentTag to identify this fragment.
     */
    public static final String FRAGMENT_TAG = "FRAGMENT_FIELD_DETAIL_VIEW";

    private FragmentFieldSubDetailViewBinding mFragmentFieldSubDetailViewBinding = null;
    private DetailSubViewContentItem mDetailSubViewContentItem = null;
    /**
     * Latest data received through onUpdateData; it outlives the view so styleRecyclerView can
     * fill a new adapter from it, and onDestroy clears it.
     */
    private DetailSubViewFieldDataItem mDetailSubViewFieldDataItem = null;
    private FieldDetailViewAdapter mFieldDetailViewAdapter = null;
    private TextView mNoAdditionalInfoTextView = null;
    /**
     * Read only by getManager, so it must be set before the manager is requested to take effect.
     */
    private String mSubViewId = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment gets no onOptionsItemSelected callbacks, so the toolbar back
        // button would not pop the back stack.
        setHasOptionsMenu(true);
        LOG.trace("onCreate() was called");
    }

    @Override
    public ManagerBase<?> getManager() {
        // Each call builds a new manager from the current mDataId, mSubViewId and mEditable, so
        // later changes to these fields do not reach managers created earlier.
        FieldDetailManager fieldDetailManager = new FieldDetailManager(mDataId, mSubViewId, getActivity());
        fieldDetailManager.setEditable(mEditable);
        return fieldDetailManager;
    }

    @Override
    public void onBackButtonPressed() {
        LOG.trace("onBackButtonPressed() was called");
        // Only hides the soft keyboard; the back stack is not touched here.
        KeyboardUtil.hideSoftKeyboard(getActivity());
    }

    /**
     * close the keyboard and pop the fragment back stack
     */
    private void hideKeyboardPopBackStack() {
        KeyboardUtil.hideSoftKeyboard(getActivity());
        getFragmentManager().popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        // attachToRoot is false because the returned root is added to the container by the
        // fragment framework.
        mFragmentFieldSubDetailViewBinding = DataBindingUtil.inflate(inflater,
                                                                     R.layout.fragment_field_sub_detail_view,
                                                                     container,
                                                                     false);
        View view = mFragmentFieldSubDetailViewBinding.getRoot();

        // The toolbar and the adapter are set up here, before onStart asks for data, so the first
        // reply finds an adapter to fill.
        styleToolbar(view);
        styleRecyclerView(view);

        // setupContentWithFieldDataItem uses this view without a null check, so it must be
        // assigned before any update event is handled.
        mNoAdditionalInfoTextView = (TextView) view.findViewById(R.id.field_detail_additional_information);

        return view;
    }

    @Override
    public void onDestroy() {
        mDetailSubViewFieldDataItem = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");

        // Inside a segmented container the parent fragment owns the back stack entry, so its
        // manager is popped rather than this fragment's.
        Fragment fragment = (isContainedBySegmentedFragment()) ? getParentFragment() : this;
        fragment.getFragmentManager().popBackStack();

        // Every menu item is treated as "back" and reported as consumed.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Data is requested again on every start, so the screen refreshes each time it comes back
        // into view; the answer comes through onUpdateData.
        fetchDetailSubViewContentItem();
        LOG.info("\nCURRENT SCREEN \nField detail view");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The shared toolbar handler is reset on attach so that styleToolbar can then set the
        // title and back button for this screen.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    /**
     * Handles the styling of the toolbar.
     *
     * @param view Inflated {@link View}.
     */
    private void styleToolbar(View view) {
        LOG.trace("styleToolBar was called");
        // The toolbar handler is looked up from the parent when the fragment sits inside a
        // segmented container, and from this fragment otherwise.
        ToolbarHandlerFragment fragment = ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment((isContainedBySegmentedFragment())
                                                                                                     ? getParentFragment()
                                                                                                     : this);
        fragment.setToolbarTitleResource(R.string.jdm_job_detail_field_field);
        fragment.showBackButton(true);
    }

    /**
     * Method for styling the {@link RecyclerView}.
     *
     * @param view inflated {@link View}.
     */
    private void styleRecyclerView(View view) {
        RecyclerView fieldRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_field_detail_sub_view_recycler_view);
        fieldRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFieldDetailViewAdapter = new FieldDetailViewAdapter();
        // If data arrived before this view was (re)created, the new adapter is filled from it at
        // once instead of waiting for the next update event.
        if (mDetailSubViewFieldDataItem != null) {
            mFieldDetailViewAdapter.setDetailSubViewFieldRateBaseItemList(mDetailSubViewFieldDataItem.getDetailSubViewFieldRateBaseItemList());
        }
        // Rows are given this handler so a tap opens the tank-mix detail for that row.
        mFieldDetailViewAdapter.setClickHandler(getClickHandler());
        fieldRecyclerView.setAdapter(mFieldDetailViewAdapter);
    }

    /**
     * Method for fetching the data for the view from the data source.
     */
    private void fetchDetailSubViewContentItem() {
        LOG.trace("Data for field detail view is being fetched");
        // The event carries no arguments; the reply is delivered as a FieldDetailUpdateDataEvent.
        EventBus.getDefault().post(new FieldDetailFetchDataEvent());
    }

    /**
     * Method for receiving new data to display in the subview.
     *
     * @param fieldDetailUpdateDataEvent Newly set data.
     */
    @Subscribe
    public void onUpdateData(FieldDetailUpdateDataEvent fieldDetailUpdateDataEvent) {
        // With the default @Subscribe thread mode this runs on the thread that posted the event.
        mDetailSubViewFieldDataItem = fieldDetailUpdateDataEvent.getDetailSubViewFieldDataItem();
        setupContentWithFieldDataItem();
    }

    /**
     * sets up the detail sub view content and fields data with the {@link DetailSubViewContentItem} and
     * {@link DetailSubViewFieldDataItem} and notify the detailViewAdapter for the RecyclerView
     */
    private void setupContentWithFieldDataItem() {
        // A null item is ignored, so the content shown before stays on screen.
        if (mDetailSubViewFieldDataItem != null) {
            mDetailSubViewContentItem = mDetailSubViewFieldDataItem.getDetailSubViewContentItem();
            // The content item is set on both the outer binding and the included content view's
            // binding, since each binds its own variable.
            mFragmentFieldSubDetailViewBinding.setDetailSubViewContentItem(mDetailSubViewContentItem);
            mFragmentFieldSubDetailViewBinding.fieldDetailContentView.setDetailSubViewContentItem(mDetailSubViewContentItem);
            // The adapter is null until onCreateView has run; in that case styleRecyclerView loads
            // the stored list later.
            if (mFieldDetailViewAdapter != null) {
                mFieldDetailViewAdapter.setDetailSubViewFieldRateBaseItemList(mDetailSubViewFieldDataItem.getDetailSubViewFieldRateBaseItemList());
                mFieldDetailViewAdapter.notifyDataSetChanged();
            }

            // The rate list must be non-null here; an empty list shows the "no additional
            // information" text and hides nothing else.
            if (!mDetailSubViewFieldDataItem.getDetailSubViewFieldRateBaseItemList().isEmpty()) {
                mNoAdditionalInfoTextView.setVisibility(View.GONE);
                LOG.trace("Additional TextView visibility is set to GONE");
            } else {
                mNoAdditionalInfoTextView.setVisibility(View.VISIBLE);
                LOG.trace("Additional TextView visibility is set to VISIBLE");
            }
        }
    }

    public void setSubViewId(String subViewId) {
        mSubViewId = subViewId;
    }

    @Subscribe
    public void onGuidanceLinesSelected(GuidanceLinesSelectedEvent event) {
        // The selection list allows several guidance lines and loads them for the work order
        // carried by the event.
        AddJobSelectionListFragment fragment = new AddJobSelectionListFragment();
        AddJobGuidanceLineSelectionProviderDefaultImpl provider = new AddJobGuidanceLineSelectionProviderDefaultImpl(getActivity());
        provider.setWorkOrderId(event.getWorkOrderId());

        fragment.setDataId(mDataId);
        fragment.setMultiSelectionEnabled(true);
        fragment.setAddJobSelectionListProvider(provider);

        // The list replaces the child fragment of the grandparent when inside a segmented
        // container, and of the parent otherwise, the same level that hosts this screen.
        FragmentUtil.replaceChildFragmentBase(fragment,
                                              (isContainedBySegmentedFragment())
                                              ? getParentFragment().getParentFragment()
                                              : getParentFragment());
    }

    @NonNull
    private ViewClickHandler<DetailSubViewFieldRateContentItem> getClickHandler() {
        return new ViewClickHandler<DetailSubViewFieldRateContentItem>(getContext()) {
            @Override
            public void onClick(View v, DetailSubViewFieldRateContentItem contentItem) {
                // The row's tag, id and top-right text, plus the job's mDataId, pick the tank mix
                // to show; the detail opens in this fragment's grandparent.
                TankMixInfoIconHelper.openTankMixDetailFragment(contentItem.getTag(),
                                                                contentItem.getId(),
                                                                contentItem.getRightTextTop(),
                                                                mDataId,
                                                                false,
                                                                false,
                                                                getParentFragment().getParentFragment());
            }
        };
    }

    @Override
    public String getSourceViewName() {
        // Constant name of the source view reported for this screen.
        return "job_item_selected_field";
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
