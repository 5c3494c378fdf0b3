package com.wellatec.myjobs.mlt.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.session.MtgSessionManager;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.Manager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.TrackingContext;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProviderTypes;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.mlt.FineLocationAccessChangedEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.manager.ManagerListener;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.util.AlertUtil;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.PermissionUtil;
import com.wellatec.myjobs.common.util.SharedPreferencesUtil;
import com.wellatec.myjobs.connectivity.ConnectivityMonitorManager;
import com.wellatec.myjobs.machine.CurrentlyTrackedMachineDeletedEvent;
import com.wellatec.myjobs.machine.MltStatusChangedEvent;
import com.wellatec.myjobs.mlt.manager.MltProviderManager;
import com.wellatec.myjobs.mlt.model.MltItem;
import com.wellatec.myjobs.mlt.provider.MltSelectionListListener;
import com.wellatec.myjobs.mlt.util.MltMachineUtil;
import com.wellatec.myjobs.search.provider.AddJobSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.SearchProviderType;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Screen for sharing the device location against one selected machine. The switch state, the shown
 * machine and the TrackingContext given to Manager are kept in step here, and the fragment listens
 * to the event bus only between onStart and onStop.
 */
public class MltFragment extends BaseFragment implements MltSelectionListListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManagerListener<MltItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public static final String FRAGMENT_TAG = "MLT_FRAGMENT";
    /**
     * Declared for a location access result, but nothing in this class reads it.
     */
    private static final int LOCATION_ACCESS_GRANTED_RESULT_CODE = -1;

    /**
     * Data id passed to the machine selection list.
     */
    private static final String INVALID_ID = "-1_-1";

    private Switch mMltSwitch;
    private ImageView mIcon;
    private TextView mMachineSelectionTextView;
    private TextView mHeadLineTextView;
    private TextView mDescriptionTextView;
    private AddJobSelectionListContentItem mCurrentItem = null;
    private ConnectivityMonitorManager mConnectivityMonitorManager;
    private MltProviderManager mManager;
    private MtgSessionManager mMtgSessionManager;


    /**
     * setupManager dereferences mManager, so getManager (which creates it) must already have run
     * by the time onCreate reaches that call. The connectivity monitor is built from the
     * application context, so it does not hold on to this fragment's activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setupManager();

        mConnectivityMonitorManager = new ConnectivityMonitorManager(getContext().getApplicationContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\n" + "CURRENT SCREEN \n" + "MltFragment");
        EventBus.getDefault().register(this); //register this fragment to the event bus
    }

    @Override
    public void onResume() {
        LOG.trace("onResume() was called");
        super.onResume();
        // Runs again on every resume. The initialize failure goes out as an ErrorEvent, and
        // addListener may be called more than once with this fragment.
        setupManager();
        mManager.fetchData();

        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity()).setScreenName("Mobile Location Sharing");

        // If PL or GPS is turned off, disable the switch
        if (!mConnectivityMonitorManager.isGpsConnected() || !PermissionUtil.isFineLocationAccessGranted(getContext())) {
            // This is the disable branch of enableMlt. Besides clearing the switch, it also stores
            // the current machine in a TrackingContext and calls disableMlt on the manager.
            enableMlt(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Initialize MLT Manager.
     */
    private void setupManager() {
        // An initialize failure is only reported. The listener is still added and later calls go
        // on using the manager.
        try {
            mManager.initialize();
        } catch (ManagerInitializeException e) {
            LOG.error("Manager failed to initialize", e);

            // Notify user about error
            EventBus.getDefault().post(new ErrorEvent(e));
        }

        // Register fragment as listener
        mManager.addListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        LOG.trace("onCreateOptionsMenu() was called.");

        // Set toolbar depending of current Activity
        FragmentUtil.applyActionBarClose((AppCompatActivity) getActivity());

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called.");
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());
        //done button was clicked, send analytic data depend on state the mlt button has
        List<AnalyticsLogInformation> information = new ArrayList<>();
        information.add(new AnalyticsLogInformation("share_mobile_location_state", mMltSwitch.isChecked()?"on":"off"));
        if(mCurrentItem != null) {
            information.add(new AnalyticsLogInformation("machine_name", mCurrentItem.getName() ));
        }

        analyticsHelper.logEventWithNameAndLogInformationList("mobile_loc_sharing_done_clicked", information);
        // Every options item is treated as the close action. The back stack is popped and the item
        // is reported as handled.
        getFragmentManager().popBackStack();
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        View view = inflater.inflate(R.layout.fragment_mlt, container, false);
        mMltSwitch = (Switch) view.findViewById(R.id.fragment_mlt_switch);
        mMltSwitch.setOnCheckedChangeListener(this);
        mIcon = (ImageView) view.findViewById(R.id.fragment_mlt_image_view);
        mMachineSelectionTextView = (TextView) view.findViewById(R.id.fragment_mlt_text_view_machine_selection);
        mHeadLineTextView = (TextView) view.findViewById(R.id.fragment_mlt_headline);
        mDescriptionTextView = (TextView) view.findViewById(R.id.fragment_mlt_text_view_description);
        // Asks for data before the text views are styled. onUpdateSingleData may then overwrite
        // the machine name and icon set by styleTextView.
        mManager.fetchData();

        styleTextView();
        styleSwitch();
        styleToolbar();
        return view;
    }


    /**
     * Initialize toolbar.
     */
    private void styleToolbar() {
        LOG.trace("styleToolbar() was called");
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdm_mlt_info_view_title);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setMltButtonVisibility(false, this);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
    }

    /**
     * Set initial state of the mlt switch.
     */
    private void styleSwitch() {
        LOG.trace("styleSwitch() was called");
        // The switch can only be used once a machine name is shown. An empty name means no machine
        // is selected.
        if (!mMachineSelectionTextView.getText().toString().isEmpty()) {
            LOG.debug("Machine is selected, switch will be enabled");
            mMltSwitch.setEnabled(true);
        } else {
            LOG.debug("Machine is not selected, switch will be disabled");
            mMltSwitch.setEnabled(false);
        }
    }

    /**
     * Load and initialize the machine or no machine text view.
     */
    private void styleTextView() {
        LOG.trace("styleTextView() was called");
        mMachineSelectionTextView.setOnClickListener(this);

        // Short-circuit order matters. The machine stored in the session is checked first, and the
        // tracking context is only read when the session has no machine id.
        if (!displayStoredMtgMachine() && !displayStoredMltMachine()) {
            //if no machine is stored, then init with placeholder
            displaySelectMachine();
        }
    }

    private boolean displayStoredMtgMachine() {
        //either the machine has been stored in the mtg session or the mlt tracking is on
        //first check the MtgSessionManager for the last mtg session
        mMtgSessionManager = ClassManager.createInstanceIfNeededForInterface(MtgSessionManager.class);
        // Initialize and lookup failures are posted and logged but not thrown. A failed lookup
        // leaves machineID null, so the caller falls back to the tracking context.
        try {
            mMtgSessionManager.initialize();
        } catch (MtgSessionManagerInitializeException e) {
            final String errorMessage = "Initialization of mtg session manager failed in " + getClass().getSimpleName() + " because of " + e.getMessage();
            EventBus.getDefault().post(new ErrorEvent(e));
            LOG.error(errorMessage);
        }

        String machineID = null;
        try {
            machineID = mMtgSessionManager.getCurrentMtgMachineId();
        } catch (MtgSessionManagerNoCurrentUserException e) {
            final String errorMessage = "Error in " + getClass().getSimpleName() + " while trying to obtain current mtg machine id, message: " + e.getMessage();
            EventBus.getDefault().post(new ErrorEvent(e));
            LOG.error(errorMessage);
        }

        if (machineID == null) {
            return false;
        } else {
            displayMachineWithIdent(machineID);
            return true;
        }
    }

    private boolean displayStoredMltMachine() {
        // Chains through getCurrentTrack and getTrackingContext with no null checks. Only a null
        // machine id is treated as "nothing stored".
        String machineId = Manager.getInstance().getCurrentTrack().getTrackingContext().getMachineId();
        if (machineId == null) {
            return false;
        } else {
            displayMachineWithIdent(machineId);
            return true;
        }
    }

    private void displaySelectMachine() {
        // "-1" is the id used for the select-machine placeholder, and it is passed through the
        // same name and icon lookup as a real id.
        displayMachineWithIdent("-1");
    }

    private void displayMachineWithIdent(String currentTrackMachineId) {
        String machineName = MltMachineUtil.findMachineNameById(currentTrackMachineId, getActivity());
        Drawable machineIcon = MltMachineUtil.findIconForMachine(currentTrackMachineId, getActivity());

        mMachineSelectionTextView.setText(machineName);
        mIcon.setImageDrawable(machineIcon);

        // The manager is told about the shown id, including the "-1" placeholder.
        mManager.setMachineIdent(currentTrackMachineId);
    }


    /**
     * Will use the currently selected machine from the mCurrentItem, fallback is the current tracking context
     * to store the machine.
     */
    private void storeCurrentMachineWithTrackingContext() {
        // Sources are tried in order: the machine picked in the list, then the name in the text
        // view, then the id already in the tracking context. If all three give no id, nothing is
        // prepared.
        if (mCurrentItem != null) {
            String id = MltMachineUtil.findMachineIdentForMachineName(mCurrentItem.getName(), getActivity());
            if (id != null) {
                storeMachineWithTrackingContext(id);
                return;
            }
        }
        if (mMachineSelectionTextView.getText() != null) {
            String id = MltMachineUtil.findMachineIdentForMachineName(mMachineSelectionTextView.getText().toString(), getActivity());
            if (id != null) {
                storeMachineWithTrackingContext(id);
                return;
            }
        }
        //no id is found, fallback
        String machineId = Manager.getInstance().getCurrentTrack().getTrackingContext().getMachineId();
        if (machineId != null) {
            storeMachineWithTrackingContext(machineId);
        }
    }

    private void storeMachineWithTrackingContext(String machineId) {
        // Each call builds a new TrackingContext for the current organization and passes it to
        // prepareTracking.
        String organizationId = MltMachineUtil.getOrganizationIdentOfCurrentOrganization(getActivity());
        //set the tracking context
        TrackingContext trackingContext = new TrackingContext();
        trackingContext.setOrganizationId(organizationId);
        trackingContext.setMachineId(machineId);
        Manager.getInstance().prepareTracking(trackingContext);
    }

    @Override
    public ManagerBase<?> getManager() {
        LOG.trace("getManager() was called");
        // Creates a new MltProviderManager on every call, which replaces mManager and drops the
        // listener that was added to the old instance.
        mManager = new MltProviderManager(getActivity());
        return mManager;
    }

    @Override
    public void onMachineSelected(final AddJobSelectionListContentItem selectedItem) {
        LOG.trace("onMachineSelected() was called");
        LOG.debug("the selected machine name is: " + selectedItem.getName());
        // check the selected machine
        //before setting the new machine stop current tracking
        if (Manager.getInstance().isStarted()) {
            // A running track is stopped before anything else, so it is stopped even if the user
            // later declines the conflict dialog.
            Manager.getInstance().stop();
        }


        //check for a tracking collision with the selected machine
        String identFromPlacesTable = MltMachineUtil.findMachineIdentForMachineName(selectedItem.getName(), getActivity());

        // The collision check uses the ident found by machine name, and that ident may be null
        // when the name is not found.
        if (MltMachineUtil.checkTrackingCollisionForMachine(identFromPlacesTable, getActivity())) {

            handleMachineSelectionWithConflictingMachines(selectedItem);
        } else {
            mCurrentItem = selectedItem;

            //store current machine information in the preferences
            storeCurrentMachineWithTrackingContext();
            mManager.onMachineSelected(selectedItem.getName());
        }
    }

    /**
     * The selection takes effect only when the user confirms. Confirming also restyles the text
     * view and the switch, which the non-conflict path does not do.
     */
    private void handleMachineSelectionWithConflictingMachines(final AddJobSelectionListContentItem selectedItem) {
        //show a pop-up to inform user about this conflict
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("");
        alertDialog.setMessage(getActivity().getString(R.string.jdm_alert_mls_machine_conflict_message));
        alertDialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mCurrentItem = selectedItem;

                //store current machine information in the preferences
                storeCurrentMachineWithTrackingContext();
                mManager.onMachineSelected(selectedItem.getName());
                styleTextView();
                styleSwitch();
            }
        });
        alertDialog.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //do nothing on purpose
            }
        });
        alertDialog.create().show();
    }

    @Override
    public void onClick(View v) {
        LOG.trace("Machine selected was clicked");
        //navigate to the selection list
        // Selection list provider
        AddJobSelectionListProvider addJobSelectionListProvider = ClassManager.
                createInstanceForInterface(AddJobSelectionListProviderTypes.MLT_MACHINES.ordinal(), AddJobSelectionListProvider.class, getActivity());
        // Search provider
        AddJobSelectionListSearchProvider searchProvider = ClassManager.
                createInstanceForInterface(SearchProviderType.MACHINES_MLT.ordinal(), AddJobSelectionListSearchProvider.class, getActivity());

        final MltSelectionListFragment mltSelectionListFragment = new MltSelectionListFragment();
        mltSelectionListFragment.setAddJobSelectionListProvider(addJobSelectionListProvider);
        mltSelectionListFragment.setSearchProvider(searchProvider);
        mltSelectionListFragment.setMltSelectionListListener(this);
        // Fixed data id "-1_-1" given to the selection list.
        mltSelectionListFragment.setDataId(INVALID_ID);
        mltSelectionListFragment.setMultiSelectionEnabled(false);
        mltSelectionListFragment.setSearchBarVisible(true);
        // The list is placed through the parent fragment. The choice returns through
        // onMachineSelected, because this fragment is set as the listener.
        FragmentUtil.replaceChildFragmentBase(mltSelectionListFragment, getParentFragment());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // If view is not pressed, don't do anything (state changed programmatically)
        if (!buttonView.isPressed()) {
            return;
        }

        LOG.debug("Switch status changed, the status is: " + isChecked);

        enableMlt(isChecked);
    }


    /**
     * Enable mlt tracking.
     *
     * @param enable is true if mlt should be enable false otherwise.
     */
    private void enableMlt(final boolean enable) {
        if (enable) {
            // GPS and PL access need to be granted to start sharing

            // Check for common location settings
            if (!mConnectivityMonitorManager.isGpsConnected()) {
                mConnectivityMonitorManager.turnOnGps(getActivity());
            } else if (!PermissionUtil.isFineLocationAccessGranted(getContext())) {
                // Permission denied
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        && !SharedPreferencesUtil.isFirstTimeAskingPermission(getContext())) {

                    // Denied multiple times, show alert
                    AlertUtil.showLocationPermissionDeniedAlertDialog(getContext());
                } else {
                    // First time denied, ask/request for permission
                    PermissionUtil.requestLocationAccessPermission(getActivity());

                    // Records that the request was made, so the next refusal is handled by the
                    // alert branch above.
                    SharedPreferencesUtil.firstTimeAskingPermission(getContext());
                }
            } else {
                // GPS is turned on
                mManager.enableMlt();
                // The switch is checked only after enableMlt succeeds. In the other branches it
                // stays as it was and is restyled below.
                mMltSwitch.setChecked(true);
            }
        } else {
            LOG.debug("Machine selection will be enable");
            // The machine is stored before disabling, so the tracking context keeps the last
            // machine after sharing stops.
            storeCurrentMachineWithTrackingContext();
            mManager.disableMlt();
            mMltSwitch.setChecked(false);
        }

        // Check button states
        styleSwitch();
    }


    @Override
    public void onUpdateSingleData(MltItem data) {
        LOG.trace("onUpdateSingleData was called");
        mHeadLineTextView.setText(data.getHeadLine());
        mDescriptionTextView.setText(data.getTextMessage());

        // Update MLT switch value
        if (data.isMltEnabled()) {
            LOG.debug("MLT is enabled");
            mMltSwitch.setChecked(true);
            // Only the enabled state changes the shown machine and icon. In the disabled state the
            // current selection is left as it is.
            mMltSwitch.setEnabled(true);

            // Set currently tracked machine, if MLT is enabled
            mMachineSelectionTextView.setText(data.getMachineName());
            mIcon.setImageDrawable(data.getIcon());
        } else {
            LOG.debug("MLT is disabled");
            mMltSwitch.setChecked(false);
        }
    }

    @Override
    public void onUpdateListData(List<MltItem> mltItems) {
        // Not handled yet
    }


    /**
     * Handles the event if fine location access permission is granted.
     * It will be checked if pl and gps are turned on. If everything is okay mlt will be enabled.
     *
     * @param event is the posted event with the information if fine location access is granted.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onFineLocationAccessGranted(FineLocationAccessChangedEvent event) {
        // Both a grant and a denial go to enableMlt. A denial runs the disable path.
        enableMlt(event.isGranted());
        //remove sticky event to prevent other owners from receiving it
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Nothing in this class calls this method. It returns false when no item is selected.
     */
    private boolean checkForMTGMachine() {
        //check if machine is not mtg machine
        if (mCurrentItem != null) {
            String machineIdent = MltMachineUtil.findMachineIdentForMachineName(mCurrentItem.getName(), getActivity());
            return MltMachineUtil.isMTGMachine(machineIdent, getActivity());
        }
        return false;
    }

    /**
     * Once the machine will be delete that 'switch' button should be 'off'.
     * Also current track machine id and current machine name should be set 'null'.
     *
     * @param event is the posted event which is a {@link CurrentlyTrackedMachineDeletedEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentlyTrackedMachineDeleted(CurrentlyTrackedMachineDeletedEvent event) {

        // Resets to the placeholder. mManager gets the "-1" ident, and with a machine name still
        // shown the switch stays enabled.
        mCurrentItem = null;
        displaySelectMachine();
        mMltSwitch.setChecked(false);
        styleSwitch();
    }

    /**
     * Switch button should be set to 'off'.
     * Also current track machine id and current machine name should be set 'null'.
     *
     * @param event is the posted event which is a {@link MltStatusChangedEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MltStatusChangedEvent event) {
        //if event is for termination of mlt, than that 'switch' button should be 'off'
        if (!event.isMltActive()) {
            // Only the termination event is acted on. The shown machine text is kept, so
            // styleSwitch can leave the switch enabled.
            mCurrentItem = null;
            mMltSwitch.setChecked(false);
            styleSwitch();
        }

    }


    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
