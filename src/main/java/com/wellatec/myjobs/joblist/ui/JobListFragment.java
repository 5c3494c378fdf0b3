/*
 * Shows the job list screen: a sectioned RecyclerView fed by a JobListDataProvider, time-frame
 * tabs, empty-state views, pull-to-sync, an add-job button, a side drawer menu and a
 * location-tracking (MLT) icon in the host toolbar. The provider must be handed in through
 * setJobListDataProvider before the view is created, because building the UI already asks it for
 * permissions and filter state. onCreateView creates the MLT manager and restore strategies and
 * styles the views, onActivityCreated attaches the adapter and fills the selection and menu
 * strategy maps, and onStart/onStop register and unregister this fragment and the adapter on the
 * default EventBus. Most outside communication is EventBus events: sync triggers, error reports,
 * menu updates and MLT status. Shared flags such as mIsConnected, mIsMltActive and mMenuIsVisible
 * are written by listeners and callbacks and read when the user acts.
 */
package com.wellatec.myjobs.joblist.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.components.menu.util.MenuUtil;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.connectivity.ConnectivityListener;
import com.wellatec.jdservices.connectivity.ConnectivityProvider;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.mlt.DefaultLocationProvider;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.LocationManager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.Manager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.ui.InitialAddJobFragment;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.constants.Constants;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.connectivitymonitor.ConnectivityEvent;
import com.wellatec.myjobs.common.events.menu.GpsSimulationToggleEvent;
import com.wellatec.myjobs.common.events.menu.UpdateMenuEvent;
import com.wellatec.myjobs.common.events.mlt.FineLocationAccessChangedEvent;
import com.wellatec.myjobs.common.events.mlt.MltOnOffEvent;
import com.wellatec.myjobs.common.events.provider.filter.JobListFilterAllSelectedEvent;
import com.wellatec.myjobs.common.events.provider.filter.JobListFilterAllUnselectedEvent;
import com.wellatec.myjobs.common.events.provider.jobdetail.ShowJobDetailsEvent;
import com.wellatec.myjobs.common.events.sectionlist.SectionListUpdateListEvent;
import com.wellatec.myjobs.common.events.selection.addjob.InitialAddJobInitializeManagerEvent;
import com.wellatec.myjobs.common.events.sync.TriggerSyncEvent;
import com.wellatec.myjobs.common.events.uploadnotification.UploadNotificationBarVisibilityEvent;
import com.wellatec.myjobs.common.exceptions.common.CommonFilterUtilReflectionException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemListNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSectionItemNotFoundException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.manager.ManagerListener;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.session.selection.SelectionSessionManager;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerInitializeException;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.ui.JobDetailSegmentBaseFragment;
import com.wellatec.myjobs.common.ui.JobDetailSegmentedFragment;
import com.wellatec.myjobs.common.ui.WordsDependingTextView;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.PermissionUtil;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.connectivity.ConnectivityMonitorManager;
import com.wellatec.myjobs.filter.mainfilter.ui.MainFilterListFragment;
import com.wellatec.myjobs.jobdetail.mapview.ui.MapOverviewDetailFragment;
import com.wellatec.myjobs.jobdetail.ui.DetailOverViewFragment;
import com.wellatec.myjobs.joblist.TabIndexEnum;
import com.wellatec.myjobs.joblist.adapter.SectionListAdapter;
import com.wellatec.myjobs.joblist.manager.JobListDataManager;
import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameOverdueItem;
import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameTodayItem;
import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameTomorrowItem;
import com.wellatec.myjobs.joblist.provider.JobListDataProvider;
import com.wellatec.myjobs.joblist.strategy.restore.TimeFrameFilterOverdueRestoreStrategy;
import com.wellatec.myjobs.joblist.strategy.restore.TimeFrameFilterRestoreStrategy;
import com.wellatec.myjobs.joblist.strategy.restore.TimeFrameFilterTodayRestoreStrategy;
import com.wellatec.myjobs.joblist.strategy.restore.TimeFrameFilterTomorrowRestoreStrategy;
import com.wellatec.myjobs.joblist.strategy.selection.TimeFrameFilterOverdueSelectionStrategy;
import com.wellatec.myjobs.joblist.strategy.selection.TimeFrameFilterSelectionStrategy;
import com.wellatec.myjobs.joblist.strategy.selection.TimeFrameFilterTodaySelectionStrategy;
import com.wellatec.myjobs.joblist.strategy.selection.TimeFrameFilterTomorrowSelectionStrategy;
import com.wellatec.myjobs.joblist.ui.actionbar.MenuFilterStrategy;
import com.wellatec.myjobs.joblist.ui.actionbar.MenuItemSelectedStrategy;
import com.wellatec.myjobs.joblist.ui.actionbar.MenuShowStrategy;
import com.wellatec.myjobs.joblist.ui.actionbar.ToolbarInteraction;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.machine.CurrentlyTrackedMachineDeletedEvent;
import com.wellatec.myjobs.machine.MltStatusChangedEvent;
import com.wellatec.myjobs.main.jdsync.SyncHandler;
import com.wellatec.myjobs.menu.ui.MenuFragment;
import com.wellatec.myjobs.mlt.manager.MltProviderManager;
import com.wellatec.myjobs.mlt.model.MltItem;
import com.wellatec.myjobs.mlt.ui.MltFragment;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;
import com.wellatec.myjobs.whatsnew.WhatsNewEvent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as ToolbarInteraction so toolbar actions call showMainFilterList and toggleMenu here, as
 * the click listener of the toolbar's MLT icon (see onClick), and as a ManagerListener so
 * MltProviderManager reports tracking status through onUpdateSingleData.
 */
public class JobListFragment extends BaseFragment implements ToolbarInteraction, View.OnClickListener,
        ManagerListener<MltItem> {
    /**
     * Returned by getFragmentTag so this fragment can be identified by tag.
     */
    public static final String FRAGMENT_TAG = "FRAGMENT_JOB_LIST";

    /**
     * Every log line of this class goes to the shared logger named "MY_J", not to a per-class
     * logger.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Together with ALPHA_END_VALUE and ANIMATION_DURATION this defines the MLT icon pulse: alpha
     * goes from 0.2 up to 1.0 in 500 ms, then back, so one full pulse takes one second.
     */
    private static final float ALPHA_START_VALUE = 1.0f;

    private static final float ALPHA_END_VALUE = 0.2f;

    private static final long ANIMATION_DURATION = 500L;

    private TextView mEmptyCreateNewJobTextView = null;
    private ImageView mEmptyImageView = null;
    private TextView mEmptyNoJobsFoundTextView = null;
    private TextView mEmptyPullToSyncTextView = null;
    private JobListDataProvider mJobListDataProvider = null;
    /**
     * Written only by the drawer listener's open and close callbacks, so it also tracks drawers
     * opened or closed by swipe; toggleMenu reads it to choose between opening and closing.
     */
    private boolean mMenuIsVisible = false;
    private RecyclerView mRecyclerView = null;
    private SectionListAdapter mSectionListAdapter = null;
    /**
     * Maps options menu item ids to their handlers; filled in createStrategyMap and read in
     * onOptionsItemSelected.
     */
    private SparseArray<MenuItemSelectedStrategy> mStrategyMap = new SparseArray<>();
    private SwipeRefreshLayout mSwipeContainer = null;
    private TabLayout mTabLayout = null;
    /**
     * Keyed by the runtime class of the stored time-frame filter item, not by an enum;
     * styleTabLayout reads it once to find which tab to preselect.
     */
    private HashMap<Class<?>, TimeFrameFilterRestoreStrategy> mTimeFrameFilterRestoreStrategy = new HashMap<>();
    /**
     * Keyed by TabIndexEnum, whose ordinal is used as the tab position both here and in
     * handleTabSelectionAnalyticsLog.
     */
    private HashMap<TabIndexEnum, TimeFrameFilterSelectionStrategy> mTimeFrameFilterStrategy = new HashMap<>();
    private LinearLayout mUploadNotificationContainer = null;
    private LinearLayout mUploadedToastLinearLayout = null;
    private MenuFragment mMenuFragment;
    private ConnectivityProvider mConnectivityProvider;
    /**
     * Stays false until the connectivity listener reports an established connection, so a
     * pull-to-refresh before any callback is handled as offline.
     */
    private boolean mIsConnected;
    private ConnectivityMonitorManager mConnectivityMonitorManager;
    private FloatingActionButton mFloatingActionButton;
    private ImageView mMltImageView;
    private MltProviderManager mMltProviderManager;
    /**
     * Drives the MLT icon colour and pulse in updateMltStatusIcon; set from MLT manager updates
     * and MltStatusChangedEvent, and cleared when location access is denied or the tracked machine
     * is deleted.
     */
    private boolean mIsMltActive = false;
    /**
     * False on the first onViewCreated of this instance and true afterwards, so
     * checkForLocationAccess runs only when the view is created again on the same fragment.
     */
    private boolean shouldCheckForLocationAccess;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Picks the location provider before any view exists: the GPS_SIMULATION feature flag
        // decides between the NMEA provider and the default one. The connectivity monitor is
        // created here because checkForLocationAccess relies on it later for the GPS state.
        super.onCreate(savedInstanceState);
        LOG.trace("onCreate() was called");
        FeatureToggleHandler featureToggleHandler =
                ClassManager.createInstanceIfNeededForInterface(FeatureToggleHandler.class, this);
        final boolean isGpsSimulationEnabled =
                featureToggleHandler.isFeatureEnabled("GPS_SIMULATION");
        initializeLocationProvider(isGpsSimulationEnabled);
        mConnectivityMonitorManager = new ConnectivityMonitorManager(getContext());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated before the filter icon is tinted, because
        // checkIfFilterHasBeenActivated looks up R.id.menu_filter in this menu.
        inflater.inflate(R.menu.menu_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
        checkIfFilterHasBeenActivated(menu);
        LOG.trace("onCreateOptionsMenu() was called");
    }

    @Override
    public ManagerBase<?> getManager() {
        // Builds a new JobListDataManager on each call, wrapping whatever provider is set at that
        // moment, so setJobListDataProvider has to run first.
        return new JobListDataManager(mJobListDataProvider, getActivity());
    }

    private void addConnectivityListener() {
        // A new ConnectivityProvider is made on each view creation. onDestroyView cleans it up,
        // and onDestroy does so again only if it is still set.
        mConnectivityProvider = new ConnectivityProvider(getActivity());

        // Both callbacks record the state in mIsConnected, which the pull-to-refresh handler
        // reads, and log the same analytics event with the value "offline" or "online".
        mConnectivityProvider.addListener(new ConnectivityListener() {
            @Override
            public void onConnectionLost() {
                mIsConnected = false;
                AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation(
                        "internet_connection_availability_state",
                        "offline");

                AnalyticsHelper analyticsHelper = ClassManager
                        .createInstanceIfNeededForInterface(
                                AnalyticsHelper.class,
                                getActivity());
                analyticsHelper
                        .logEventWithNameAndLogInformation("global_internet_connec_avail_changed",
                                analyticsLogInformation);
            }

            @Override
            public void onConnectionEstablished() {
                mIsConnected = true;
                AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation(
                        "internet_connection_availability_state",
                        "online");

                AnalyticsHelper analyticsHelper = ClassManager
                        .createInstanceIfNeededForInterface(
                                AnalyticsHelper.class,
                                getActivity());
                analyticsHelper
                        .logEventWithNameAndLogInformation("global_internet_connec_avail_changed",
                                analyticsLogInformation);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: the MLT manager must exist before onViewCreated styles the toolbar. The
        // restore strategy map must be filled before initializeUi, because styleTabLayout looks up
        // the tab to preselect in it.
        View view = inflater.inflate(R.layout.fragment_sectioned_list, container, false);
        initializeMltManager();
        LOG.trace("onCreateView() was called");
        createTimeFrameFilterRestoreStrategy();

        initializeUi(view);
        addConnectivityListener();
        // Declaring an options menu makes the host call onCreateOptionsMenu, which inflates the
        // menu and tints the filter icon.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Listener registrations on the provider, the adapter and the click and refresh hooks are
        // dropped here, so nothing keeps the destroyed view hierarchy alive or calls into it.
        mJobListDataProvider.removeAllListeners();
        mRecyclerView.setAdapter(null);
        mSectionListAdapter = null;
        mRecyclerView = null;

        mMltProviderManager = null;

        mFloatingActionButton.setOnClickListener(null);
        mFloatingActionButton = null;

        mSwipeContainer.setOnRefreshListener(null);
        mSwipeContainer = null;

        mMltImageView.setOnClickListener(null);
        mMltImageView = null;

        // The connectivity provider is released with the view; a new one is made by
        // addConnectivityListener on the next onCreateView.
        mConnectivityProvider.cleanUp(getActivity());
        mConnectivityProvider = null;

        mTabLayout = null;
        mMenuFragment = null;
        super.onDestroyView();
    }

    private void initializeMltManager() {
        // A failed initialize is only logged. The listener is still attached and the location
        // history upload is still started, which happens on every call, including the
        // re-initialisation from onStart.
        mMltProviderManager = new MltProviderManager(getActivity());
        try {
            mMltProviderManager.initialize();
        } catch (ManagerInitializeException e) {
            LOG.error("Manager failed to initialize");
        }
        mMltProviderManager.addListener(this);
        Manager.getInstance().startLocationHistoryUpload();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the RecyclerView found there is available for the adapter.
        // The two strategy maps are filled before the user can pick a menu item or tab. The
        // empty-state views are then set from the adapter's item count.
        initializeDataList();

        createStrategyMap();
        createTimeFrameFilterStrategyMap();

        setNoJobsViewVisibility();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is restyled on every view creation because the MLT icon and title belong to
        // the host toolbar, which this fragment shares.
        styleToolbar();
        if (shouldCheckForLocationAccess) {
            checkForLocationAccess();
        }
        shouldCheckForLocationAccess = true;
    }

    private void checkForLocationAccess() {
        // Either GPS being off or the fine location permission being missing is treated as denied
        // access, which disables MLT and greys the icon.
        if (!mConnectivityMonitorManager.isGpsConnected() || !PermissionUtil.isFineLocationAccessGranted(getContext())) {
            changedFineLocationAccess(new FineLocationAccessChangedEvent(false));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A sticky FineLocationAccessChangedEvent posted elsewhere is consumed here; only a denial
        // has an effect, and a granted event is ignored.
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(
                AnalyticsHelper.class, getActivity());
        analyticsHelper.setScreenName("Job List");
        FineLocationAccessChangedEvent event = EventBus.getDefault().getStickyEvent(FineLocationAccessChangedEvent.class);
        if (event != null) {
            boolean isGranted = event.isGranted();
            if (!isGranted) {
                changedFineLocationAccess(new FineLocationAccessChangedEvent(false));
            }
        }
        // Clears every sticky event on the default bus, not only the location one.
        EventBus.getDefault().removeAllStickyEvents();
        // Requests fresh MLT data and redraws the icon from the current mIsMltActive value.
        mMltProviderManager.fetchData();
        updateMltStatusIcon();
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStop uninitializes the MLT manager, so a restart after a stop has to initialize it
        // again before it is used.
        if(!mMltProviderManager.isInitialized()) {
            initializeMltManager();
        }

        LOG.info("\nCURRENT SCREEN " + "\n" + "Job List");
        LOG.trace("onStart() was called");
        // The adapter is registered next to this fragment so it gets its own list events while the
        // screen is started. It must already exist, which onActivityCreated ensures.
        EventBus.getDefault().register(this);
        EventBus.getDefault().register(mSectionListAdapter);

        EventBus.getDefault().post(new InitialAddJobInitializeManagerEvent());

        // Visibility of the empty views and the upload bar is refreshed on every start, because
        // data or upload state may have changed while the fragment was stopped.
        setNoJobsViewVisibility();

        SyncHandler syncHandler = ClassManager.getInstanceForInterface(SyncHandler.class);
        updateUploadNotificationBarVisibility(syncHandler.isUploadingData());
        // Posted on every start, together with the add-job manager event above.
        EventBus.getDefault().post(new WhatsNewEvent());
    }

    @Override
    public void onStop() {
        LOG.trace("onStop() was called");
        super.onStop();
        // Unregisters in the reverse order of onStart. The MLT manager is uninitialized here,
        // which is why onStart checks isInitialized.
        EventBus.getDefault().unregister(mSectionListAdapter);
        EventBus.getDefault().unregister(this);
        try {
            mMltProviderManager.unInitialize();
        } catch (ManagerUnInitializeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The null check is needed because onDestroyView normally has already cleaned up the
        // connectivity provider and cleared the field.
        if (mConnectivityProvider != null) {
            mConnectivityProvider.cleanUp(getActivity());
            mConnectivityProvider = null;
        }
        mRecyclerView = null;
        mTabLayout = null;
        mSwipeContainer = null;
        mSectionListAdapter = null;
        mEmptyNoJobsFoundTextView = null;
        mEmptyImageView = null;
        mUploadedToastLinearLayout = null;
        // The strategy maps are created only by field initializers, so after they are cleared here
        // this instance does not fill them again.
        mStrategyMap = null;
        mTimeFrameFilterStrategy = null;
        mTimeFrameFilterRestoreStrategy = null;
        mMenuIsVisible = false;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        LOG.trace("onDetach() was called");
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.debug("onOptionsItemSelected() was called for: " + item.getTitle());
        // Looks up the handler by menu item id. SparseArray.get returns null for an id without an
        // entry, so every item in R.menu.menu_list has to be in mStrategyMap. Returning true marks
        // every item as handled here.
        mStrategyMap.get(item.getItemId()).onMenuItemSelected(this);

        return true;
    }

    private void initializeUi(View view) {
        // styleFloatingActionButton and styleTabLayout both query mJobListDataProvider, so the
        // provider must be set before the view is created. styleMenu adds the drawer's
        // MenuFragment into this layout.
        styleRecyclerView(view);
        styleTabLayout(view);
        styleLoadingSpinner(view);
        styleFloatingActionButton(view);
        styleEmptyTextViews(view);
        styleEmptyImageView(view);
        styleUploadedToast(view);
        initializeSwipeToRefresh(view);
        initializeDrawerListener(view);
        styleMenu();
        styleUploadNotificationBar(view);
    }

    private void styleUploadedToast(View view) {
        mUploadedToastLinearLayout = (LinearLayout) view.findViewById(R.id.fragment_sectioned_list_uploaded_jobs_layout);
        // The uploaded toast starts hidden and is shown only by
        // changeUploadNotificationBarVisibility.
        changeUploadToastVisibility(View.GONE);
    }

    private void styleMenu() {
        mMenuFragment = new MenuFragment();
        // Uses getFragmentManager, not the child manager, to put the menu into the container
        // inside this fragment's layout. The commit is asynchronous.
        getFragmentManager().beginTransaction().replace(R.id.fragment_sectioned_list_menu_container, mMenuFragment).commit();
    }

    private void initializeSwipeToRefresh(View view) {
        LOG.trace("initializeSwipeToRefresh() was called");
        mSwipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);

        mSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The analytics event is logged for every pull, before connectivity is checked.
                AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation(
                        "event_source_view",
                        "pull_to_refresh");

                AnalyticsHelper analyticsHelper = ClassManager
                        .createInstanceForInterface(
                                AnalyticsHelper.class,
                                getActivity());
                analyticsHelper.logEventWithNameAndLogInformation("global_sync", analyticsLogInformation);

                LOG.debug("onRefresh() was called");
                if (mIsConnected) {
                    LOG.info("Internet connection is available");
                    // This event is also received by onSyncTriggered in this fragment, which keeps
                    // the refresh spinner running until onUpdateData stops it.
                    EventBus.getDefault().post(new TriggerSyncEvent());
                } else {
                    LOG.debug("Internet connection is not available");
                    // Offline: the spinner is stopped at once and a ConnectivityEvent is posted
                    // for other subscribers to handle.
                    mSwipeContainer.setRefreshing(false);
                    EventBus.getDefault().post(new ConnectivityEvent());
                }
            }
        });
    }

    private void styleFloatingActionButton(View view) {
        LOG.trace("styleFloatingActionButton() was called");
        mFloatingActionButton = view.findViewById(R.id.jd_floating_action_button);

        // The button is shown or hidden from the user's job creation permission. onUpdateData
        // re-evaluates it whenever the list updates.
        handleFloatingActionButtonVisibility();

        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LOG.info("\nUSER ACTION \n" + "Add job button in job list was selected");
                AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(
                        AnalyticsHelper.class, getActivity());
                analyticsHelper.logEventWithName("job_list_add_job_clicked");
                // Opens the add-job flow by replacing the parent fragment's child, so the job list
                // itself is swapped out.
                FragmentUtil.replaceChildFragmentBase(new InitialAddJobFragment(), getParentFragment());
            }
        });
    }

    private void handleFloatingActionButtonVisibility() {
        // Either session exception is logged and posted as an ErrorEvent, and the permission stays
        // false, so the button is hidden.
        boolean hasJobCreatePermission = false;
        try {
            hasJobCreatePermission = mJobListDataProvider.hasJobCreationPermission();
        } catch (MyJobsSessionManagerInitializeException e) {
            String errorMessage = "Getting user access level failed: " + e.getLocalizedMessage();
            LOG.error(errorMessage);
            EventBus.getDefault().post(new ErrorEvent(e));
        } catch (MyJobsSessionManagerSessionAccessFailedException e) {
            String errorMessage = "Getting user access level failed: " + e.getLocalizedMessage();
            LOG.error(errorMessage);
            EventBus.getDefault().post(new ErrorEvent(e));
        }

        if (hasJobCreatePermission) {
            mFloatingActionButton.show();
        } else {
            mFloatingActionButton.hide();
        }
    }

    private void styleLoadingSpinner(View view) {
        LOG.trace("styleLoadingSpinner() was called");

        ProgressBar loadingSpinner = (ProgressBar) view.findViewById(R.id.loading_spinner);
        // This screen never shows the loading spinner from the shared layout.
        loadingSpinner.setVisibility(View.GONE);
    }

    private void styleRecyclerView(View view) {
        LOG.trace("styleRecyclerView() was called");
        mRecyclerView = (RecyclerView) view.findViewById(R.id.sectioned_recycler_view);

        // Uses a LinearLayoutManager with its default vertical orientation.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void styleToolbar() {
        // Starts an MLT data fetch and reuses the host toolbar's MLT image view, registering this
        // fragment as its click listener so taps reach onClick.
        mMltProviderManager.fetchData();
        mMltImageView = ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).getMltImageView(this);
        mMltImageView.setOnClickListener(this);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdm_title_my_jobs);
        final FeatureToggleHandler featureToggleHandler = ClassManager.createInstanceIfNeededForInterface(FeatureToggleHandler.class, getActivity());
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setMltButtonVisibility(true, this);
        // The job list is a top-level screen, so the toolbar shows the MLT button and no back
        // button.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(false);
    }

    private void styleTabLayout(View view) {
        LOG.trace("styleTabLayout() was called");

        mTabLayout = (TabLayout) view.findViewById(R.id.sectioned_list_tab_layout);
        // Each tab's label is moved into a custom view with the same text. The tab's own text is
        // cleared so the label is not drawn twice.
        MenuUtil.styleTabLayout(mTabLayout);

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = getTabView(getActivity(), tab.getText());
                tab.setText(null);
                tab.setCustomView(tabView);
            }
        }

        // Assumes the stored filter state is one of the three time frame item classes in the map.
        // A state that cannot be loaded comes back as today; any other class makes this lookup or
        // the call below fail.
        TimeFrameFilterRestoreStrategy timeFrameFilterRestoreStrategy =
                mTimeFrameFilterRestoreStrategy.get(getCurrentTabTimeFrameFilterState().getClass());

        // The restore strategy returns a TabIndexEnum whose ordinal is used as the tab position,
        // so the enum's declaration order must match the tab order in the layout; the selection
        // listener uses the same mapping in reverse.
        TabLayout.Tab selectedTab =
                mTabLayout.getTabAt(timeFrameFilterRestoreStrategy.getTabIndexForSelectedTab().ordinal());
        if (selectedTab != null) {
            // The tab is selected before the selection listener is attached below, so restoring
            // the saved tab does not re-run its selection strategy or log analytics.
            selectedTab.select();
        } else {
            LOG.warn("Unable to select tab based on the current tab filter event type " +
                    getCurrentTabTimeFrameFilterState().toString() + ".");
        }

        // Hide time frame tabs if "All" filter is selected
        if (getShowAllStatus()) {
            // Only the initial state is set here; selectAllFilter and unselectAllFilter toggle the
            // tabs later when the All filter changes.
            mTabLayout.setVisibility(View.GONE);
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LOG.trace("onTabSelected() was called");
                // The tab position indexes TabIndexEnum.values(), and that value picks the
                // selection strategy; the analytics log is written after the strategy has run.
                // Reselecting the same tab does nothing.
                TimeFrameFilterSelectionStrategy tabSelectionStrategy =
                        mTimeFrameFilterStrategy.get(TabIndexEnum.values()[tab.getPosition()]);
                tabSelectionStrategy.updateTimeFrameFilterSelection();
                handleTabSelectionAnalyticsLog(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LOG.trace("onTabUnselected() was called");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LOG.trace("onTabReselected() was called");
            }
        });
    }

    @SuppressLint("InflateParams")
    private View getTabView(Context context, CharSequence text) {
        // Inflated with no parent because TabLayout attaches the view itself through
        // setCustomView; the lint warning about a null root is suppressed for this reason.
        View tabView = LayoutInflater.from(context).inflate(R.layout.tab_item_text_view, null);
        WordsDependingTextView wordsDependingTextView =
                (WordsDependingTextView) tabView.findViewById(R.id.tab_item_text_view);
        wordsDependingTextView.setText(text);

        return tabView;
    }

    private void styleEmptyTextViews(View view) {
        LOG.trace("styleEmptyTextView() was called");
        // These views are only looked up here; setNoJobsViewVisibility decides when they are
        // shown.
        mEmptyNoJobsFoundTextView = (TextView) view.findViewById(R.id.sectioned_list_empty_text_view);
        mEmptyPullToSyncTextView = (TextView) view.findViewById(R.id.sectioned_list_empty_text_view_small);
        mEmptyCreateNewJobTextView = (TextView) view.findViewById(R.id.sectioned_list_empty_text_view_bottom);
    }

    private void styleEmptyImageView(View view) {
        LOG.trace("styleEmptyImageView() was called");
        mEmptyImageView = (ImageView) view.findViewById(R.id.sectioned_list_empty_image_view);
    }

    private void styleUploadNotificationBar(View view) {
        LOG.trace("styleUploadNotificationBar() was called");
        mUploadNotificationContainer = (LinearLayout) view.findViewById(R.id.sectioned_list_upload_notification_container);
    }

    private void initializeDataList() {
        LOG.trace("initializeDataList() was called");
        // A new adapter is created on each activity creation and given the same provider. onStart
        // registers it on the EventBus.
        mSectionListAdapter = new SectionListAdapter();
        mSectionListAdapter.setDataProvider(mJobListDataProvider);

        mRecyclerView.setAdapter(mSectionListAdapter);
    }

    private void setNoJobsViewVisibility() {
        // Example: with 0 items and the create permission all four views are visible; with 0 items
        // and no permission only the two text views show; with any items all four are hidden. A
        // permission lookup error counts as no permission.
        int employeeJobsSize = mSectionListAdapter.getItemCount();
        int viewVisibility = View.VISIBLE;

        if (employeeJobsSize != 0) {
            viewVisibility = View.GONE;
        }

        mEmptyNoJobsFoundTextView.setVisibility(viewVisibility);
        mEmptyPullToSyncTextView.setVisibility(viewVisibility);

        boolean hasJobCreatePermission = false;
        try {
            hasJobCreatePermission = mJobListDataProvider.hasJobCreationPermission();
        } catch (MyJobsSessionManagerInitializeException e) {
            String errorMessage = "Getting user access level failed: " + e.getLocalizedMessage();
            LOG.error(errorMessage);
            EventBus.getDefault().post(new ErrorEvent(e));
        } catch (MyJobsSessionManagerSessionAccessFailedException e) {
            String errorMessage = "Getting user access level failed: " + e.getLocalizedMessage();
            LOG.error(errorMessage);
            EventBus.getDefault().post(new ErrorEvent(e));
        }
        if (!hasJobCreatePermission) {
            viewVisibility = View.GONE;
        }
        mEmptyCreateNewJobTextView.setVisibility(viewVisibility);
        mEmptyImageView.setVisibility(viewVisibility);
    }

    private boolean getShowAllStatus() {
        // Defaults to false when no user is logged in, so the time-frame tabs stay visible in that
        // case.
        boolean isShowAllFilterActive = false;

        try {
            isShowAllFilterActive = mJobListDataProvider.getCurrentAllFilterState();
        } catch (SessionManagerNoCurrentUserException e) {
            LOG.error("No currently logged in user found");
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }

        return isShowAllFilterActive;
    }

    private SelectionListBaseItem getCurrentTabTimeFrameFilterState() {

        // Today, as the session manager gives when nothing was saved, stays if loading fails.
        SelectionListBaseItem currentTimeFramePreference =
                new SelectionListTimeFrameTodayItem(true);
        try {
            // Each of the four failures is logged and posted as an ErrorEvent, and the today
            // default above is returned.
            currentTimeFramePreference = mJobListDataProvider.getCurrentSeparatorFilterState();
        } catch (SessionManagerPreferencesCouldNotLoadException e) {
            String errorMessage = "Getting the current time frame filter state failed. \n" + e.getMessage();
            LOG.error(errorMessage);
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        } catch (SelectionSessionManagerDeserializeException e) {
            String errorMessage = "Getting the current time frame filter state failed. \n" + e.getMessage();
            LOG.error(errorMessage);
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        } catch (CommonFilterUtilReflectionException e) {
            String errorMessage = "Getting the current time frame filter state failed. \n" + e.getMessage();
            LOG.error(errorMessage);
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        } catch (SessionManagerNoCurrentUserException e) {
            String errorMessage = "Getting the current time frame filter state failed. \n" + e.getMessage();
            LOG.error(errorMessage);
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }

        return currentTimeFramePreference;
    }

    private void updateUploadNotificationBarVisibility(boolean shouldBeVisible) {
        // The bar's visibility simply follows the flag: VISIBLE when true, GONE otherwise.
        if (shouldBeVisible) {
            mUploadNotificationContainer.setVisibility(View.VISIBLE);
        } else {
            mUploadNotificationContainer.setVisibility(View.GONE);
        }
    }

    private void changeUploadToastVisibility(int visibility) {
        // The null check covers calls after onDestroy has cleared the layout, including the
        // delayed hide below.
        if (mUploadedToastLinearLayout != null) {
            mUploadedToastLinearLayout.setVisibility(visibility);

            if (View.VISIBLE == visibility) {
                // The Handler is created inside runOnUiThread so it is bound to the main looper.
                // After Constants.UPLOAD_TOAST_DISPLAY_DURATION_IN_MILLISECONDS the toast is
                // hidden again; hiding with GONE schedules nothing further.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                changeUploadToastVisibility(View.GONE);
                            }
                        }, Constants.UPLOAD_TOAST_DISPLAY_DURATION_IN_MILLISECONDS);
                    }
                });
            }
        }
    }

    @Override
    public void showMainFilterList() {
        LOG.info("showMainFilterList() was called. Filter Menu is now shown.");
        // The filter list replaces the parent fragment's child, the same way the add-job and
        // detail screens are opened.
        FragmentUtil.replaceChildFragmentBase(new MainFilterListFragment(), getParentFragment());
    }

    @Override
    public void toggleMenu() {
        // The drawer is looked up through the activity rather than this fragment's view. It opens
        // and closes at the END edge, and which action is taken depends on mMenuIsVisible.
        DrawerLayout drawerLayout =
                (DrawerLayout) getActivity().findViewById(R.id.fragment_sectioned_list_drawer_layout);

        if (!mMenuIsVisible) {
            LOG.debug("toggleMenu() was called. Menu is now shown.");
            drawerLayout.openDrawer(GravityCompat.END);
        } else {
            LOG.debug("toggleMenu() was called. Menu is now hidden.");
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    private void initializeDrawerListener(View view) {
        LOG.trace("initializeDrawerListener() called.");
        DrawerLayout drawerLayout = (DrawerLayout) view.findViewById(R.id.fragment_sectioned_list_drawer_layout);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening logs the analytics event, marks the menu visible, starts the menu's
                // last-sync-time updates and posts UpdateMenuEvent so the menu refreshes its
                // contents.
                LOG.info("\nUSER ACTION \n" + "Side Menu was opened");

                AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(
                        AnalyticsHelper.class, getActivity());
                AnalyticsLogInformation logInformation = new AnalyticsLogInformation(
                        "event_source_view", "job_list");

                analyticsHelper.logEventWithNameAndLogInformation("global_side_panel_opened",
                        logInformation);
                mMenuIsVisible = true;
                mMenuFragment.startLastSyncTimeUpdates();
                EventBus.getDefault().post(new UpdateMenuEvent());
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                LOG.info("\nUSER ACTION \n" + "Side Menu was closed");
                mMenuIsVisible = false;
                // mMenuFragment is cleared in onDestroyView, so a close arriving after that must
                // not touch it.
                if (mMenuFragment != null) {
                    mMenuFragment.stopLastSyncTimeUpdates();
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GpsSimulationToggleEvent event) {
        // Sticky, so a toggle posted while this fragment was not registered is delivered when
        // onStart registers it. Enabling tries the NMEA provider. Disabling initializes the
        // default provider and also sets it on LocationManager.
        boolean isGpsSimulation = event.isGpsSimulationEnabled();
        if (isGpsSimulation) {
            initializeLocationProvider(isGpsSimulation);
        } else {
            setDefaultLocationProvider();
            LocationManager.getInstance().setLocationProvider(DefaultLocationProvider.getInstance());
        }
        // The event is removed after it is handled so it is not delivered again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void initializeLocationProvider(boolean isGpsSimulationEnabled) {
        if (isGpsSimulationEnabled) {
            // If the NMEA provider cannot be activated, the default provider is initialized and
            // the GPS_SIMULATION flag is written back with the false result, turning the feature
            // off.
            boolean nmeaIsActivated = LocationManager.getInstance().activateNmeaProvider();
            if (!nmeaIsActivated) {
                LOG.warn("Can't set nema location provider, default location provider will be set");
                setDefaultLocationProvider();

                FeatureToggleHandler featureToggleHandler =
                        ClassManager.createInstanceIfNeededForInterface(FeatureToggleHandler.class, this);
                featureToggleHandler.changeFeatureStatus(nmeaIsActivated,
                        "GPS_SIMULATION");
            }
        } else {
            // Without simulation only the default provider is initialized here; setting it on
            // LocationManager is done by the toggle event handler.
            setDefaultLocationProvider();
        }
    }

    private void setDefaultLocationProvider() {
        final DefaultLocationProvider defaultLocationProvider = DefaultLocationProvider.getInstance();
        // The default provider is a singleton initialized with the activity and a name string
        // resource, on every call.
        defaultLocationProvider.initialize(getActivity(), getActivity().getString(R.string.jdm_mlt_notification_char_sequence_name));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateData(SectionListUpdateListEvent event) {
        LOG.trace("onUpdateData() was called.");

        boolean isRefreshing = event.isRefreshing();
        boolean isSwipeRefreshing = mSwipeContainer.isRefreshing();

        // The spinner stays on only if both the event and the swipe layout say it is refreshing.
        // Example: event true and swipe false gives false. This handler can therefore stop the
        // spinner but never start it.
        mSwipeContainer.setRefreshing(isRefreshing && isSwipeRefreshing);
        setNoJobsViewVisibility();
        // Permission or data may have changed with the update, so the empty views and the add
        // button are re-evaluated.
        handleFloatingActionButtonVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncTriggered(TriggerSyncEvent triggerSyncEvent) {
        LOG.trace("onSyncTriggered() was called.");
        // Starts the spinner for any TriggerSyncEvent, whether it came from a pull here or from
        // elsewhere.
        mSwipeContainer.setRefreshing(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showDetailFragment(ShowJobDetailsEvent event) {
        LOG.info("\nUSER ACTION \n"
                + "Job detail view will be shown for Job with local id " +
                "(jobId_workAssignmentId): " + event.getId());

        MyJobsSessionManager myJobsSessionManager =
                ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, getActivity());

        JobIdentifier jobIdentifier = null;
        try {
            // The event id has the form jobId_workAssignmentId, as the log line above shows. If it
            // cannot be split or parsed, jobIdentifier stays null and an ErrorEvent is posted.
            jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(event.getId());
            LOG.debug("the job identifier was set for the work assignment id: " + event.getId());
        } catch (CommonIdConversionUtilInvalidLongValueException e) {
            String errorMessage = e.getMessage();
            LOG.error(errorMessage);
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        } catch (CommonIdConversionUtilInvalidNumberOfIdsException e) {
            String errorMessage = e.getMessage();
            LOG.error(errorMessage);
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }

        try {
            // The session manager is initialized even if parsing failed, but the current work
            // assignment is only set when an identifier was parsed. The detail screen is opened in
            // every case.
            myJobsSessionManager.initialize();
            LOG.debug("the session manager was initialized");
        } catch (MyJobsSessionManagerInitializeException e) {
            String errorMessage = e.getMessage();
            LOG.error(errorMessage);
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }

        try {
            if (jobIdentifier != null) {
                myJobsSessionManager.setCurrentWorkAssignmentId(jobIdentifier.getWorkAssignmentId());
                LOG.debug("the work assignment id was set to: " + jobIdentifier.getWorkAssignmentId());
            } else {
                LOG.error("job identifier was null");
            }

        } catch (MyJobsSessionManagerSessionAccessFailedException e) {
            String errorMessage = e.getMessage();
            LOG.error(errorMessage);
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }

        LinkedHashMap<String, JobDetailSegmentBaseFragment> segmentedFragments = new LinkedHashMap<>(); //NOTE: The LinkedHashMap keeps the insertion order of the segments
        DetailOverViewFragment detailFragment = new DetailOverViewFragment();
        // Only the details segment gets the raw string id; the map segment is created without one.
        detailFragment.setDataId(event.getId());
        segmentedFragments.put(getString(R.string.jdm_job_detail_toggle_details), detailFragment);

        MapOverviewDetailFragment mapFragment = new MapOverviewDetailFragment();
        segmentedFragments.put(getString(R.string.jdm_job_detail_toggle_map), mapFragment);

        JobDetailSegmentedFragment segmentedFragment = new JobDetailSegmentedFragment();
        segmentedFragment.setSegmentedFragments(segmentedFragments);

        // The segmented detail view replaces the parent fragment's child, so the list is swapped
        // out while details are shown.
        FragmentUtil.replaceChildFragmentBase(segmentedFragment, getParentFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAllFilter(JobListFilterAllSelectedEvent event) {
        LOG.info("\nUSER ACTION \nAll Filter was activated");
        // Activating the All filter hides the time-frame tabs, the same state styleTabLayout sets
        // on creation when the filter is already on.
        mTabLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unselectAllFilter(JobListFilterAllUnselectedEvent event) {
        LOG.info("\nUSER ACTION \nAll Filter was deactivated");
        mTabLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUploadNotificationBarVisibility(final UploadNotificationBarVisibilityEvent event) {
        LOG.trace("changeUploadNotificationBarVisibility() was called.");
        // The bar follows the event's flag, but the uploaded toast is shown, and later hidden,
        // whatever that flag is.
        updateUploadNotificationBarVisibility(event.isVisible());
        changeUploadToastVisibility(View.VISIBLE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changedFineLocationAccess(FineLocationAccessChangedEvent event) {
        // Called from the bus and directly from checkForLocationAccess and onResume with a
        // synthetic denied event. Only a denial acts: MLT is disabled and the icon greyed.
        final boolean isFineLocationAccessGranted = event.isGranted();
        if (!isFineLocationAccessGranted) {
            mMltProviderManager.disableMlt();

            mIsMltActive = false;
            updateMltStatusIcon();
        }
        // Every sticky event on the default bus is cleared, whether access was granted or denied.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void createStrategyMap() {
        // Only these two menu ids get handlers; onOptionsItemSelected depends on this map covering
        // every item it can receive.
        mStrategyMap.put(R.id.menu_filter, new MenuFilterStrategy());
        LOG.trace("MenuFilterStrategy was created");
        mStrategyMap.put(R.id.menu_show, new MenuShowStrategy());
        LOG.trace("MenuShowStrategy was created");
    }

    private void createTimeFrameFilterStrategyMap() {
        // One selection strategy per TabIndexEnum value; the tab listener indexes this map with
        // the enum value at the tab's position.
        mTimeFrameFilterStrategy.put(TabIndexEnum.TODAY, new TimeFrameFilterTodaySelectionStrategy());
        LOG.trace("TimeFrameFilterTodaySelectionStrategy was created");
        mTimeFrameFilterStrategy.put(TabIndexEnum.TOMORROW, new TimeFrameFilterTomorrowSelectionStrategy());
        LOG.trace("TimeFrameFilterTomorrowSelectionStrategy was created");
        mTimeFrameFilterStrategy.put(TabIndexEnum.OVERDUE, new TimeFrameFilterOverdueSelectionStrategy());
        LOG.trace("TimeFrameFilterOverdueSelectionStrategy was created");
    }

    private void createTimeFrameFilterRestoreStrategy() {
        // One restore strategy per time-frame item class that getCurrentTabTimeFrameFilterState
        // can return.
        mTimeFrameFilterRestoreStrategy.put(SelectionListTimeFrameTodayItem.class, new TimeFrameFilterTodayRestoreStrategy());
        LOG.trace("TimeFrameFilterTodayRestoreStrategy was created");
        mTimeFrameFilterRestoreStrategy.put(SelectionListTimeFrameTomorrowItem.class, new TimeFrameFilterTomorrowRestoreStrategy());
        LOG.trace("TimeFrameFilterTomorrowRestoreStrategy was created");
        mTimeFrameFilterRestoreStrategy.put(SelectionListTimeFrameOverdueItem.class, new TimeFrameFilterOverdueRestoreStrategy());
        LOG.trace("TimeFrameFilterOverdueRestoreStrategy was created");
    }

    private void checkIfFilterHasBeenActivated(Menu menu) {
        LOG.trace("check if filter has been activated");
        // A new SelectionSessionManager is created and initialized for each menu creation. Any
        // failure posts an ErrorEvent and returns early, leaving the filter icon untinted.
        SelectionSessionManager selectionSessionManager = ClassManager.createInstanceForInterface(SelectionSessionManager.class);
        List filterList;
        try {
            selectionSessionManager.initialize();
            filterList = selectionSessionManager.getSelectionList();
            LOG.trace("selectionSessionManager initialized and filterList from selectionSessionManager set");
        } catch (SelectionSessionManagerInitializeException e) {
            String errorMessage = e.getMessage();
            LOG.error(errorMessage);
            EventBus.getDefault().post(new ErrorEvent(e));
            return;
        } catch (SessionManagerNoCurrentUserException e) {
            String errorMessage = e.getMessage();
            LOG.error(errorMessage);
            EventBus.getDefault().post(new ErrorEvent(e));
            return;
        } catch (SelectionSessionManagerDeserializeException e) {
            String errorMessage = e.getMessage();
            LOG.error(errorMessage);
            EventBus.getDefault().post(new ErrorEvent(e));
            return;
        } catch (SessionManagerPreferencesCouldNotLoadException e) {
            String errorMessage = e.getMessage();
            LOG.error(errorMessage);
            EventBus.getDefault().post(new ErrorEvent(e));
            return;
        }
        Drawable icon = ContextCompat.getDrawable(getActivity(), R.drawable.ic_filter);
        // mutate gives this wrapped drawable its own state, so tinting it does not change other
        // users of the same icon resource.
        Drawable wrapped = DrawableCompat.wrap(icon.mutate());
        MenuItem menuItem = menu.findItem(R.id.menu_filter);


        // Any stored selection, whatever its size, marks the filter as active and tints the icon
        // with the activated colour.
        if (!filterList.isEmpty()) {
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(getActivity(), R.color.filter_icon_activated));
            LOG.info("\nSTATUS INFORMATION \nFilter has been activated in job list.");
            LOG.debug("Filter has been set with " + filterList.size() + " filters.");
        } else {
            LOG.info("\nSTATUS INFORMATION \nNo Filter was activated in job list.");
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(getActivity(), R.color.filter_icon_deactivated));
        }

        // SRC_IN paints the tint over the icon's shape, replacing its original colours.
        DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_IN);
        menuItem.setIcon(wrapped);
    }


    private void updateMltStatusIcon() {

        // The icon view is assigned in styleToolbar and cleared in onDestroyView; calls outside
        // that window do nothing.
        if (mMltImageView == null) return;

        final Drawable myJobDrawable = DrawableCompat.wrap(
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_mlt).mutate());
        // Inactive: grey tint and any running pulse is cleared. Active: activated tint and an
        // endless alpha pulse between 0.2 and 1.0, reversing every 500 ms.
        if (!mIsMltActive) {
            DrawableCompat.setTint(myJobDrawable, ContextCompat.getColor(getActivity(), R.color.filter_icon_deactivated));
            mMltImageView.clearAnimation();
        } else {
            DrawableCompat.setTint(myJobDrawable, ContextCompat.getColor(getActivity(), R.color.filter_icon_activated));
            final AlphaAnimation anim = new AlphaAnimation(ALPHA_END_VALUE, ALPHA_START_VALUE); //to change visibility from 0.2 to 1.0
            anim.setDuration(ANIMATION_DURATION); //duration - half a second
            anim.setRepeatCount(Animation.INFINITE); //Repeat animation infinitely
            anim.setRepeatMode(Animation.REVERSE);  //animation will start from end point once ended.
            anim.start();  //to start animation
            mMltImageView.startAnimation(anim);
        }
        mMltImageView.setImageDrawable(myJobDrawable);
    }

    @Override
    public void onClick(View v) {
        // This listener is set only on the MLT toolbar icon, so each click logs the event and
        // opens the MLT screen in the parent fragment.
        final AnalyticsHelper analyticsHelper = ClassManager
                .createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());
        analyticsHelper.logEventWithName("job_list_mobile_location_sharing_clicked");
        MltFragment mltFragment = new MltFragment();
        FragmentUtil.replaceChildFragment(mltFragment, getParentFragment());
    }

    @Override
    public void onUpdateSingleData(MltItem mltItem) {
        // Stores the state and broadcasts it as MltOnOffEvent. The icon is not redrawn here; it
        // takes the new value at the next updateMltStatusIcon call.
        mIsMltActive = mltItem.isMltEnabled();
        EventBus.getDefault().post(new MltOnOffEvent(mIsMltActive));
    }

    @Override
    public void onUpdateListData(List<MltItem> mltItem) {
        // UI does not need to be updated here
    }

    /**
     * Sets the {@link JobListDataProvider} to be used
     *
     * @param jobListDataProvider The {@link JobListDataProvider} which is needed for the data access.
     */
    public void setJobListDataProvider(JobListDataProvider jobListDataProvider) {
        // Has to be called before the view is created, because UI setup, the adapter and
        // getManager all read this provider.
        mJobListDataProvider = jobListDataProvider;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentlyTrackedMachineDeleted(CurrentlyTrackedMachineDeletedEvent event) {
        // Losing the tracked machine turns tracking off in this view and greys the icon at once.
        mIsMltActive = false;
        updateMltStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MltStatusChangedEvent event) {
        LOG.info("Tracking for machine was changed, the machine ident was: " + event.getMachineIdent());
        // Status change events carry the new tracking state directly, and the icon is redrawn from
        // it.
        mIsMltActive = event.isMltActive();
        updateMltStatusIcon();
    }

    /**
     * Logs the selected quick filter tab together with the current number of jobs.
     *
     * @param tab The current selected tab.
     */
    private void handleTabSelectionAnalyticsLog(TabLayout.Tab tab) {
        // Adds up the content item counts of all sections. Example: sections holding 2, 0 and 5
        // jobs log 7. A section that throws adds nothing and posts an ErrorEvent.
        int jobEntriesCount = 0;
        if (null != mJobListDataProvider) {
            for (int i = 0; i < mJobListDataProvider.getSectionItemCount(); i++) {
                try {
                    jobEntriesCount += mJobListDataProvider.getContentItemCountForSectionPosition(i);
                } catch (JobListProviderSectionItemNotFoundException e) {
                    ErrorEvent errorEvent = new ErrorEvent(e);
                    EventBus.getDefault().post(errorEvent);
                } catch (JobListProviderContentItemListNotFoundException e) {
                    ErrorEvent errorEvent = new ErrorEvent(e);
                    EventBus.getDefault().post(errorEvent);
                }
            }
        }

        List<AnalyticsLogInformation> analyticsLogInformationList =
                new ArrayList<>();
        // The quick filter type is the TabIndexEnum value at the tab's position, logged through
        // its toString.
        analyticsLogInformationList.add(new AnalyticsLogInformation(
                "quick_filter_type",
                TabIndexEnum.values()[tab.getPosition()].toString()));
        analyticsLogInformationList.add(new AnalyticsLogInformation("number_of_jobs",
                String.valueOf(jobEntriesCount)));

        AnalyticsHelper analyticsHelper = ClassManager
                .createInstanceIfNeededForInterface(
                        AnalyticsHelper.class,
                        getActivity());
        analyticsHelper.logEventWithNameAndLogInformationList(
                "job_list_quick_filter_due_date_clicked",
                analyticsLogInformationList);
    }

    @Override
    public String getFragmentTag() {
        // Same constant as FRAGMENT_TAG.
        return FRAGMENT_TAG;
    }
}
