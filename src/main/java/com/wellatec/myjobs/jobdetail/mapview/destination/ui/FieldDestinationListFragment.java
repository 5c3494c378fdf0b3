/*
 * Shows the destinations of one job as a list and opens a route in Google Maps to the tapped one.
 * A provider is created in onCreate, and getManager wraps it with the job id in a
 * FieldDestinationManager. onStart shows a progress bar and starts the fetch, and the data comes
 * back through onUpdateData, which fills the adapter. A LocationApiClientHelper is connected from
 * onStart to onStop and delivers location updates from onResume to onPause. Any failure there is
 * logged and posted as an ErrorEvent on the default EventBus.
 */
package com.wellatec.myjobs.jobdetail.mapview.destination.ui;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.common.util.FragmentSetupUtil;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.JobDetailBaseFragment;
import com.wellatec.myjobs.jobdetail.mapview.LocationApiClientHelper;
import com.wellatec.myjobs.jobdetail.mapview.destination.adapter.FieldDestinationListAdapter;
import com.wellatec.myjobs.jobdetail.mapview.destination.adapter.FieldDestinationListAdapterListener;
import com.wellatec.myjobs.jobdetail.mapview.destination.manager.FieldDestinationManager;
import com.wellatec.myjobs.jobdetail.mapview.destination.provider.FieldDestinationProvider;
import com.wellatec.myjobs.jobdetail.mapview.destination.uimodel.FieldDestinationItem;
import com.wellatec.myjobs.jobdetail.mapview.exceptions.GoogleApiClientHasNotBeenConnectedException;
import com.wellatec.myjobs.jobdetail.mapview.exceptions.GoogleApiClientIsNullException;
import com.wellatec.myjobs.jobdetail.mapview.field.Coordinate;
import com.wellatec.myjobs.jobdetail.mapview.util.IntentUtil;
import com.wellatec.myjobs.jobdetail.mapview.util.LocationUtil;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldDestinationListFragment extends JobDetailBaseFragment
        implements FieldDestinationListAdapterListener, FieldDestinationListListener {

    // --- Constants ---
    public static final String FRAGMENT_TAG = "FRAGMENT_FIELD_DESTINATION_LIST";

    // --- Members ---
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Starts empty so the adapter has a list before the first fetch; each onUpdateData replaces it
     * as a whole.
     */
    private List<FieldDestinationItem> mFieldDestinationItemList = new ArrayList<>();

    private FieldDestinationListAdapter mFieldDestinationListAdapter = null;

    private FieldDestinationProvider mFieldDestinationProvider = null;

    /**
     * Must be set through setJobId before getManager runs, since the manager receives the id when
     * it is created.
     */
    private String mJobId = null;

    private LocationApiClientHelper mLocationApiClientHelper = null;

    private FieldDestinationManager mManager = null;

    private RecyclerView mRecyclerView;

    private ProgressBar mProgressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The provider is created first so that getManager can hand it to the manager.
        mFieldDestinationProvider = ClassManager.createInstanceForInterface(
                FieldDestinationProvider.class, getActivity());
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        mLocationApiClientHelper = new LocationApiClientHelper(getActivity());
    }

    @Override
    public String getFragmentTag() {
        LOG.trace("getFragmentTag() was called");
        return FRAGMENT_TAG;
    }

    @Override
    public ManagerBase<?> getManager() {
        LOG.trace("getManager() was called");
        // Builds a new manager on each call, using the job id held at that moment; onStart relies
        // on a manager already existing.
        mManager = new FieldDestinationManager(mFieldDestinationProvider, mJobId, getActivity());
        return mManager;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");

        View view = inflater.inflate(R.layout.fragment_destination_list, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_destination_list_recycler_view);
        mProgressBar = (ProgressBar) view.findViewById(R.id.fragment_destination_list_progress_bar);
        // The recycler view and progress bar are looked up first because the styling steps use
        // them.
        initializeUi(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Updates start here and stop in onPause, so they run only while the fragment is
            // resumed, inside the connection opened in onStart.
            mLocationApiClientHelper.startLocationUpdates();
        } catch (GoogleApiClientIsNullException
                | GoogleApiClientHasNotBeenConnectedException e) {
            LOG.error(e.getMessage());
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            mLocationApiClientHelper.stopLocationUpdates();
        } catch (GoogleApiClientIsNullException
                | GoogleApiClientHasNotBeenConnectedException e) {
            LOG.error(e.getMessage());
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.info("\nUSER ACTION \nBack button was selected in destination list view. "
            + "Map overview will be shown.");
        LOG.trace("onOptionsItemSelected() was called");

        // Handling of the selected menu item is delegated to the shared setup utility.
        return FragmentSetupUtil.onMenuOptionsItemSelected(item, this);
    }

    // --- methods ---
    private void initializeUi(View view) {
        styleToolBar(view);
        styleRecyclerView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nField destination list");

        // Connects the location client for the period the screen is started; onStop disconnects
        // it.
        mLocationApiClientHelper.connectApiClientForLocations();
        // The progress bar stays visible until onUpdateData or onStop hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        // mManager must already have been created by getManager, otherwise this call meets a null
        // reference.
        mManager.fetchData();
        mManager.setListener(this);
    }

    @Override
    public void onStop() {
        // Hides the progress bar in case the fetch has not returned by the time the screen stops.
        mProgressBar.setVisibility(View.GONE);
        mLocationApiClientHelper.disconnectApiClientForLocations();
        super.onStop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The shared toolbar fragment is reset on attach, before styleToolBar sets the back button
        // and title during view creation.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(FieldDestinationListFragment.this);
    }

    private void styleToolBar(View view) {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(FieldDestinationListFragment.this)
                .showBackButton(true);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(FieldDestinationListFragment.this)
                .setToolbarTitleResource(R.string.jdm_job_detail_map_directions);
        LOG.trace("styleToolBar was called");
    }

    private void styleRecyclerView(View view) {
        LOG.trace(" styleRecyclerView() was called");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mFieldDestinationListAdapter = new FieldDestinationListAdapter();
        // The fragment listens to the adapter, so taps on rows arrive in onItemSelected.
        mFieldDestinationListAdapter.setFieldDestinationListAdapterListener(this);
        mFieldDestinationListAdapter.setFieldDestinationItemList(mFieldDestinationItemList);
        mRecyclerView.setAdapter(mFieldDestinationListAdapter);
    }

    /**
     * The string is kept unchanged and passed to the manager in getManager.
     */
    public void setJobId(@NonNull String jobId) {
        mJobId = jobId;
    }

    @Override
    public void onItemSelected(FieldDestinationItem fieldDestinationItem) {
        LOG.trace("onItemSelected for FieldDestinationItem with id: "
                + fieldDestinationItem.getId()
                + " and title: "
                + fieldDestinationItem.getTitle()
                + " was called.");
        // The client is connected again before the position is read.
        mLocationApiClientHelper.connectApiClientForLocations();
        // Stays null when no position is known or when reading it fails, and in either case no
        // route is opened.
        Location lastKnownPosition = null;
        try {
            lastKnownPosition = LocationUtil
                    .getLastKnownPosition(FieldDestinationListFragment.this,
                            mLocationApiClientHelper);
            // The helper returns null while no position is known yet.
            if (lastKnownPosition != null) {
                LOG.info("GetLastKnownPosition is valid for position with latitude: "
                        + lastKnownPosition.getLatitude()
                        + " and longitude: " + lastKnownPosition.getLongitude());
            }
        } catch (GoogleApiClientIsNullException
                | GoogleApiClientHasNotBeenConnectedException
                | IllegalStateException e) {
            LOG.error(e.getClass().getSimpleName()
                    + " while getting last known position.");
            // The failure is posted as an error event so it reaches the user, not only the log.
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }

        // The destination is the center point of the item's boundary, turned into a Coordinate
        // from its latitude and longitude.
        Coordinate destination = new Coordinate(fieldDestinationItem.getCenterPoint().getLat(),
                fieldDestinationItem.getCenterPoint().getLon());
        // Google Maps is launched with a route only when a start position is known; otherwise the
        // tap only logs or posts an error.
        if (lastKnownPosition != null) {
            IntentUtil.openGoogleMapsWithRoute(lastKnownPosition, destination, getActivity());
        }
    }

    @Override
    public void onUpdateData(@NonNull List<FieldDestinationItem> fieldDestinationItemList) {
        LOG.trace("onMessageEvent for FieldDestinationUpdateDataEvent was called");
        mProgressBar.setVisibility(View.GONE);
        // The delivered list replaces the old one and is given to the adapter, then a full refresh
        // redraws every row.
        mFieldDestinationItemList = fieldDestinationItemList;
        mFieldDestinationListAdapter.setFieldDestinationItemList(mFieldDestinationItemList);
        mFieldDestinationListAdapter.notifyDataSetChanged();
    }
}
