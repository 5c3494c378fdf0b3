/*
 * Shows the first step of creating a job: a list whose entries the user fills in before
 * continuing. onCreate prepares the provider and a new job id, and onStart registers this fragment
 * as the manager's listener and fetches data. The manager calls back with list items for the
 * adapter or with a configuration for a sub list to open. Item taps go from the adapter to the
 * manager by position. The Next menu item is enabled according to the manager's readiness check
 * and posts InitialAddJobCompleteEvent; the home button discards the job and pops the back stack.
 */
package com.wellatec.myjobs.addjob.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.adapter.InitialAddJobListAdapter;
import com.wellatec.myjobs.addjob.adapter.InitialAddJobListAdapterListener;
import com.wellatec.myjobs.addjob.addjobselectionlist.ui.AddJobSelectionListFragment;
import com.wellatec.myjobs.addjob.initial.events.InitialAddJobCompleteEvent;
import com.wellatec.myjobs.addjob.manager.InitialAddJobManager;
import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.addjob.provider.InitialAddJobProvider;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.selection.addjob.InitialAddJobFetchSelectedSelectionItemsEvent;
import com.wellatec.myjobs.common.exceptions.runtime.AdapterPreconditionException;
import com.wellatec.myjobs.common.exceptions.runtime.PreconditionFailedNotNullException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.library.adapter.SelectionOverviewBaseListAdapter;
import com.wellatec.myjobs.library.ui.BaseListFragment;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link BaseListFragment} which gets offered to the user when he wants to create a new
 * add job. In this {@link BaseListFragment} the user makes the initial selections of the new job.
 */
public class InitialAddJobFragment extends BaseListFragment implements InitialAddJobListAdapterListener, InitialAddJobListener {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    // Fragment tag of the initial add job fragment
    public static final String FRAGMENT_TAG = "FRAGMENT_ADD_JOB_INITIAL";

    /**
     * Set in createAdapter and cleared in onDestroy; onUpdateItemsWithList uses it without a null
     * check, while updateNextMenuItem checks it.
     */
    private InitialAddJobListAdapter mAdapter = null;
    /**
     * Set in onCreate and passed to the manager built in getManager.
     */
    private InitialAddJobProvider mInitialAddJobProvider = null;
    /**
     * Holds the object of the manager of this fragment
     */
    private InitialAddJobManager mManager = null;
    /**
     * Object holds the menu of this fragment.
     */
    private Menu mMenu = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This must run before super.onCreate. mManager is assigned only in getManager, which
        // builds it from this provider, and createNewJobId just below needs mManager to be set by
        // then.
        mInitialAddJobProvider = ClassManager
                .createInstanceForInterface(InitialAddJobProvider.class, getActivity());

        super.onCreate(savedInstanceState);
        // Each time this fragment is created, a new job id is made; the Next action later posts it
        // with InitialAddJobCompleteEvent.
        mManager.createNewJobId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_next, menu);
        FragmentUtil.applyActionBarClose((AppCompatActivity) getActivity());
        // The menu is kept so the Next item can be enabled or disabled later.
        mMenu = menu;
        super.onCreateOptionsMenu(menu, inflater);
        // Applies the manager's readiness now that mMenu is set; before this,
        // handleActivationOfContinueButton only logs.
        isReadyToContinue();
        LOG.trace("onCreateOptionsMenu() was called");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");

        // Home cancels the flow: an analytics event is logged, the manager discards the draft job
        // and this screen is popped from the back stack.
        if (item.getItemId() == android.R.id.home) {
            LOG.info("\nUSER ACTION \n" + "Back button was selected in Initial add job");
            AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class,
                    getActivity());
            analyticsHelper.logEventWithName("add_job_cancel_clicked");
            mManager.discardCurrentJob();
            getFragmentManager().popBackStack();
        } else if (item.getItemId() == R.id.menu_show_next) {
            LOG.info("\nUSER ACTION \n" + "Continue button was selected in Initial add job");
            showAddJobOverView();
        }
        // Every item is reported as handled, including ids that match neither branch.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //Reset to main toolbar fragment.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    @Override
    protected void styleToolbar(View rootView) {
        LOG.trace("styleToolbar() was called");
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdm_create_job_title);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setMltButtonVisibility(false, this);
    }

    @Override
    protected SelectionOverviewBaseListAdapter createAdapter() {
        // The adapter reports taps back to this fragment through onItemSelectedAtPosition.
        mAdapter = new InitialAddJobListAdapter(getActivity());
        mAdapter.setInitialAddJobListAdapterListener(this);
        return mAdapter;
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \n" + "Initial add job");
        // The listener is set before fetchData so that any callbacks from the fetch reach this
        // fragment.
        mManager.setListener(this);
        mManager.fetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());
        analyticsHelper.setScreenName("Add Job");
    }

    @Override
    public void onStop() {
        LOG.debug("InitialAddJobFragment onStop() called and unregistered mAdapter and"
                + " InitialAddJobFragment to EventBus.");

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // After these are cleared, handleActivationOfContinueButton only logs and
        // updateNextMenuItem posts an ErrorEvent.
        mMenu = null;
        mAdapter = null;
        mInitialAddJobProvider = null;
        mManager = null;

        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Each time the menu is prepared, the manager is asked over the event bus for the selected
        // items.
        updateNextMenuItem();
    }

    @Override
    public ManagerBase<?> getManager() {
        LOG.trace("getManager() was called");

        // Each call builds a new manager from mInitialAddJobProvider and replaces mManager, so the
        // provider must already be set in onCreate.
        mManager = new InitialAddJobManager(mInitialAddJobProvider, getActivity());

        return mManager;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * Posts an {@link InitialAddJobCompleteEvent} with the id of the current job.
     */
    private void showAddJobOverView() {
        LOG.trace("showAddJobOverview() was called");
        // Posted on the default EventBus with the job id the manager holds; subscribers to
        // InitialAddJobCompleteEvent carry the flow on.
        EventBus.getDefault().post(
                new InitialAddJobCompleteEvent(mManager.getJobId()));
    }

    /**
     * In this method the {@link com.wellatec.myjobs.addjob.manager.InitialAddJobManager} will be asked
     * if the selection list is valid (e.g. if there is a value selected in each group). Based on this data
     * the "next" button in the ActionBar might get enabled or disabled.
     */
    private void isReadyToContinue() {
        boolean isReadyToContinue = mManager.isReadyToContinue();
        LOG.debug("Selection next button is set to" + isReadyToContinue);
        handleActivationOfContinueButton(isReadyToContinue);

    }

    /**
     * This method enables or disables the next button in the {@link androidx.appcompat.widget.ActionBarContainer}
     *
     * @param enable the boolean to enable or disable the next button.
     */
    private void handleActivationOfContinueButton(boolean enable) {
        LOG.trace("handleActivationOfContinueButton() was called with the boolean: " + enable);

        // With no menu yet, the request is only logged and dropped; onCreateOptionsMenu applies
        // the state again once the menu exists.
        if (mMenu != null) {
            MenuItem nextMenuItem = mMenu.findItem(R.id.menu_show_next);
            // The inflated menu_next is expected to contain menu_show_next; if it is missing, an
            // exception is thrown instead of leaving the button in an unknown state.
            if (nextMenuItem == null) {
                LOG.error("Item does not exist in menu");
                throw new PreconditionFailedNotNullException("Item does not exist in menu");
            } else {
                LOG.trace("the menu next item enable is set to: " + enable);
                nextMenuItem.setEnabled(enable);
            }
        } else {
            LOG.info("Menu has not been initialized yet. Unable to change next menu item status.");
        }
    }

    /**
     * This method ask the {@link com.wellatec.myjobs.addjob.manager.InitialAddJobManager} which list items are selected
     * and sets them as selected in the list
     */
    private void updateNextMenuItem() {
        LOG.trace("updateNextMenuItem() was called");
        // If the adapter is missing, an ErrorEvent carrying an AdapterPreconditionException is
        // posted on the bus rather than thrown.
        if (mAdapter != null) {
            EventBus.getDefault().post(new InitialAddJobFetchSelectedSelectionItemsEvent());
            LOG.trace("A new initial add job fetch selected selection items event was send to the manager");
        } else {
            LOG.error("Selection list adapter is null! Unable to update data.");
            AdapterPreconditionException adapterException = new AdapterPreconditionException("Selection list adapter is not available!");
            EventBus.getDefault().post(new ErrorEvent(adapterException));
        }
    }

    @Override
    public void onItemSelectedAtPosition(int position) {
        LOG.info("\nUSER ACTION \n" + "Item at position " + position + " was selected in initial add job");
        // Only the position is passed on; the manager works out which entry it refers to.
        mManager.onItemSelected(position);
    }

    @Override
    public void onUpdateItemsWithList(List<DoubleTextContentItem> items) {
        mAdapter.applyData(items);
    }

    @Override
    public void onCreateAddJobSelectionListFragment(String dataId, InitialAddJobSubViewConfiguration configuration) {
        // Builds the sub list from the configuration supplied by the manager, then puts it in the
        // parent fragment, as SelectionStrategy.startFragmentWithDataId does.
        AddJobSelectionListFragment fragment = new AddJobSelectionListFragment();
        fragment.setAddJobSelectionListProvider(configuration.getAddJobSelectionListProvider());
        fragment.setMultiSelectionEnabled(configuration.isMultiSelection());
        fragment.setDataId(dataId);
        fragment.setSearchBarVisible(configuration.isHasSearchView());
        fragment.setSearchProvider(configuration.getSearchProvider());
        FragmentUtil.replaceChildFragmentBase(fragment, getParentFragment());
    }
}
