/*
 * Shows the list of organizations the signed-in user can pick from, and reports the choice to a
 * listener set from outside. On create it obtains the organization provider and prepares the
 * no-data dialog, and on view creation it builds the swipe layout, list, loading dialog and
 * toolbar. On every start it initializes the provider, registers itself and requests the
 * organizations and user name; on stop it unregisters and closes its dialogs. Provider callbacks
 * drive the loading dialog, fill the adapter or show the no-data dialog, and forward errors, while
 * the toolbar back button and the no-data dialog both log the user out.
 */
package com.wellatec.components.orgselection.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellatec.components.common.util.FragmentSetupUtil;
import com.wellatec.components.orgselection.adapter.OrganizationSelectionAdapter;
import com.wellatec.components.orgselection.api.exceptions.organization.OrganizationSelectionProviderBaseException;
import com.wellatec.components.orgselection.api.exceptions.organization.OrganizationSelectionProviderInitializeException;
import com.wellatec.components.orgselection.api.provider.OrganizationSelectionProvider;
import com.wellatec.components.orgselection.api.provider.OrganizationSelectionProviderListener;
import com.wellatec.components.orgselection.api.uimodel.OrganizationItem;
import com.wellatec.components.orgselection.listener.OrganizationSelectionAdapterListener;
import com.wellatec.components.orgselection.listener.OrganizationSelectionFragmentListener;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.dialog.ProgressDialog;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.analytics.AnalyticsUserProperty;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.main.login.LoginHandler;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrganizationSelectionFragment extends Fragment implements OrganizationSelectionAdapterListener, OrganizationSelectionProviderListener {

    public static final String FRAGMENT_TAG = "FRAGMENT_DETAIL_VIEW_NOTES";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Number of full rows the list is sized to show, plus part of one more (see
     * calculateRecyclerViewSize).
     */
    private static final int NUMBER_OF_ITEMS_TO_SHOW = 4;
    /**
     * Fraction of one row height added below the full rows so part of the next row is visible.
     */
    private static final double PERCENT_FOR_ITEM_HEIGHT = 0.7;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Starts empty so the adapter has a list before the first load; it is replaced by the
     * provider's list on success, and its size is reported in the selection analytics event.
     */
    private List<OrganizationItem> mOrganizationItemList = new ArrayList<>();
    private OrganizationSelectionAdapter mOrganizationSelectionAdapter = null;
    private OrganizationSelectionFragmentListener mOrganizationSelectionFragmentListener = null;
    private OrganizationSelectionProvider mOrganizationProvider;
    private ProgressDialog mProgressDialog;
    private AlertDialog mNoDataAlertDialog;
    private TextView mTextView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        // The provider is obtained from ClassManager for the interface, with the activity as
        // argument; onStart and onStop both use it, so it must be set here.
        mOrganizationProvider = ClassManager.createInstanceIfNeededForInterface(OrganizationSelectionProvider.class, getActivity());
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
        // Built once here and reused; because it is not cancelable, the user can close it only
        // through its logout button.
        createNoDataAlertDialog();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        View rootView = inflater.inflate(R.layout.fragment_organization_selection_base, container, false);
        // Filled later by onFetchedUserName with the user's name.
        mTextView = rootView.findViewById(R.id.organization_selection_title);
        // Creates the adapter and loading dialog that the provider callbacks and onStop use.
        initializeUi(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nOrganization selection");
        try {
            // Runs on every start, so the list is fetched again each time the fragment becomes
            // visible. An initialization failure is logged and posted as an ErrorEvent on the
            // default EventBus instead of reaching the fragment listener.
            fetchOrganizationList();
        } catch (OrganizationSelectionProviderInitializeException e) {
            LOG.error(e.getMessage());
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters first so provider callbacks stop arriving; fetchOrganizationList registers
        // again on the next start. Both dialogs are closed so none stays attached to a stopped
        // screen.
        mOrganizationProvider.removeListener(this);
        mProgressDialog.dismiss();
        mNoDataAlertDialog.dismiss();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_org_selection, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean selected;
        switch (item.getItemId()) {
            case android.R.id.home:
                LOG.info("\nUSER ACTION \nBack button was selected in organization selection");
                LOG.trace("onOptionsItemSelected() was called");
                AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_view", "select_organization");
                ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity()).logEventWithNameAndLogInformation("global_logout", analyticsLogInformation);
                ClassManager.getInstanceForInterface(LoginHandler.class).doLogoutWithoutAlert();
                selected = FragmentSetupUtil.onMenuOptionsItemSelected(item, OrganizationSelectionFragment.this);
                break;
            default:
                selected = true;
                break;
        }

        return selected;
    }

    private void createNoDataAlertDialog() {
        mNoDataAlertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.jdm_alert_no_organizations)
                .setCancelable(false)
                .setPositiveButton(R.string.jdm_alert_logout_action, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LOG.trace("The DialogInterface: " + dialog.getClass() + "calls the onClick");
                        ClassManager.getInstanceForInterface(LoginHandler.class).doLogoutWithoutAlert();
                    }
                }).create();
    }

    /**
     * Order matters: initialize may throw before anything is registered, and the listener is added
     * before fetchOrganizations so the loading callbacks reach this fragment. The user name
     * request gets this fragment directly as its callback target.
     */
    private void fetchOrganizationList() throws OrganizationSelectionProviderInitializeException {
        mOrganizationProvider.initialize();
        mOrganizationProvider.addListener(this);
        mOrganizationProvider.fetchOrganizations();
        mOrganizationProvider.fetchUserName(this);

    }

    private void initializeUi(View rootView) {
        styleRefreshLayout(rootView);
        styleRecyclerView(rootView);
        styleLoadingIndicator();
        styleToolbar(rootView);
    }

    private void styleToolbar(View rootView) {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdm_menu_organization);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
    }

    private void styleRefreshLayout(View view) {
        LOG.trace("styleRefreshLayout() was called");

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_organization_selection_swipe_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(false);
                OrganizationSelectionFragment.this.refreshItems();
            }
        });
        // The swipe layout gets the same fixed height as the recycler view, so it does not grow
        // with the list.
        final ViewGroup.LayoutParams layoutParams = mSwipeRefreshLayout.getLayoutParams();
        layoutParams.height = calculateRecyclerViewSize();
        mSwipeRefreshLayout.setLayoutParams(layoutParams);
    }

    /**
     * Must be set before the user picks an item or an error arrives: with no listener, selections
     * only log analytics and errors are only logged.
     */
    public void setOrganizationSelectionFragmentListener(OrganizationSelectionFragmentListener organizationSelectionFragmentListener) {
        mOrganizationSelectionFragmentListener = organizationSelectionFragmentListener;
    }

    private void styleRecyclerView(View view) {
        LOG.trace("styleRecyclerView() was called");
        RecyclerView recyclerView = view.findViewById(R.id.organization_selection_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        final ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = calculateRecyclerViewSize();
        recyclerView.setLayoutParams(layoutParams);

        // A new adapter is created with each view and starts with the current list; taps come back
        // through onOrganizationSelected.
        mOrganizationSelectionAdapter = new OrganizationSelectionAdapter();
        mOrganizationSelectionAdapter.setOrganizationItemList(mOrganizationItemList);
        mOrganizationSelectionAdapter.setOrganizationSelectionAdapterListener(this);
        recyclerView.setAdapter(mOrganizationSelectionAdapter);
    }

    private void refreshItems() {
        LOG.trace("refreshItems() was called");
    }

    /**
     * Calculation of the recyclerview size, so that the predefined number of items plus a partly
     * visible one fit into the mSwipeRefreshLayout.
     *
     * @return height in pixels of the mSwipeRefreshLayout to show the predefined number of elements
     */
    private int calculateRecyclerViewSize() {
        // Example: with a 100 px row and 10 px spacing the result is 4 × 100 + 10 + 70 + 10 = 490
        // px, that is four rows, two gaps and 70 % of a fifth row. The fraction is truncated to an
        // int, so 0.7 × 115 = 80.5 gives 80.
        final int heightOfItem = getActivity().getResources().getDimensionPixelSize(R.dimen.organization_selection_item_height);
        final int spaceBetweenItems =
                getActivity().getResources().getDimensionPixelSize(R.dimen.organization_selection_item_space_between_items);
        final int extraSpaceForHalfVisibleItem = (int) (PERCENT_FOR_ITEM_HEIGHT * heightOfItem);
        return (NUMBER_OF_ITEMS_TO_SHOW * heightOfItem) + spaceBetweenItems + extraSpaceForHalfVisibleItem + spaceBetweenItems;
    }

    private void styleLoadingIndicator() {
        // Touching outside does not close it; the finish and error callbacks and onStop dismiss
        // it.
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.jdm_alert_loading_organization_list));
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    private void showOrganizationSelectionProgressBarLoadingIndicator() {
        mProgressDialog.show();
    }

    private void hideOrganizationSelectionProgressBarLoadingIndicator() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onOrganizationSelected(OrganizationItem organizationItem) {

        AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("available_organizations", String.valueOf(mOrganizationItemList.size()));
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity()).logEventWithNameAndLogInformation("select_org_clicked", analyticsLogInformation);

        if (mOrganizationSelectionFragmentListener != null) {
            if (organizationItem.isPermissionToAccessOrganization()) {
                mOrganizationSelectionFragmentListener.onOrganizationSelected(organizationItem.getOrganizationId());
            } else {
                onOrganizationWithoutPermissionSelected(organizationItem);
            }
        }
    }

    @Override
    public void onOrganizationWithoutPermissionSelected(OrganizationItem organizationItem) {
        // Shows a new, non-cancelable dialog on each call; its OK button only writes a trace line,
        // and closing it leaves the selection unchanged.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.jdm_alert_error_access_forbidden_title)
                .setMessage(R.string.jdm_alert_error_access_forbidden_message)
                .setCancelable(false)
                .setPositiveButton(R.string.jdm_common_label_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LOG.trace("Permission denied dialog is closed by the user");
                            }
                        })
                .create()
                .show();
    }

    @Override
    public void onStartLoadingOrganizationList() {
        showOrganizationSelectionProgressBarLoadingIndicator();
    }

    @Override
    public void onFinishLoadingOrganizationListWithSuccess(List<OrganizationItem> organizationItemList) {
        hideOrganizationSelectionProgressBarLoadingIndicator();
        // The provider's list replaces both the field and the adapter's list, and
        // notifyDataSetChanged redraws every row because the rows are not diffed. The list size is
        // also stored as an analytics user property.
        mOrganizationItemList = organizationItemList;
        mOrganizationSelectionAdapter.setOrganizationItemList(organizationItemList);
        mOrganizationSelectionAdapter.notifyDataSetChanged();
        AnalyticsUserProperty analyticsUserProperty = new AnalyticsUserProperty("number_orgs_associated", String.valueOf(organizationItemList.size()));
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity()).setupUserProperty(analyticsUserProperty);
    }

    @Override
    public void onFinishLoadingOrganizationListWithNoResultData() {
        LOG.trace("No organizations could be fetched.");
        hideOrganizationSelectionProgressBarLoadingIndicator();
        // The list keeps whatever it showed before; only the dialog is added.
        mNoDataAlertDialog.show();
    }

    @Override
    public void onFetchedUserName(String userName) {
        // mTextView is set in onCreateView, so this callback needs the view to exist.
        mTextView.setText(userName);
    }


    @Override
    public void onError(OrganizationSelectionProviderBaseException e) {
        LOG.error("An error occurred in the organization provider: " + e.getMessage());
        // The loading dialog is closed so it does not stay over the list after a failed load.
        hideOrganizationSelectionProgressBarLoadingIndicator();
        // Errors are only logged when no listener is set.
        if (null != mOrganizationSelectionFragmentListener) {
            mOrganizationSelectionFragmentListener.onError(e);
        }
    }
}
