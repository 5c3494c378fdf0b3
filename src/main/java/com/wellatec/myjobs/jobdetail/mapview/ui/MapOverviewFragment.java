/*
 * Runs the job map screen: it sets up the map view, forwards the fragment's lifecycle calls to it,
 * and trades data over the event bus. Map data is requested once per view, and only after both
 * onMapReady and onStart have happened. The MapOverviewUpdateEvent then draws field boundaries and
 * machine markers and fits the camera to them. A boundary tap stores the field id and tap point
 * and posts a click event; a later MapOverviewFieldDetailsEvent shows the pop-up at that point.
 * Live machine positions come from MachineLocationLiveData and are drawn together with the
 * currently selected machine id.
 */
package com.wellatec.myjobs.jobdetail.mapview.ui;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.injection.ClassManagerException;
import com.wellatec.jdsync.livedata.MachineLocationLiveData;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.provider.mapoverview.MapOverviewFieldClickedEvent;
import com.wellatec.myjobs.common.events.provider.mapoverview.MapOverviewFieldDetailsEvent;
import com.wellatec.myjobs.common.events.provider.mapoverview.MapOverviewProviderFetchDataForJobEvent;
import com.wellatec.myjobs.common.events.provider.mapoverview.MapOverviewUpdateEvent;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.JobDetailBaseFragment;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.databinding.PopupMapOverviewLocationBinding;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewItem;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewListener;
import com.wellatec.myjobs.jobdetail.mapview.destination.ui.FieldDestinationListFragment;
import com.wellatec.myjobs.jobdetail.mapview.field.Coordinate;
import com.wellatec.myjobs.jobdetail.mapview.field.Location;
import com.wellatec.myjobs.jobdetail.mapview.manager.MapOverviewManager;
import com.wellatec.myjobs.jobdetail.mapview.uimodel.MapMachineDetails;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;
import com.wellatec.myjobs.toolbar.ToolbarHandlerFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Map of a job: shows the boundaries of the job's fields and the positions of its machines. A tap
 * on a field shows its details in a pop-up on the map, a tap on that pop-up opens the list of
 * destinations to navigate to, and a tap on a machine shows that machine's details, which follow
 * its live position. Subclasses choose which data is fetched ({@link #fetchMapOverviewData()}) and
 * may fill the bottom button layout.
 */
public class MapOverviewFragment extends JobDetailBaseFragment implements MapOverviewListener {

    public static final String FRAGMENT_TAG = "FRAGMENT_MAP_OVERVIEW";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Sentinel for no selected machine; -1 is passed to updateMachineMarker while nothing is
     * selected.
     */
    private static final long NO_MACHINE_SELECTED = -1;

    @Nullable
    private String mFieldId = null;
    /**
     * Set in onCreateView and nulled in onDestroyView, so callbacks that arrive without a view
     * find null and do nothing.
     */
    @Nullable
    private GoogleMapOverview mMapOverview = null;
    /**
     * Last data received; null until the first update event, and boundary taps are ignored until
     * then.
     */
    @Nullable
    private MapOverviewItem mMapOverviewItem = null;
    @Nullable
    private TextView mMachineDetailsTextView = null;
    @Nullable
    private MapMachineDetails mMachineDetails = null;
    private long mSelectedMachineId = NO_MACHINE_SELECTED;
    /**
     * Stored on a boundary tap and used when the details event arrives, which places the pop-up at
     * the tapped point.
     */
    @Nullable
    private String mClickedFieldId = null;
    @Nullable
    private Coordinate mClickedCoordinate = null;
    /**
     * Both flags belong to one view: onDestroyView resets them, so a recreated view waits for its
     * own map and requests data again.
     */
    private boolean mIsMapReady = false;
    private boolean mIsMapDataRequested = false;

    /**
     * Sets the work order of the field to show; must be called before the fragment is created,
     * since the manager is built with it.
     */
    public void setFieldId(@Nullable String fieldId) {
        mFieldId = fieldId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.trace("onCreate() was called");
        // Needed for onOptionsItemSelected to be called for toolbar items such as the back button.
        setHasOptionsMenu(true);
    }

    @Override
    public ManagerBase<?> getManager() {
        // A new manager is built on each call, with the field id given through setFieldId.
        return new MapOverviewManager(mDataId, mFieldId, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        View view = inflater.inflate(R.layout.fragment_map_overview, container, false);
        mMachineDetailsTextView = view.findViewById(R.id.fragment_map_overview_machine_details_text_view);

        mMapOverview = view.findViewById(R.id.fragment_map_overview_map_view);
        // The map view gets the saved state here, and each later lifecycle call from this
        // fragment's matching callback.
        mMapOverview.onCreate(savedInstanceState);
        // The listener is set before loadMap so onMapReady and the tap callbacks reach this
        // fragment.
        mMapOverview.setListener(this);
        mMapOverview.setPolygonStrokeColor(ContextCompat.getColor(requireContext(), R.color.map_overview_field_stroke));
        mMapOverview.setPolygonFillColor(ContextCompat.getColor(requireContext(), R.color.map_overview_field_fill));
        // Padding in pixels keeps boundaries off the screen edge when the camera is fitted to
        // them.
        mMapOverview.setMapEdgePadding(getResources().getDimensionPixelSize(R.dimen.size16));
        // Loading is asynchronous; onMapReady reports when the map can be drawn on.
        mMapOverview.loadMap();

        styleToolbar();
        styleBottomButtonLayout(view);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        observeMachineLocation();
        return view;
    }

    /**
     * Fills the bottom button layout; the overview of a job has no buttons.
     *
     * @param fragmentView the inflated view of this fragment
     */
    protected void styleBottomButtonLayout(@NonNull View fragmentView) {
    }

    /**
     * Requests the map data; by default the data of all fields of the job.
     */
    protected void fetchMapOverviewData() {
        LOG.trace("Map overview data is being fetched for the job");
        EventBus.getDefault().post(new MapOverviewProviderFetchDataForJobEvent());
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nMap overview");
        mMapOverview.onStart();
        // Covers the case where the map became ready before the screen started.
        requestMapDataIfReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapOverview.onResume();
    }

    @Override
    public void onPause() {
        // On the way down the map view is paused and stopped before super, the reverse of the
        // order used for start and resume.
        mMapOverview.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mMapOverview.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed with the fragment's view, and the references and flags are
        // cleared so a new view starts over.
        mMapOverview.onDestroy();
        mMapOverview = null;
        mMachineDetailsTextView = null;
        mIsMapReady = false;
        mIsMapDataRequested = false;
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // May arrive while there is no view, hence the null check.
        if (mMapOverview != null) {
            mMapOverview.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapOverview != null) {
            mMapOverview.onSaveInstanceState(outState);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        // Inside the segmented screen the back stack belongs to the segmented fragment's host.
        Fragment fragment = isContainedBySegmentedFragment() ? getParentFragment() : this;
        // Any selected item pops the back stack, so the toolbar back button returns to the
        // previous screen.
        fragment.getParentFragmentManager().popBackStack();
        return true;
    }

    private void styleToolbar() {
        // Inside a segmented fragment the toolbar is looked up from that parent; without a handler
        // no back button is shown.
        ToolbarHandlerFragment toolbarHandlerFragment = ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(
                isContainedBySegmentedFragment() ? getParentFragment() : this);
        if (toolbarHandlerFragment != null) {
            toolbarHandlerFragment.showBackButton(true);
        }
    }

    private void observeMachineLocation() {
        try {
            // If no instance is registered the map still works, only without live machine
            // positions.
            MachineLocationLiveData machineLocationLiveData = ClassManager.getInstanceForInterface(MachineLocationLiveData.class);
            machineLocationLiveData.getMachineLocation().observe(getViewLifecycleOwner(), machineLocation -> {
                if (machineLocation != null && mMapOverview != null) {
                    // Each new location goes along with the selected machine's id, or -1 when none
                    // is selected.
                    mMapOverview.updateMachineMarker(machineLocation, mSelectedMachineId);
                }
            });
        } catch (ClassManagerException e) {
            LOG.error("MachineLocationLiveData is not registered, machine positions are not followed", e);
        }
    }

    /**
     * The data is requested once per view, when the map is ready and the screen is started, so
     * that the result reaches this registered screen.
     */
    private void requestMapDataIfReady() {
        // Example: the map becomes ready while the screen is stopped, so nothing is sent; the next
        // onStart sends the request, and a later onStart for the same view sends nothing because
        // the flag is set.
        if (mIsMapReady && !mIsMapDataRequested && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            mIsMapDataRequested = true;
            fetchMapOverviewData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMapData(MapOverviewUpdateEvent event) {
        LOG.debug("Map overview data was received");
        mMapOverviewItem = event.getMapOverviewItem();
        if (mMapOverview == null || mMapOverviewItem == null) {
            return;
        }
        // Boundaries are drawn first, machine markers only when a list is present, and then the
        // camera is fitted to both.
        mMapOverview.drawBoundariesOnMap(mMapOverviewItem.getLocationList());
        if (mMapOverviewItem.getMachineLocationMarkerList() != null) {
            mMapOverview.showMachineLocationMarker(mMapOverviewItem.getMachineLocationMarkerList());
        }
        mMapOverview.showMapSegmentIncludingBoundaries(mMapOverviewItem.getLocationList(),
                mMapOverviewItem.getMachineLocationMarkerList(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFieldDetails(MapOverviewFieldDetailsEvent event) {
        LOG.debug("Details of the clicked field were received");
        // Details are ignored when no field was tapped or the view is gone.
        if (mMapOverview == null || mClickedFieldId == null || event.getMapOverviewFieldDetailsItem() == null) {
            return;
        }
        PopupMapOverviewLocationBinding popupBinding = PopupMapOverviewLocationBinding.inflate(getLayoutInflater());
        popupBinding.setMapOverviewFieldDetailsItem(event.getMapOverviewFieldDetailsItem());
        // Bindings run now so the pop-up view already shows the details when it is handed to the
        // map.
        popupBinding.executePendingBindings();
        // One pop-up at a time: the one of the field clicked before is removed.
        for (Location location : mMapOverviewItem.getLocationList()) {
            mMapOverview.hideMapMarkerForField(location.getFieldId());
        }
        // The pop-up is keyed by the field id, which comes back as the marker id in
        // onMarkerClicked.
        mMapOverview.showMapMarkerForField(mClickedFieldId, popupBinding.getRoot(), mClickedCoordinate);
    }

    @Override
    public void onBoundaryClicked(String id, Coordinate coordinate) {
        LOG.info("\nUSER ACTION \nField " + id + " was selected on the map.");
        if (mMapOverviewItem == null) {
            return;
        }
        // Falls back to 0 when no location has the tapped id.
        int fieldIndex = 0;
        for (Location location : mMapOverviewItem.getLocationList()) {
            if (location.getFieldId().equals(id)) {
                fieldIndex = location.getScreenIndex();
                break;
            }
        }
        mClickedFieldId = id;
        mClickedCoordinate = coordinate;
        // The event carries the field's id, its screen index and the location count;
        // onUpdateFieldDetails handles the details when they arrive.
        EventBus.getDefault().post(new MapOverviewFieldClickedEvent(id, fieldIndex, mMapOverviewItem.getLocationCount()));
    }

    @Override
    public void onMarkerClicked(String markerId, Coordinate coordinate, View markerView, Point markerViewPosition) {
        LOG.info("\nUSER ACTION \nDetails of field " + markerId + " were selected, the destinations are shown.");
        FieldDestinationListFragment fieldDestinationListFragment = new FieldDestinationListFragment();
        // The destination list gets the job id and the id of the field whose pop-up was tapped.
        fieldDestinationListFragment.setJobId(mDataId);
        fieldDestinationListFragment.setDataId(markerId);
        // Inside a segmented fragment the list replaces the content one level further up.
        FragmentUtil.replaceChildFragmentBase(fieldDestinationListFragment,
                isContainedBySegmentedFragment() ? getParentFragment().getParentFragment() : getParentFragment());
    }

    @Override
    public void onMapReady() {
        LOG.debug("Map is ready");
        mIsMapReady = true;
        // Covers the case where the screen started before the map was ready.
        requestMapDataIfReady();
    }

    @Override
    public void onCameraMovementEnded() {
        // nothing to update when the camera stops
    }

    @Override
    public void hideMapDetail() {
        // Clearing the selection also keeps updateLastSeenTime from refreshing the text.
        mSelectedMachineId = NO_MACHINE_SELECTED;
        mMachineDetails = null;
        if (mMachineDetailsTextView != null) {
            mMachineDetailsTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateLastSeenTime(@NonNull String time) {
        // Ignored while no machine is shown; otherwise the stored details get the new time and the
        // text is rebuilt.
        if (mMachineDetails != null) {
            mMachineDetails.setEventTimeStamp(time);
            showMachineDetails(mMachineDetails);
        }
    }

    @Override
    public void showMachineDetails(@NonNull MapMachineDetails machineDetails) {
        mMachineDetails = machineDetails;
        // The id is kept so that later location updates are drawn with this machine as the
        // selected one.
        mSelectedMachineId = machineDetails.getId();
        if (mMachineDetailsTextView != null) {
            // The format string takes the name, make and model, operator and time, in this order.
            mMachineDetailsTextView.setText(getString(R.string.jdm_map_overview_machine_details,
                    machineDetails.getMachineName(), machineDetails.getMakeModel(),
                    machineDetails.getOperatorName(), machineDetails.getEventTimeStamp()));
            mMachineDetailsTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public String getSourceViewName() {
        return JOB_ITEM_FIELDS_OVERVIEW_SOURCE_VIEW_NAME;
    }
}
