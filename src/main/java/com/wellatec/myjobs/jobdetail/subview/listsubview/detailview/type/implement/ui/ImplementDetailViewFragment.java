/*
 * Shows a job's implements as a vertical list under a headline that holds an implement count
 * string. The data arrives over EventBus: onStart posts two fetch events, and the update events
 * that answer them reach onUpdateData and onUpdateImplementCountString. onUpdateData keeps the
 * list in mJobDetailImplementItemList and pushes it to the adapter. onCreateView builds the list,
 * toolbar and headline through initializeUi. getManager builds an ImplementDetailManager from the
 * inherited mDataId and mSubViewId, so setSubViewId has to be called before the manager is
 * requested.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.common.util.FragmentSetupUtil;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.implementdetail.ImplementDetailFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.implementdetail.ImplementDetailFetchImplementCountStringEvent;
import com.wellatec.myjobs.common.events.provider.implementdetail.ImplementDetailUpdateDataEvent;
import com.wellatec.myjobs.common.events.provider.implementdetail.ImplementDetailUpdateImplementCountStringEvent;
import com.wellatec.myjobs.common.exceptions.runtime.AdapterPreconditionException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.JobDetailBaseFragment;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.adapter.ImplementDetailViewListAdapter;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.manager.ImplementDetailManager;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel.JobDetailImplementItem;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImplementDetailViewFragment extends JobDetailBaseFragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Created only in styleRecyclerView during onCreateView. It is null until then, which is why
     * onUpdateData and updateAdapterData both check it before use.
     */
    private ImplementDetailViewListAdapter mImplementDetailViewListAdapter = null;
    /**
     * Holds the newest items to show and starts empty. onUpdateData replaces it even when no
     * adapter exists yet, so updateAdapterData can hand the latest list to an adapter created
     * later.
     */
    private List<JobDetailImplementItem> mJobDetailImplementItemList = new ArrayList<>();
    private TextView mTextView = null;
    /**
     * Passed unchanged into ImplementDetailManager by getManager. It stays null unless
     * setSubViewId was called first.
     */
    private String mSubViewId = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, Android does not route menu item clicks, including the back button enabled
        // in styleToolbar, to onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_implement_detail_view, container, false);
        initializeUi(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nImplement detail view");

        // Requests for updating content
        ImplementDetailFetchDataEvent implementDetailFetchDataEvent = new ImplementDetailFetchDataEvent();
        // These are posted on every start, so the data is requested again each time the screen
        // becomes visible. The answers come back as the update events handled below, not as return
        // values.
        EventBus.getDefault().post(implementDetailFetchDataEvent);

        ImplementDetailFetchImplementCountStringEvent implementDetailFetchImplementCountStringEvent = new ImplementDetailFetchImplementCountStringEvent();
        EventBus.getDefault().post(implementDetailFetchImplementCountStringEvent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        LOG.info("\nUSER ACTION \nBack button was selected in Implement detail view detail view");
        // The result of FragmentSetupUtil is returned as is. The back-button message above is
        // logged for every selected item, not just the back button.
        return FragmentSetupUtil.onMenuOptionsItemSelected(item, this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initializeUi(View view) {
        styleRecyclerView(view);
        styleToolbar(view);
        styleTextView(view);
        LOG.trace("UI of the ImplementDetailFragment has been initialized");
    }

    private void styleRecyclerView(View view) {
        LOG.trace("styleRecyclerView() was called");
        RecyclerView recyclerView = view.findViewById(R.id.detail_view_implements_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        mImplementDetailViewListAdapter = new ImplementDetailViewListAdapter();
        recyclerView.setAdapter(mImplementDetailViewListAdapter);
        // Called right after the adapter is attached so that any list already received by
        // onUpdateData is shown. With nothing received yet, this gives the adapter the initial
        // empty list.
        updateAdapterData();
    }

    private void updateAdapterData() {
        // Creates no adapter here. When none exists, the missing adapter is reported as an
        // ErrorEvent wrapping an AdapterPreconditionException on the bus.
        if(mImplementDetailViewListAdapter != null) {
            mImplementDetailViewListAdapter.setJobDetailImplementItemList(mJobDetailImplementItemList);
            mImplementDetailViewListAdapter.notifyDataSetChanged();
            LOG.debug("updateAdapterData() has been called with a list of " + mJobDetailImplementItemList.size() + " implements");

        } else {
            LOG.error("Implement adapter is null! Unable to update data.");
            AdapterPreconditionException adapterPreconditionException = new AdapterPreconditionException("Implement detail adapter is not available!");
            EventBus.getDefault().post(new ErrorEvent(adapterPreconditionException));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // In the fragment lifecycle onAttach runs before onCreateView, so the toolbar handler is
        // reset here before styleToolbar fetches it.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    private void styleToolbar(View view) {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdm_job_detail_header_implement);
        // Shows the back button whose clicks reach onOptionsItemSelected.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        LOG.trace("styleToolBar was called");
    }

    private void styleTextView(View view) {
        mTextView = (TextView) view.findViewById(R.id.detail_view_implements_text_headline);
    }

    public void setSubViewId(String subViewId) {
        mSubViewId = subViewId;
    }

    /**
     * This method describes what to do when receiving a ImplementDetailUpdateDataEvent.
     * @param implementDetailUpdateDataEvent that contain the updated data and indicates that this method should be called
     */
    @Subscribe
    public void onUpdateData(ImplementDetailUpdateDataEvent implementDetailUpdateDataEvent) {
        List<JobDetailImplementItem> jobDetailImplementItems = implementDetailUpdateDataEvent.getJobDetailImplementItemList();
        // Stores the event's own list object rather than a copy, so the same list is referenced
        // here and by the adapter.
        mJobDetailImplementItemList = jobDetailImplementItems;
        if(mImplementDetailViewListAdapter != null) {
            LOG.debug("mImplementDetailViewListAdapter will be updated with " + jobDetailImplementItems.size() + " items");
            mImplementDetailViewListAdapter.setJobDetailImplementItemList(jobDetailImplementItems);
            mImplementDetailViewListAdapter.notifyDataSetChanged();

        } else {
            // The stored list is shown later, when styleRecyclerView creates the adapter and calls
            // updateAdapterData.
            LOG.info("ImplementDetailViewListAdapter in ImplementDetailView Fragment is null. New data will be updated as soon as it is available.");
        }
    }

    /**
     * This method describes what to do when receiving a ImplementDetailUpdateImplementCountStringEvent.
     * @param implementDetailUpdateImplementCountStringEvent that contain the implement count string.
     */
    @Subscribe
    public void onUpdateImplementCountString(ImplementDetailUpdateImplementCountStringEvent implementDetailUpdateImplementCountStringEvent) {
        LOG.debug("Implement Count has been updated with: " + implementDetailUpdateImplementCountStringEvent.getImplementCountString());
        // Relies on onCreateView having run, since mTextView is only assigned in styleTextView.
        mTextView.setText(implementDetailUpdateImplementCountStringEvent.getImplementCountString());
    }

    @Override
    public ManagerBase<?> getManager() {
        // A new manager is built on each call, carrying mDataId from the base class, the current
        // mSubViewId and the activity.
        return new ImplementDetailManager(mDataId, mSubViewId, getActivity());
    }

    @Override
    public String getFragmentTag() {
        return null;
    }
}
