/*
 * Connects the app's machine screens to the shared location-tracking Manager singleton: it starts,
 * stops and reports tracking for the selected machine, and sends machines that MltMachineUtil
 * flags as MTG either to the Manager or to an MtgScheduler, depending on a feature toggle. The
 * selected machine id lives in mMachineIdent; setMachineIdent or onMachineSelected set it, and the
 * start, stop, report and event paths read it. The MTG machine id and running flag are persisted
 * through MtgSessionManager, so initialize can resume MTG tracking after a restart. initialize
 * must run before the tracking calls, because it creates the scheduler and registers this object
 * as the Manager's AWS provider and org-communication callback. Apps coordinate through
 * org-communication events: starting publishes an about-to-start event, a matching one from
 * another application id stops local tracking and alerts the user, and a stop event from another
 * application restarts tracking.
 */
package com.wellatec.myjobs.mlt.provider;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.wellatec.components.featureconfig.appconfig.manager.sharedPreferences.SharedPreferencesHelper;
import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.session.MtgSessionManager;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.model.aws.AwsAssetLocationsAccessToken;
import com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequest;
import com.wellatec.jdservices.requests.aws.AwsAssetLocationsAccessTokenRequestContract;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.MachineLocationCallbackInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.ManagerCallbackInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.OrgCommunicationCallbackInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.configuration.AwsConfiguration;
import com.wellatec.mlt.jd_mobile_location_tracking.api.configuration.AwsProviderInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.constants.ErrorCode.ErrorCode;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.Manager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.Location;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.OrgCommunicationEvent;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.SyncContext;
import com.wellatec.mlt.jd_mobile_location_tracking.api.model.TrackingContext;
import com.wellatec.myjobs.MainActivity;
import com.wellatec.myjobs.MyJobsLifeCycleObserver;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.util.AlertUtil;
import com.wellatec.myjobs.common.util.EnvironmentUtil;
import com.wellatec.myjobs.machine.CurrentlyTrackedMachineDeletedEvent;
import com.wellatec.myjobs.machine.MltStatusChangedEvent;
import com.wellatec.myjobs.mlt.model.MltItem;
import com.wellatec.myjobs.mlt.util.MltMachineUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the {@link MltProvider}. Is responsible for all MLT interactions inside of MyJobs.
 * * i.e. fetching data, enabling / disabling MLT ...
 */
public class MltProviderImpl implements MltProvider, AwsProviderInterface, OrgCommunicationCallbackInterface {

    private static final Logger LOG = LoggerFactory.getLogger ("MY_J");
    /**
     * Event type strings that publishOrgCommunication sends and onCommunicationEventReceived
     * matches, so sending and receiving use the same values.
     */
    private static final String MLS_ORG_COMM_EVENT_ABOUT_TO_START = "mlsAboutToStartSharing";
    private static final String MLS_ORG_COMM_EVENT_IS_STOPPED = "mlsStoppedSharing";
    /**
     * CountDownTimer tick length in milliseconds; onTick does nothing, so only the total length in
     * DELAY_FOR_ACTIVATE_MLT affects behaviour.
     */
    private static final int COUNT_DOWN_INTERVAL = 1000;
    /**
     * Total wait before tracking starts when the machine was just tracked elsewhere: one timer of
     * 2000 ms, ticking at 1000 ms, calls onFinish once after about 2 seconds.
     */
    private static final int DELAY_FOR_ACTIVATE_MLT = 2000; // 2 seconds
    /**
     * createNotificationChannel registers the channel under this id and the takeover notification
     * is built with it, so both places must use the same value.
     */
    private static final String CHANNEL_ID = "com.wellatec.mls.Notification";
    /**
     * Id passed to NotificationManager.notify; reusing one id means a newer takeover notification
     * replaces an older one instead of stacking.
     */
    private static final int MLT_TAKE_OVER_NOTIFICATION_CHANNEL_ID = 5;
    /**
     * Selected machine id as a string; onMachineDeleted parses it as a long, and it is also
     * appended to the application id sent with credential requests.
     */
    private String mMachineIdent;
    /**
     * Guards the one-time registrations in initialize; unInitialize clears it so the next
     * initialize registers again.
     */
    private boolean mIsInitialized;
    private Context mContext;
    /**
     * Null until initialize runs; fetchData and disableMlt check for null, while enableMlt's MTG
     * branch, onMachineSelected and checkMtgRestart use it directly.
     */
    private MtgScheduler mMtgScheduler;
    private Manager mMltManager;
    private MtgSessionManager mMtgSessionManager;
    private FeatureToggleHandler mFeatureToggleHandler;
    /**
     * Set only in handleTrackingForMlt for a delayed start; disableMlt and
     * handleOrgCommStoppedEvent cancel it so the delayed start does not fire.
     */
    private CountDownTimer mCountDownTimer;
    private MyJobsLifeCycleObserver mMyJobsLifeCycleObserver;

    /**
     * The Manager is a process-wide singleton, so the registrations made in initialize replace
     * those of any other holder of that instance.
     */
    public MltProviderImpl (Context context) {
        mContext = context;
        mMltManager = Manager.getInstance ();
        mFeatureToggleHandler = ClassManager.createInstanceIfNeededForInterface (FeatureToggleHandler.class, mContext);
        mMyJobsLifeCycleObserver = ClassManager.createInstanceIfNeededForInterface (MyJobsLifeCycleObserver.class);
        // The channel is created here so it exists before any takeover notification is posted.
        createNotificationChannel ();
    }

    @Override
    public void initialize () throws MtgSessionManagerInitializeException {
        // The session manager is fetched and initialized on every call, even when already
        // initialized, so checkMtgRestart below always reads the current session.
        mMtgSessionManager = ClassManager.createInstanceIfNeededForInterface (MtgSessionManager.class);
        mMtgSessionManager.initialize ();
        LOG.trace ("initialize() was called");
        if (!mIsInitialized) {
            mMtgScheduler = ClassManager.createInstanceIfNeededForInterface (MtgScheduler.class, mContext);
            mMtgScheduler.initialize ();

            mIsInitialized = true;

            // Any AWS provider already registered is reset before this object registers itself, so
            // credential requests from the Manager end up in startFetchingCredentials.
            if (mMltManager.existsAwsProvider ()) {
                mMltManager.resetAwsProvider ();
            }
            mMltManager.setAwsProvider (this);

            // Same replacement for the org-communication callback, so received events reach
            // onCommunicationEventReceived.
            if (mMltManager.existsOrgCommunicationCallback ()) {
                mMltManager.resetOrgCommunicationCallback ();
            }
            mMltManager.setOrgCommunicationCallback (this);

            // register a manager callback that logs MLT events
            if (mMltManager.countManagerCallback () <= 0) {
                mMltManager.addManagerCallback (new ManagerCallbackInterface () {
                    @Override
                    public void onStartMlt () {
                    }

                    @Override
                    public void onCreateNewTrack (long timestamp) {
                        LOG.info ("MltManager:onCreateNewTrack");
                    }

                    @Override
                    public void onStopMlt () {
                    }

                    @Override
                    public void onPauseMlt () {
                    }

                    @Override
                    public void onResumeMlt () {
                    }

                    @Override
                    public void onLocationUpdateReceived (Location location) {
                        LOG.info ("MltManager:onLocationUpdateReceived");
                    }

                    @Override
                    public void onErrorMlt (String errorText, ErrorCode errorCode) {
                        LOG.info ("MltManager:onErrorMLt");
                    }
                });
            }
        }

        // Runs on every initialize call, outside the one-time block, so a stored MTG state is
        // applied each time.
        checkMtgRestart ();
    }

    /**
     * Resumes or stops MTG tracking from the persisted session state. Example: stored id "42" with
     * running true sets mMachineIdent to "42" and starts the scheduler; "42" with running false
     * stops an active scheduler; a null or empty id leaves mMachineIdent untouched and does
     * nothing.
     */
    private void checkMtgRestart () {
        String tmpMachineId = getStoredMTGMachineID ();

        if (tmpMachineId != null && !tmpMachineId.isEmpty ()) {
            boolean isMachineRunning = getStoredMTGMachineIsRunning ();

            mMachineIdent = tmpMachineId;

            if (Boolean.valueOf (isMachineRunning)) {
                LOG.info ("MTG tracking restarting...");
                startTrackingForMTG ();
            } else if (mMtgScheduler.isActive ()) {
                stopTrackingForMtg ();
            }
        } else {
            LOG.info ("No MTG machine ID stored. No need to restart MTG.");
        }
    }

    /**
     * Reports only the flag set by initialize and cleared by unInitialize.
     */
    @Override
    public boolean isInitialized () {
        return mIsInitialized;
    }

    @Override
    public void unInitialize () {
        // Only the flag is cleared; Manager registrations and the scheduler stay in place until
        // the next initialize replaces them.
        LOG.trace ("unInitialize() was called");
        mIsInitialized = false;
        EventBus.getDefault ().unregister (this);
    }

    /**
     * Builds the single status item in priority order: a started Manager wins, then an active MTG
     * scheduler, otherwise an inactive item with an empty machine name and no icon.
     */
    @Override
    public void fetchData (MltProviderListener<MltItem> mltProviderListener) {
        LOG.trace ("fetchData() was called");
        if (mMltManager.isStarted ()) {
            LOG.debug ("mlt is enable");
            // While the Manager is running, the machine comes from its current track's context
            // rather than from mMachineIdent.
            TrackingContext context = mMltManager.getCurrentTrack ().getTrackingContext ();
            String machineName = MltMachineUtil.findMachineNameById (context.getMachineId (), mContext);
            Drawable icon = MltMachineUtil.findIconForMachine (context.getMachineId (), mContext);
            MltItem item = new MltItem (mContext.getString (R.string.jdm_mlt_info_view_title_active), mContext.getString (R.string.jdm_mlt_info_view_subtitle), machineName,
                    mMltManager.isStarted ());
            item.setIcon (icon);
            LOG.debug ("The created mlt item is: " + item.toString ());
            // mMachineIdent is re-derived through the machine name, so later calls act on the
            // machine the Manager is actually tracking.
            mMachineIdent = MltMachineUtil.findMachineIdentForMachineName (machineName, mContext);
            mltProviderListener.onUpdateSingleData (item);
        } else if (mMtgScheduler != null && mMtgScheduler.isActive ()) {
            String machineName = MltMachineUtil.findMachineNameById (mMachineIdent, mContext);
            Drawable icon = MltMachineUtil.findIconForMachine (mMachineIdent, mContext);
            MltItem item = new MltItem (mContext.getString (R.string.jdm_mlt_info_view_title_active), mContext.getString (R.string.jdm_mlt_info_view_subtitle), machineName,
                    mMtgScheduler.isActive ());
            item.setIcon (icon);
            mltProviderListener.onUpdateSingleData (item);
        } else {
            LOG.debug ("mlt is disabled");
            MltItem item = new MltItem (mContext.getString (R.string.jdm_mlt_info_view_title_inactive), mContext.getString (R.string.jdm_mlt_info_view_subtitle), "",
                    mMltManager.isStarted ());
            LOG.debug ("The created mlt item is: " + item.toString ());
            mltProviderListener.onUpdateSingleData (item);
        }
    }

    /**
     * Starts tracking only if the Manager is not running yet; an MTG machine goes through the
     * Manager when the "MLT_TRACK_MTG" toggle is on, and through the MTG scheduler otherwise.
     */
    @Override
    public void enableMlt (MltProviderListener<MltItem> mltProviderListener) {
        LOG.trace ("enableMlt() was called");
        if (!mMltManager.isStarted ()) {
            LOG.trace ("mlt was not started yet");
            if (mMachineIdent != null && !mMachineIdent.equals ("")) {
                if (MltMachineUtil.isMTGMachine (mMachineIdent, mContext)) {
                    LOG.debug ("The selected Machine, is a MTG machine.");
                    if (mFeatureToggleHandler.isFeatureEnabled ("MLT_TRACK_MTG")) {
                        LOG.debug ("FeatureToggle for track MTG machine is enable, start tracking for mlt machine will be started.");
                        handleTrackingForMlt (mltProviderListener);
                    } else {
                        LOG.debug ("FeatureToggle for track MTG machine is disable, start tracking for mtg machine will be started");
                        startTrackingForMTG ();
                    }
                } else {
                    LOG.debug ("The selected machine is not a MTG machine, mlt tracking for mlt will be started.");
                    handleTrackingForMlt (mltProviderListener);
                }
            } else {
                // With no machine selected nothing starts, but the code below still runs.
                LOG.error ("mMachineIdent not set");
            }
        }

        // On every branch, including the missing-id one, the listener receives an item marked
        // active (true) for mMachineIdent.
        String machineName = MltMachineUtil.findMachineNameById (mMachineIdent, mContext);
        Drawable icon = MltMachineUtil.findIconForMachine (mMachineIdent, mContext);
        MltItem item = new MltItem (mContext.getString (R.string.jdm_mlt_info_view_title_active), mContext.getString (R.string.jdm_mlt_info_view_subtitle), machineName, true);
        item.setIcon (icon);
        LOG.debug ("The created mlt item is: " + item.toString ());
        mMachineIdent = MltMachineUtil.findMachineIdentForMachineName (machineName, mContext);
        mltProviderListener.onUpdateSingleData (item);
    }

    @Override
    public void setMachineIdent (String machineIdent) {
        LOG.debug("The given machineIdent is: " + machineIdent);
        this.mMachineIdent = machineIdent;
    }

    /**
     * Needs a current track in the Manager, because the reported item is built from its tracking
     * context before anything is stopped.
     */
    @Override
    public void disableMlt (MltProviderListener<MltItem> mltProviderListener) {
        LOG.trace ("disableMlt() was called");

        TrackingContext context = mMltManager.getCurrentTrack ().getTrackingContext ();
        String machineName = MltMachineUtil.findMachineNameById (context.getMachineId (), mContext);
        Drawable icon = MltMachineUtil.findIconForMachine (context.getMachineId (), mContext);
        MltItem item = new MltItem (mContext.getString (R.string.jdm_mlt_info_view_title_inactive), mContext.getString (R.string.jdm_mlt_info_view_subtitle), machineName, false);
        item.setIcon (icon);

        LOG.debug ("The created mlt item is: " + item.toString ());
        // Re-derives mMachineIdent from the track's machine name so it matches the machine that
        // was being tracked.
        mMachineIdent = MltMachineUtil.findMachineIdentForMachineName (machineName, mContext);
        mltProviderListener.onUpdateSingleData (item);

        // If the mltProvider is disabled, during the 2-seconds idle time, the later start of mlt project should be stopped.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel ();
        }

        // stopTrackingForMlt also ends the org-communication subscription, even when the Manager
        // itself was not started.
        if (mMtgScheduler != null && mMtgScheduler.isActive ()) { // if MTG tracking was on, mlt tracking should be stopped too.
            stopTrackingForMtg ();
            stopTrackingForMlt ();
        } else if (mMltManager != null && mMltManager.isStarted ()) {
            stopTrackingForMlt ();
        }

    }

    /**
     * Order matters: the stored MTG id is cleared first, then the new machine is resolved and the
     * running Manager is retargeted or stopped. Finally an active scheduler is stopped and the id
     * is stored again only for an MTG machine. Needs initialize to have run, since mMtgScheduler
     * is used without a null check.
     */
    @Override
    public void onMachineSelected (String machineName) {
        LOG.trace ("onMachineSelected() was called");
        LOG.debug("The given machine name is: " + machineName);

        if (getStoredMTGMachineID () != null) {
            removeCurrentMtgMachineId ();
        }

        // resolve the machine id for the selected machine name
        mMachineIdent = MltMachineUtil.findMachineIdentForMachineName (machineName, mContext);

        if (mMltManager.isStarted ()) {
            // when started mlt with mtg machine, and then select another mtg machine. mlt tracking should be stopped
            if (!(MltMachineUtil.isMTGMachine (mMachineIdent, mContext) && !mFeatureToggleHandler.isFeatureEnabled ("MLT_TRACK_MTG"))) {
                TrackingContext trackingContext = new TrackingContext ();
                // If the name did not resolve to an id, the Manager keeps tracking with its
                // previous context.
                if (mMachineIdent != null && !mMachineIdent.equals ("")) {
                    trackingContext.setMachineId (mMachineIdent);
                    trackingContext.setOrganizationId (MltMachineUtil.getOrganizationIdentOfCurrentOrganization (mContext));
                    LOG.debug ("mlt will be started with a given tracking context");
                    // update the mlt tracking record with the new machine id
                    mMltManager.prepareTracking (trackingContext);
                }
            } else {
                mMltManager.stop ();
            }
            LOG.debug ("the machine id is: " + mMachineIdent);
        }

        // Any active scheduler is stopped when a machine is selected, even if it is the same
        // machine, and its stored id is removed so checkMtgRestart cannot resume it.
        if (mMtgScheduler.isActive ()) {
            stopTrackingForMtg ();
            removeCurrentMtgMachineId (); // remove the old machine id to avoid wrong restart
        }

        //In order to restart MTG after some reason.
        if (MltMachineUtil.isMTGMachine (mMachineIdent, mContext)) {
            setCurrentMtgMachineId ();
        }
    }


    /**
     * Called by the Manager as its AWS provider: it builds a request contract from the sync
     * context and sends it. On success the token fields are copied into an AwsConfiguration and
     * passed back through setSyncConfiguration; on error null is passed instead.
     */
    @Override
    public void startFetchingCredentials (final SyncContext syncContext) {
        final AwsConfiguration awsConfiguration = new AwsConfiguration ();
        MyJobsAppConfig myJobsAppConfig = ClassManager.createInstanceIfNeededForInterface (MyJobsAppConfig.class);

        // Prepare the request
        RequestConfiguration requestConfiguration = JdSyncManager.getInstance ().createRequestConfiguration ();

        AwsAssetLocationsAccessTokenRequest awsAssetLocationsAccessTokenRequest = new AwsAssetLocationsAccessTokenRequest (requestConfiguration,
                new RequestListener<AwsAssetLocationsAccessToken> (AwsAssetLocationsAccessToken.class) {
                    @Override
                    public void onRequestCompleted (AwsAssetLocationsAccessToken awsAssetLocationsAccessToken, RequestResponse requestResponse) {
                        awsConfiguration.setAccessKeyId (awsAssetLocationsAccessToken.getAccessKeyId ());
                        awsConfiguration.setSecretKey (awsAssetLocationsAccessToken.getSecretKey ());
                        awsConfiguration.setSessionToken (awsAssetLocationsAccessToken.getSessionToken ());
                        awsConfiguration.setExpirationDate (awsAssetLocationsAccessToken.getExpiration ());
                        // Optional topics are copied only when present, so absent values leave the
                        // AwsConfiguration defaults in place.
                        if (awsAssetLocationsAccessToken.getMachineIoTTopicToPublish () != null) {
                            awsConfiguration.setTopicToPublish (awsAssetLocationsAccessToken.getMachineIoTTopicToPublish ());
                        }
                        if (awsAssetLocationsAccessToken.getOrgMachineTopicToSubscribe () != null) {
                            awsConfiguration.setOrgMachineTopicSubscription (awsAssetLocationsAccessToken.getOrgMachineTopicToSubscribe ());
                        }
                        awsConfiguration.setClientKeyId (awsAssetLocationsAccessToken.getClientId ());
                        awsConfiguration.setEndpoint (awsAssetLocationsAccessToken.getIotEndpoint ());
                        awsConfiguration.setAwsRegion (awsAssetLocationsAccessToken.getAwsRegion ());
                        if (awsAssetLocationsAccessToken.getOrgCommTopic() != null) {
                            awsConfiguration.setOrgCommTopic (awsAssetLocationsAccessToken.getOrgCommTopic());
                        }

                        mMltManager.setSyncConfiguration (awsConfiguration, syncContext);
                    }

                    @Override
                    public void onRequestError (Exception exception, RequestResponse requestResponse) {
                        // The error result is handed to the Manager on the main thread.
                        new Handler (Looper.getMainLooper ()).post (new Runnable () {
                            @Override
                            public void run () {
                                mMltManager.setSyncConfiguration (null, syncContext);
                            }
                        });
                    }
                });

        AwsAssetLocationsAccessTokenRequestContract awsAssetLocationsAccessTokenRequestContract = new AwsAssetLocationsAccessTokenRequestContract ();

        // An empty machine id leaves the machine unset in the contract; non-empty machine and
        // organization ids must be decimal integer strings, or Integer.parseInt throws
        // NumberFormatException before the request is sent.
        if (!syncContext.getMachineId ().isEmpty ()) {
            awsAssetLocationsAccessTokenRequestContract.setMachineId (Integer.parseInt (syncContext.getMachineId ()));
        }

        awsAssetLocationsAccessTokenRequestContract.setOrgId (Integer.parseInt (syncContext.getOrganizationId ()));
        awsAssetLocationsAccessTokenRequestContract.setAllowSubscribeOrgLocations (syncContext.getAllowSubscribeOrgLocation ());
        awsAssetLocationsAccessTokenRequestContract.setAllowPublishLocationsIoT (syncContext.getAllowPublishLocation ());
        // The application id gets the selected machine id appended, for example "app" and "42"
        // give "app42".
        awsAssetLocationsAccessTokenRequestContract.setApplicationId (syncContext.getApplicationId () + mMachineIdent);

        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper (mContext);
        String iotTopicVersion = sharedPreferencesHelper.readIotTopicVersion ();
        // An empty stored topic version falls back to the version in the app config.
        awsAssetLocationsAccessTokenRequestContract.setIotTopicVersion (iotTopicVersion.equals ("") ? myJobsAppConfig.getIotTopicVersion () : iotTopicVersion);

        // A null stored environment falls back to the configured default; if no environment map is
        // found, requireNonNull throws and no request is sent.
        Environment activeEnvironment = sharedPreferencesHelper.readActiveEnvironment ();
        awsAssetLocationsAccessTokenRequestContract.setContributionDefId(
                Objects.requireNonNull (EnvironmentUtil.getEnvironmentMap (activeEnvironment == null ? myJobsAppConfig.getDefaultEnvironment () : activeEnvironment)).getContributionDefId ());

        awsAssetLocationsAccessTokenRequest.fetchAwsAssetLocationsAccessToken (awsAssetLocationsAccessTokenRequestContract);
    }

    /**
     * Persists the running flag next to the stored machine id so checkMtgRestart resumes the
     * scheduler after a restart.
     */
    private void startTrackingForMTG () {
        LOG.info ("MTG tracking will be started");
        mMtgScheduler.startScheduler (mMachineIdent);
        setCurrentMTGMachineIsRunning ();
    }

    /**
     * Clears only the running flag; the stored machine id stays unless removed separately.
     */
    private void stopTrackingForMtg () {
        LOG.info ("MTG tracking will be disabled");
        mMtgScheduler.stopScheduler ();
        removeCurrentMTGMachineIsRunning ();
    }

    /**
     * When the Manager is not running, this subscribes to org communication and announces the
     * start so another application tracking the same machine gets the event. Tracking then starts
     * now or after the 2 second timer. When the Manager is already running, it is prepared and
     * started again with the current machine.
     */
    private void handleTrackingForMlt (final MltProviderListener<MltItem> mltProviderListener) {
        if (!mMltManager.isStarted ()) {
            mMltManager.startOrgCommSubscription ();
            publishOrgCommunication (MLS_ORG_COMM_EVENT_ABOUT_TO_START);

            boolean sameMachineJustStopped = MltMachineUtil.checkTrackingCollisionForMachine(mMachineIdent, mContext);

            if (sameMachineJustStopped) {
                // When the selected machine is the same as the one that was just tracking another project,
                // we need to add a 2 seconds idle time, to make sure the currently tracking project has finished sending its last package.
                mCountDownTimer = new CountDownTimer (DELAY_FOR_ACTIVATE_MLT, COUNT_DOWN_INTERVAL) {
                    @Override
                    public void onTick (long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish () {
                        // Rechecked because tracking may have started during the wait, for example
                        // through handleOrgCommStoppedEvent, and should not start twice.
                        if (!mMltManager.isStarted ()) {
                            startLocationTrackingForSelectedMachine();
                        }
                    }
                }.start ();
            } else {
                startLocationTrackingForSelectedMachine();
            }
        } else {
            startLocationTrackingForSelectedMachine();
        }
    }

    /**
     * Starts the location tracking for the selected machine.
     * Prepares the tracking with a tracking context for the selected machine
     * and the current organization, starts the MLT manager
     * and posts a status changed event.
     */
    private void startLocationTrackingForSelectedMachine() {
        LOG.info("MLT tracking will be started with a given tracking context");
        TrackingContext trackingContext = new TrackingContext();
        trackingContext.setMachineId(mMachineIdent);
        trackingContext.setOrganizationId(MltMachineUtil.getOrganizationIdentOfCurrentOrganization(mContext));

        mMltManager.prepareTracking(trackingContext);
        mMltManager.start();
        // Only this start path posts the status event; the restart in handleOrgCommStoppedEvent
        // does not.
        EventBus.getDefault().post(new MltStatusChangedEvent(mMachineIdent, true));
    }

    private void stopTrackingForMlt () {
        LOG.info ("MLT tracking will be disabled");
        // The subscription is stopped even when the Manager was not running, so no more takeover
        // or stop events are received afterwards.
        if (mMltManager.isStarted ()) {
            mMltManager.stop ();
        }
        mMltManager.stopOrgCommSubscription ();
    }

    /**
     * Returns "" when the session manager has no current user; otherwise its value is passed on
     * unchanged, which is why callers check for both null and empty.
     */
    private String getStoredMTGMachineID () {
        String tmpMachineId = "";

        try {
            tmpMachineId = mMtgSessionManager.getCurrentMtgMachineId ();
        } catch (com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerNoCurrentUserException ex) {
            LOG.error ("Failed to get current running MTGMachine of the organization.");
        }

        return tmpMachineId;
    }

    /**
     * Returns false when the session manager has no current user.
     */
    private boolean getStoredMTGMachineIsRunning () {
        boolean isMachineRunning = false;

        try {
            isMachineRunning = mMtgSessionManager.getCurrentMtgMachineIsRunning ();
        } catch (com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerNoCurrentUserException ex) {
            LOG.error ("Failed to get current running MTGMachine of the organization.");
        }

        return isMachineRunning;
    }

    /**
     * This and the following session helpers log a missing current user and carry on, so the
     * stored MTG state can stay unchanged without any error reaching the caller.
     */
    private void removeCurrentMtgMachineId () {
        try {
            mMtgSessionManager.removeCurrentMtgMachineId ();
        } catch (com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerNoCurrentUserException ex) {
            LOG.error ("Could not set current MTGMachine runningstate from MtgSessionManager");
        }
    }

    private void setCurrentMtgMachineId () {
        try {
            mMtgSessionManager.setCurrentMtgMachineId (mMachineIdent);
        } catch (com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerNoCurrentUserException ex) {
            LOG.error ("Could not set current MTGMachine runningstate from MtgSessionManager");
        }
    }

    private void setCurrentMTGMachineIsRunning () {
        try {
            mMtgSessionManager.setCurrentMTGMachineIsRunning (true);
        } catch (com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerNoCurrentUserException ex) {
            LOG.error ("Could not set current MTGMachine runningstate from MtgSessionManager");
        }
    }

    private void removeCurrentMTGMachineIsRunning () {
        try {
            mMtgSessionManager.removeCurrentMtgMachineIsRunning ();
        } catch (com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerNoCurrentUserException ex) {
            LOG.error ("Could not set current MTGMachine runningstate from MtgSessionManager");
        }
    }

    /**
     * Compares numerically, since the Long is unboxed for ==. Example: mMachineIdent "42" and
     * localMachineId 42 match, so tracking is disabled and the deletion event is posted. The
     * Manager's data for the id is deleted whether or not it matched.
     */
    @Override
    public void onMachineDeleted (long localMachineId, MltProviderListener<MltItem> mltProviderListener) {
        String machineId = String.valueOf(localMachineId);

        if (mMachineIdent != null && Long.valueOf (mMachineIdent) == localMachineId) {
            currentMachineWasDeleted (mltProviderListener);
        }

        mMltManager.deleteAllDataForMachineId (machineId);
    }

    /**
     * The Manager holds one machine-location callback here; any existing one is reset before the
     * new one is set and the subscription starts.
     */
    @Override
    public void startSubscribingForMachineLocationCallback (MachineLocationCallbackInterface machineLocationCallbackInterface) {
        if (mMltManager != null) {
            if (mMltManager.existsMachineLocationCallback ()) {
                mMltManager.resetMachineLocationCallback ();
            }
            mMltManager.setMachineLocationCallback (machineLocationCallbackInterface);
            mMltManager.startMachineLocationsSubscription ();
        }
    }

    @Override
    public void stopSubscribingForMachineLocationCallback () {
        // The subscription is stopped before the callback is reset.
        if (mMltManager != null) {
            mMltManager.stopMachineLocationsSubscription ();
            if (mMltManager.existsMachineLocationCallback ()) {
                mMltManager.resetMachineLocationCallback ();
            }
        }
    }

    /**
     * disableMlt needs the Manager's current track, so this relies on the deleted machine being
     * tracked.
     */
    private void currentMachineWasDeleted (final MltProviderListener<MltItem> mltProviderListener) {
        disableMlt (mltProviderListener);
        EventBus.getDefault ().post (new CurrentlyTrackedMachineDeletedEvent ());
    }

    /**
     * Each event gets a fresh random UUID and the current time; the Manager's application id goes
     * with it so receivers can tell their own events from those of other applications.
     */
    private void publishOrgCommunication (String status) {
        LOG.debug ("publishOrgCommunication was called with status: " + status);
        MyJobsSessionManager sessionManager = ClassManager.getInstanceForInterface (MyJobsSessionManager.class);
        FeatureToggleHandler featureToggleHandler = ClassManager.createInstanceIfNeededForInterface (FeatureToggleHandler.class, mContext);

        Calendar calendar = Calendar.getInstance ();
        Date formattedDate = calendar.getTime ();

        OrgCommunicationEvent orgCommunicationEvent = new OrgCommunicationEvent ();
        orgCommunicationEvent.setEventId (UUID.randomUUID ().toString ());
        orgCommunicationEvent.setEventTimestamp (formattedDate);
        orgCommunicationEvent.setEventType (status);
        orgCommunicationEvent.setOrgId (MltMachineUtil.getOrganizationIdentOfCurrentOrganization (mContext));
        orgCommunicationEvent.setMachineId (mMachineIdent);
        orgCommunicationEvent.setUserId (sessionManager.getCurrentUserAccountName ());
        orgCommunicationEvent.setApplicationId (mMltManager.getApplicationId ());

        mMltManager.publishOrgCommunicationEvent (orgCommunicationEvent);
    }

    /**
     * Only two combinations act: about-to-start while running may lead to a takeover, and a stop
     * event while not running may lead to a restart; all other events are ignored.
     */
    @Override
    public void onCommunicationEventReceived (OrgCommunicationEvent orgCommunicationEvent) {
        LOG.debug ("onCommunicationEventReceived was called");
        if (mMltManager.isStarted () && orgCommunicationEvent.getEventType ().equals (MLS_ORG_COMM_EVENT_ABOUT_TO_START)) {
            if (shouldStopMlt (orgCommunicationEvent)) {
                handleMachineTakeOver (orgCommunicationEvent);
            }
        } else if (!mMltManager.isStarted () && orgCommunicationEvent.getEventType ().equals (MLS_ORG_COMM_EVENT_IS_STOPPED)) {
            handleOrgCommStoppedEvent (orgCommunicationEvent);
        }
    }

    /**
     * True only for another application's event about this machine. Example: event application
     * "B42" against own "A42", with event machine "42" equal to mMachineIdent "42", gives true;
     * the same application id gives false.
     */
    private boolean shouldStopMlt (OrgCommunicationEvent orgCommunicationEvent) {
        LOG.debug ("shouldStopMlt was called");
        return (!orgCommunicationEvent.getApplicationId ().equals (mMltManager.getApplicationId ()) && mMachineIdent.equals (orgCommunicationEvent.getMachineId ()));
    }

    /**
     * The operator name is resolved on the calling thread; the dialog or notification, the stop,
     * the stop announcement and the status event are posted to the main looper.
     */
    private void handleMachineTakeOver (OrgCommunicationEvent orgCommunicationEvent) {
        LOG.debug ("handleMachineTakeOver was called");
        final String operatorName = getOperatorNameForAccountName (orgCommunicationEvent.getUserId ());
        Handler handler = new Handler (Looper.getMainLooper ());
        handler.post (new Runnable () {
            public void run () {
                // In the foreground a dialog is shown; in the background a system notification is
                // used instead.
                if (!mMyJobsLifeCycleObserver.isApplicationInBackground ()) {
                    AlertUtil.showMachineTakeOverDialog (mContext, operatorName);
                } else {
                    showNMachineTakeOverNotification (operatorName);
                }
                stopTrackingForMlt ();
                // Announces the stop; on the receiving side, handleOrgCommStoppedEvent handles
                // this event type when tracking is not started.
                publishOrgCommunication (MLS_ORG_COMM_EVENT_IS_STOPPED);
                EventBus.getDefault ().post (new MltStatusChangedEvent (mMachineIdent, false));
            }
        });
    }

    /**
     * Cancels any pending delayed start even for this application's own events; only events from
     * other applications restart tracking, on the main thread, without a new start announcement.
     */
    private void handleOrgCommStoppedEvent (OrgCommunicationEvent orgCommunicationEvent) {
        LOG.debug ("handleOrgCommStoppedEvent was called");

        // cancel the countdown-timer, if it is running
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel ();
        }

        // only restart tracking for stop events sent by another application
        if (!orgCommunicationEvent.getApplicationId ().equals (mMltManager.getApplicationId ())) {
            Handler handler = new Handler (Looper.getMainLooper ());
            handler.post (new Runnable () {
                public void run () {
                    // A null id cannot build a tracking context, so the restart is skipped and
                    // only logged.
                    if (mMachineIdent == null) {
                        LOG.error ("Mlt could not be restarted after receiving an org comm stop event, due to not having a valid machine id!");
                    } else {
                        TrackingContext trackingContext = new TrackingContext ();
                        trackingContext.setMachineId (mMachineIdent);
                        trackingContext.setOrganizationId (MltMachineUtil.getOrganizationIdentOfCurrentOrganization (mContext));
                        mMltManager.prepareTracking (trackingContext);
                        mMltManager.start ();
                    }
                }
            });
        }
    }

    /**
     * Tapping opens MainActivity and auto-cancel removes the notification. The collapsed text is
     * the message string without the operator name, while the expanded text formats the name into
     * it and renders it as HTML.
     */
    private void showNMachineTakeOverNotification (String operatorName) {
        LOG.debug ("showNMachineTakeOverNotification was called");

        Intent intent = new Intent (mContext, MainActivity.class);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder (mContext, CHANNEL_ID)
                .setSmallIcon (R.mipmap.ic_launcher)
                .setColor (mContext.getResources ().getColor (R.color.john_wellatec_apple_green_100))
                .setContentTitle (mContext.getString (R.string.jdm_mlt_info_view_title))
                .setContentText (mContext.getString (R.string.jdm_alert_mls_machine_takeover_message))
                .setStyle (new NotificationCompat.BigTextStyle ()
                        .bigText (Html.fromHtml (mContext.getString (R.string.jdm_alert_mls_machine_takeover_message, operatorName))))
                .setPriority (NotificationCompat.PRIORITY_MAX)
                .setAutoCancel (true);

        PendingIntent pendingIntent = PendingIntent.getActivity (mContext, 0, intent, 0);
        mBuilder.setContentIntent (pendingIntent);

        // Posting under MLT_TAKE_OVER_NOTIFICATION_CHANNEL_ID replaces any earlier takeover
        // notification.
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService (Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify (MLT_TAKE_OVER_NOTIFICATION_CHANNEL_ID, mBuilder.build ());
    }

    private void createNotificationChannel () {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The name and description are what users see for this channel in the system
            // notification settings; creating a channel whose id already exists does not create a
            // second one.
            NotificationChannel channel = new NotificationChannel (CHANNEL_ID, "MLS TAKEOVER", importance);
            channel.setDescription ("IS_SHOWN_ON_MACHINE_TAKE_OVER");
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = mContext.getSystemService (NotificationManager.class);
            notificationManager.createNotificationChannel (channel);
        }
    }

    /**
     * A new AddJobHelper is created and initialized on every call before the user lookup by
     * account name.
     */
    private String getOperatorNameForAccountName (String accountName) {
        LOG.debug ("getOperatorNameForAccountName with account name: " + accountName);
        String operatorName;
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface (AddJobHelper.class);
        addJobHelper.initialize ();
        User user = addJobHelper.findUserByAccountName (accountName);
        // Falls back to the account name if no user matches it; a missing name part shows up as
        // the text "null".
        operatorName = user == null ? accountName : user.getGivenName () + " " + user.getFamilyName ();
        return operatorName;
    }

}
