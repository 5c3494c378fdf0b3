/*
 * Shows the job information screen for the job in mDataId: a list of rows built by the provider,
 * with a toolbar back button. A JobInformationManager wrapping the provider is created in
 * getManager, given the job id in onCreate and asked to fetch data on each onStart. It reports
 * back through the JobInformationListener callbacks, and their rows go to the adapter. Selecting a
 * row forwards its position to the manager, and a request to open a selection list builds an
 * AddJobSelectionListFragment from the given configuration and swaps it into the parent fragment.
 */
package com.wellatec.myjobs.addjob.jobinformation.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.adapter.InitialAddJobListAdapter;
import com.wellatec.myjobs.addjob.adapter.InitialAddJobListAdapterListener;
import com.wellatec.myjobs.addjob.addjobselectionlist.ui.AddJobSelectionListFragment;
import com.wellatec.myjobs.addjob.jobinformation.manager.JobInformationManager;
import com.wellatec.myjobs.addjob.jobinformation.povider.JobInformationProvider;
import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.library.adapter.SelectionOverviewBaseListAdapter;
import com.wellatec.myjobs.library.ui.BaseListFragment;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobInformationAddJobFragment extends BaseListFragment implements InitialAddJobListAdapterListener,
        JobInformationListener {

    public static final String FRAGMENT_TAG = "FRAGMENT_ADD_JOB_JOB_INFORMATION";

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private InitialAddJobListAdapter mInitialAddJobListAdapter = null;
    private JobInformationProvider mJobInformationProvider = null;
    private JobInformationManager mJobInformationManager = null;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Assigned before super.onCreate because getManager wraps this provider; setJobId below
        // relies on mJobInformationManager, which only getManager assigns, so it expects that call
        // to have happened during super.onCreate.
        mJobInformationProvider = ClassManager.createInstanceForInterface(JobInformationProvider.class, getActivity());
        super.onCreate(savedInstanceState);
        mJobInformationManager.setJobId(mDataId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        LOG.trace("onOptionsItemSelected() was called");
        final int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            LOG.info("\nUSER ACTION \nBack button was selected in job information view");
            getFragmentManager().popBackStack();
        }
        // Returns true for every item, so the menu event counts as handled even when it is not the
        // home button.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    @Override
    protected void styleToolbar(View rootView) {
        LOG.trace("styleToolbar() was called");
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this)
                .setToolbarTitleResource(R.string.jdm_job_detail_header_job_information);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
    }

    @Override
    protected SelectionOverviewBaseListAdapter createAdapter() {
        mInitialAddJobListAdapter = new InitialAddJobListAdapter(getActivity());
        mInitialAddJobListAdapter.setInitialAddJobListAdapterListener(this);
        return mInitialAddJobListAdapter;
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nJob Information");
        // The listener is set before fetchData so the rows produced by the fetch reach this
        // fragment; running this on every start reloads the job each time the screen becomes
        // visible again.
        mJobInformationManager.setJobInformationListener(this);
        mJobInformationManager.fetchData();
    }

    @Override
    public void onDestroy() {
        // References are cleared before super.onDestroy so the fragment stops holding the adapter,
        // provider and manager once it is destroyed.
        mInitialAddJobListAdapter = null;
        mJobInformationProvider = null;
        mJobInformationManager = null;
        super.onDestroy();
    }

    @Override
    public ManagerBase<?> getManager() {
        LOG.trace("getManager() was called");
        // Builds a new manager on each call and keeps it in the field that onCreate, onStart and
        // the listener callbacks use.
        mJobInformationManager = new JobInformationManager(mJobInformationProvider);
        return mJobInformationManager;
    }

    @Override
    public void onItemSelectedAtPosition(int position) {
        LOG.info("\nUSER ACTION \nItem at position " + position + " was selected in job information");
        mJobInformationManager.onItemSelected(position);
    }

    @Override
    public void onUpdateItemsWithList(List<DoubleTextContentItem> contentItemList) {
        // Rows arrive in the order the conversion produced them: task first, then client.
        mInitialAddJobListAdapter.applyData(contentItemList);
    }

    @Override
    public void onCreateAddJobSelectionListFragment(String jobId, InitialAddJobSubViewConfiguration
            initialAddJobSubViewConfiguration) {
        // Every setting of the new fragment comes from the configuration, except the job id, which
        // is passed in separately.
        final AddJobSelectionListFragment addJobSelectionListFragment = new AddJobSelectionListFragment();
        addJobSelectionListFragment.setAddJobSelectionListProvider(initialAddJobSubViewConfiguration
                .getAddJobSelectionListProvider());
        addJobSelectionListFragment.setMultiSelectionEnabled(initialAddJobSubViewConfiguration.isMultiSelection());
        addJobSelectionListFragment.setDataId(jobId);
        addJobSelectionListFragment.setSearchBarVisible(initialAddJobSubViewConfiguration.isHasSearchView());
        addJobSelectionListFragment.setSearchProvider(initialAddJobSubViewConfiguration.getSearchProvider());

        FragmentUtil.replaceChildFragmentBase(addJobSelectionListFragment, getParentFragment());
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
