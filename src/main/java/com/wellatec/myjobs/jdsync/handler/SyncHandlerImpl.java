/*
 * Runs the app's periodic data sync for one selected organization and relays its outcome to the
 * rest of the app. initialize builds a fresh interval scheduler, registers an organization list
 * fetch and then a job list fetch carrying the job-dependent operations, and hooks up the machine
 * observer, the upload observer and the event bus. startSyncTimer or startFullSync then drive that
 * scheduler. Scheduler callbacks record the last sync date, finish a pending full-sync listener,
 * refresh organization preferences after the organization fetch and force a logout on a forbidden
 * response. Upload callbacks toggle an uploading flag and the notification bar, and a
 * TriggerSyncEvent runs a full sync while the app is in the foreground.
 */
package com.wellatec.myjobs.jdsync.handler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.session.OrganizationSessionManager;
import com.wellatec.components.orgselection.api.session.OrganizationSessionManagerUtil;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.requests.common.requestoperation.exception.HttpForbiddenException;
import com.wellatec.jdservices.requests.machine.MachineEmbed;
import com.wellatec.jdservices.requests.org.OrganizationEmbed;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.dao.organization.OrganizationPreferenceDao;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.jdsync.model.organization.OrganizationPreference;
import com.wellatec.jdsync.scheduler.SyncScheduler;
import com.wellatec.jdsync.scheduler.SyncSchedulerFactory;
import com.wellatec.jdsync.scheduler.SyncSchedulerListener;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationListener;
import com.wellatec.jdsync.sync.operation_implementation.job.FetchJobListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.machine.FetchMachineListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.organization.FetchOrganizationListSyncOperation;
import com.wellatec.jdsync.sync.operation_implementation.user.FetchCurrentUserSyncOperation;
import com.wellatec.jdsync.sync.upload.observer.ChangeSetObserverInterface;
import com.wellatec.jdsync.sync.upload.observer.listener.ChangeSetObserverListener;
import com.wellatec.myjobs.MyJobsLifeCycleObserver;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.appconfig.AppConfigHelper;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.common.InfoAlertEvent;
import com.wellatec.myjobs.common.events.common.UiResetEvent;
import com.wellatec.myjobs.common.events.common.VersionNotSupportedEvent;
import com.wellatec.myjobs.common.events.sync.DoLogOutWithDialogEvent;
import com.wellatec.myjobs.common.events.sync.FinishedSyncEvent;
import com.wellatec.myjobs.common.events.sync.TriggerSyncEvent;
import com.wellatec.myjobs.common.events.uploadnotification.UploadNotificationBarVisibilityEvent;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.util.TermsAndConditionsHelper;
import com.wellatec.myjobs.machine.MachineSyncObserver;
import com.wellatec.myjobs.main.jdsync.SyncHandler;
import com.wellatec.myjobs.main.jdsync.exception.SyncHandlerInitializeException;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as scheduler listener and change set observer listener for itself, so every callback below
 * arrives from the scheduler or the upload observer it registers with in initialize.
 */
public class SyncHandlerImpl implements SyncHandler, SyncSchedulerListener,
        ChangeSetObserverListener {

    private static final Logger LOG = LoggerFactory
            .getLogger(SyncHandlerImpl.class.getSimpleName());
    // SyncScheduler which syncs the data in the app in the defined interval.
    private SyncScheduler mSyncScheduler;
    // Operations registered at the scheduler.
    private FetchJobListSyncOperation mFetchJobListSyncOperation = null;
    /**
     * Kept as a field because syncForOperationFinished compares the finished operation to it by
     * identity; the separate instance that startOrganizationSync creates is a different object and
     * never matches.
     */
    private FetchOrganizationListSyncOperation mFetchOrganizationListSyncOperation = null;
    // Additional SyncListener, which get notified when the complete sync is done.
    private SyncOperationListener mSyncOperationListener = null;
    // Syncs all machines, started as an observer.
    private MachineSyncObserver mMachineSyncObserver;

    /**
     * Consulted by onTriggerSync to skip the full sync while the application is in the background.
     */
    private MyJobsLifeCycleObserver mMyJobsLifeCycleObserver;
    /**
     * Read after the organization fetch to load preferences and by the forbidden-response handling
     * for the terms and conditions check.
     */
    private long mSelectedOrganizationId;
    /**
     * Set by onStartUploads and cleared by onCompletedUploads; reset to false on each initialize.
     */
    private boolean mIsUploadingData;
    /**
     * Needed for string resources and session managers in callbacks; cleanup sets it to null, so
     * the organization refresh in syncForOperationFinished is skipped while it is null.
     */
    private Context mContext;

    /**
     * Can be called again to switch organizations: the previous scheduler is stopped first, then
     * everything is rebuilt. Throws SyncHandlerInitializeException when the organization id is not
     * in the database, after the new scheduler has already been created and assigned.
     */
    @Override
    public void initialize(long selectedOrganizationId, @NonNull final Context context)
            throws SyncHandlerInitializeException {
        mMyJobsLifeCycleObserver = ClassManager
                .createInstanceIfNeededForInterface(MyJobsLifeCycleObserver.class);

        // Create the scheduler with the configured sync interval.
        MyJobsAppConfig myJobsAppConfig = ClassManager.
                createInstanceIfNeededForInterface(MyJobsAppConfig.class);
        LOG.info("Initializing SyncHandler with org id {}", selectedOrganizationId);

        this.mSelectedOrganizationId = selectedOrganizationId;
        mIsUploadingData = false;

        // If scheduler is running, stop the scheduler and cancel all active processes.
        if (mSyncScheduler != null) {
            // Stopping also cancels active processes of the previous scheduler, so no sync for the
            // old organization keeps running once the new one is set up.
            mSyncScheduler.stopAndCancel();
        }

        // Check if mFetchJobListSyncOperation is already set and remove job list from scheduler.
        if (mFetchJobListSyncOperation != null) {
            // The operations are removed from the old scheduler before the field is overwritten
            // with the new one; on the first call both operation fields are null and these blocks
            // are skipped.
            mSyncScheduler.removeSyncOperation(mFetchJobListSyncOperation);
        }

        // Check if mFetchOrganizationListSyncOperation is already set and remove from scheduler.
        if (mFetchOrganizationListSyncOperation != null) {
            mSyncScheduler.removeSyncOperation(mFetchOrganizationListSyncOperation);
        }
        // A new scheduler is created on every initialize, after the stop and remove calls above
        // have acted on the scheduler from an earlier initialize.
        mSyncScheduler = SyncSchedulerFactory.createSchedulerForInterval(
                myJobsAppConfig.getSyncScheduleInterval());
        // Registering this instance makes the syncStarted, syncFinished and per-operation
        // callbacks below fire for this scheduler.
        mSyncScheduler.addSyncSchedulerListener(this);

        // Get organization from database.
        OrganizationDao organizationDao = new OrganizationDao();
        // The organization must already be stored locally; its ident, unit of measure and
        // preference feed the job fetch and its dependent operations.
        Organization organization = organizationDao.findById(selectedOrganizationId);
        if (organization == null) {
            String errorMessage = "Could not initialize sync. The current organization was not " +
                    "found. Org id: " + Long.toString(selectedOrganizationId);
            LOG.error(errorMessage);
            throw new SyncHandlerInitializeException(errorMessage);
        }

        // Add organization list fetch first.
        mFetchOrganizationListSyncOperation = createFetchOrganizationListSyncOperation(context);
        // Added before the job list fetch so that the organization data, and the preference
        // refresh in syncForOperationFinished, comes first in each run.
        mSyncScheduler.addSyncOperation(mFetchOrganizationListSyncOperation);

        // Fetch job list last, because job list is main part of sync and used to get the rest
        // of the data.
        mFetchJobListSyncOperation = new FetchJobListSyncOperation(context,
                organization.getIdent(),
                SyncHandlerHelper.excludeOlderDays(),
                SyncEmbedProvider.jobEmbeds(),
                SyncHandlerHelper.jobDependentSyncOperations(context, organization));
        // The job list fetch receives the twelve dependent operations from SyncHandlerHelper along
        // with the exclude-older-days value of 1 and the summed job embeds.
        mSyncScheduler.addSyncOperation(mFetchJobListSyncOperation);

        // Runs before the new observers are registered so that the change set listener, the
        // machine observer, the event bus registration and mContext from an earlier initialize are
        // dropped first; mContext is set again further down.
        cleanup();

        // Initialize machine sync observer.
        mMachineSyncObserver = ClassManager
                .createInstanceForInterface(MachineSyncObserver.class, context);
        // The machine observer is created with the context and must be initialized here; cleanup
        // later calls unInitialize on it.
        mMachineSyncObserver.initialize();

        // Listen for upload notifications of the change set observer.
        ClassManager.getInstanceForInterface(ChangeSetObserverInterface.class)
                .addListener(this);

        // Assigned after cleanup, which would otherwise clear it again.
        this.mContext = context;

        // Registration enables the @Subscribe handler onTriggerSync; cleanup checks isRegistered
        // first, because EventBus rejects a second unregister.
        EventBus.getDefault().register(this);
    }

    /**
     * Undoes the registrations made in initialize but leaves the scheduler and its operations in
     * place; stopAndCancelCompleteSync is what stops syncing.
     */
    @Override
    public void cleanup() {
        ClassManager.getInstanceForInterface(ChangeSetObserverInterface.class)
                .removeListener(this);

        // A null check is needed because cleanup runs inside initialize before the observer is
        // created on the first call.
        if (mMachineSyncObserver != null) {
            mMachineSyncObserver.unInitialize();
            mMachineSyncObserver = null;
        }

        mContext = null;

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only one caller is tracked per full sync: the listener is held until syncFinished or
     * syncFailed clears it. A null listener leaves the field null, so a later call is not blocked
     * and runs the scheduler again.
     */
    @Override
    public void startFullSync(@Nullable SyncOperationListener syncOperationListener) {
        LOG.info("Trigger full syc.");
        if (mSyncOperationListener != null) {
            // If there is already a full sync running, don't do receive an callback because the
            // new listener is not the one who triggered the full sync.
            LOG.info("Triggered full sync while it was already running, nothing to do.");
            return;
        }

        mSyncOperationListener = syncOperationListener;

        // Runs the registered operations once, independent of the interval timer; requires
        // initialize to have created the scheduler.
        mSyncScheduler.executeOnce();
    }

    /**
     * Starts the interval timer and then moves the next run relative to the stored last sync date,
     * so a relaunch soon after a sync does not sync again right away.
     */
    @Override
    public void startSyncTimer() {
        LOG.info("Sync Timer was started.");
        // Start background timer to do sync.
        mSyncScheduler.start();

        /*
             If we already synced, we might have to shift the upcoming fire date to avoid sync
             waste (sync to often). E.g. after a full application relaunch.
         */
        // Check if we synced in the past.
        MyJobsSessionManager myJobsSessionManager = ClassManager
                .createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);
        // A failed session manager initialize is reported as an ErrorEvent and the method goes on
        // to read the last sync date anyway.
        try {
            myJobsSessionManager.initialize();
        } catch (MyJobsSessionManagerInitializeException e) {
            LOG.error("Failed to initialize MyJobsSessionManager.", e);
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }

        // We have a valid date. Sync WAS already. Make sure we do not fire to often calculating
        // a correct date.
        Date lastSync = myJobsSessionManager.getLastSyncDate();
        // With no stored date the scheduler keeps the fire date it chose when started.
        if (lastSync != null) {
            Date nextFireDate = calculateNextFireDate(lastSync);
            mSyncScheduler.setNextFireDate(nextFireDate);
        }
    }

    /**
     * Runs a one-off organization fetch outside the scheduler, reporting only to the given
     * listener; it does not trigger the preference refresh, which is tied to the scheduled
     * instance.
     */
    @Override
    public void startOrganizationSync(@NonNull final Context context,
                                      @Nullable final SyncOperationListener syncOperationListener) {
        LOG.info("User started organization sync.");
        FetchOrganizationListSyncOperation fetchOrganizationListSync =
                createFetchOrganizationListSyncOperation(context);

        fetchOrganizationListSync.executeSyncOperation(syncOperationListener);
    }

    /**
     * Organization embeds are summed into one value: addresses, preferences and status.
     */
    private FetchOrganizationListSyncOperation createFetchOrganizationListSyncOperation(Context context) {
        return new
                FetchOrganizationListSyncOperation(
                context,
                OrganizationEmbed.ADDRESSES.getValue() +
                        OrganizationEmbed.PREFERENCES.getValue() +
                        OrganizationEmbed.STATUS.getValue());
    }

    /**
     * Runs a one-off current user fetch directly, without the scheduler.
     */
    @Override
    public void startCurrentUserSync(@NonNull final Context context,
                                     @Nullable final SyncOperationListener syncOperationListener) {
        LOG.info("User started user sync.");
        FetchCurrentUserSyncOperation fetchCurrentUserSync = new
                FetchCurrentUserSyncOperation(context);

        fetchCurrentUserSync.executeSyncOperation(syncOperationListener);
    }

    /**
     * Safe to call before initialize, since the null check returns early; otherwise stops the
     * timer and cancels running operations.
     */
    @Override
    public void stopAndCancelCompleteSync() {
        // Nothing to stop if the handler was not initialized yet.
        if (mSyncScheduler == null) {
            return;
        }

        LOG.info("Stopped and canceled.");
        mSyncScheduler.stopAndCancel();
    }

    @Override
    public boolean isUploadingData() {
        return mIsUploadingData;
    }

    /**
     * Adds the configured interval, read as seconds, to the last sync time. Example: last sync at
     * 10:00:00 with an interval of 900 gives 10:15:00 as the next fire date.
     */
    private Date calculateNextFireDate(Date lastSync) {
        // How often to sync in seconds.
        MyJobsAppConfig myJobsAppConfig = ClassManager
                .createInstanceIfNeededForInterface(MyJobsAppConfig.class);
        int syncScheduleIntervalInSeconds = myJobsAppConfig.getSyncScheduleInterval();

        Calendar lastSyncCalender = Calendar.getInstance();
        lastSyncCalender.setTime(lastSync);
        // Add seconds..
        lastSyncCalender.add(Calendar.SECOND, syncScheduleIntervalInSeconds);

        return lastSyncCalender.getTime();
    }

    @Override
    public void syncStarted() {
        LOG.info("Started sync form scheduler.");
    }

    /**
     * Records the sync date and posts the sticky FinishedSyncEvent first, then notifies and clears
     * the caller of startFullSync, which lets a new full sync start.
     */
    @Override
    public void syncFinished() {
        LOG.info("Finished sync form scheduler.");
        handleSuccessfulSync();
        if (mSyncOperationListener != null) {
            mSyncOperationListener.finishedOperation();
            mSyncOperationListener = null;
        }
    }

    /**
     * A failed scheduled run does not update the last sync date; it only reports the error to a
     * pending full-sync caller and clears it.
     */
    @Override
    public void syncFailed(@NonNull Exception e) {
        LOG.info("Failed sync form scheduler.");
        if (mSyncOperationListener != null) {
            mSyncOperationListener.finishedOperationWithError(e);
            mSyncOperationListener = null;
        }
    }

    @Override
    public void syncForOperationStarted(@NonNull SyncOperationBase<?, ?> syncOperation) {
        LOG.trace("syncForOperationStarted() was called");
    }

    /**
     * Only the organization list fetch registered in initialize triggers the refresh below, and
     * only while mContext is set.
     */
    @Override
    public void syncForOperationFinished(@NonNull SyncOperationBase<?, ?> syncOperation) {
        LOG.trace("syncForOperationFinished() was called");
        // Check if fetch organization list has finished without error and refresh organization
        // session.
        if (syncOperation == mFetchOrganizationListSyncOperation && mContext != null) {
            // Preferences are loaded from the database for the selected organization, after the
            // organization fetch has stored them.
            OrganizationPreferenceDao organizationPreferenceDao = new OrganizationPreferenceDao();
            OrganizationPreference organizationPreference = organizationPreferenceDao.
                    findByOrganization(mSelectedOrganizationId);

            OrganizationSessionManager organizationSessionManager =
                    ClassManager.createInstanceIfNeededForInterface(
                            OrganizationSessionManager.class, mContext);

            try {
                // The session manager is initialized and pointed at the selected organization
                // before preferences are compared; either step can throw the exceptions caught
                // below.
                organizationSessionManager.initialize();
                organizationSessionManager.setSelectedOrganizationId(mSelectedOrganizationId);
                // Handle organization preferences change.
                if (organizationPreference != null) {
                    // Returns whether the stored preferences differ from what the session holds;
                    // only a change leads to the alert and the UI reset.
                    boolean didPreferencesChange = OrganizationSessionManagerUtil
                            .handleOrganizationPreferences(
                                    organizationSessionManager, organizationPreference);
                    // If organization preferences changed post an alert event to inform the user
                    // and reset the UI.
                    if (didPreferencesChange) {
                        // The alert text comes from string resources through mContext, which was
                        // checked for null above.
                        InfoAlertEvent preferencesChangeEvent = new InfoAlertEvent(
                                mContext.getString(
                                        R.string.jdm_organization_preferences_changed_alert_title),
                                mContext.getString(
                                        R.string.jdm_organization_preferences_changed_alert_message));
                        EventBus.getDefault().post(preferencesChangeEvent);
                        // After an organization preference change we reset the UI.
                        UiResetEvent uiResetEvent = new UiResetEvent();
                        // Posted after the alert so subscribers rebuild the UI for the changed
                        // preferences.
                        EventBus.getDefault().post(uiResetEvent);
                    }
                }

                // If the organization is restricted, show the terms and conditions dialog.
                TermsAndConditionsHelper.getInstance()
                        .showTermsAndConditionsDialogIfOrgIsRestricted(mSelectedOrganizationId);

            } catch (OrganizationSessionManagerInitializeException |
                    OrganizationSessionManagerNoCurrentUserException e) {
                // Both session manager failures end up as one ErrorEvent, and the terms and
                // conditions check above is skipped.
                LOG.error("Organization session manager failed after sync of all " +
                        "organizations was complete.", e);
                ErrorEvent errorEvent = new ErrorEvent(e);
                EventBus.getDefault().post(errorEvent);
            }
        }
    }

    /**
     * Only HttpForbiddenException is acted on; other operation failures are just logged here, and
     * the scheduler reports the overall outcome through syncFailed.
     */
    @Override
    public void syncForOperationFailed(@NonNull SyncOperationBase<?, ?> syncOperation,
                                       @NonNull Exception e) {
        LOG.error("syncForOperationFailed() was called with exception: ", e);

        if (e instanceof HttpForbiddenException) {
            LOG.error("Received HttpForbiddenException. Force user logout.");

            // The complete sync is stopped through the SyncHandler instance registered with
            // ClassManager, so no further operations run after the forbidden response.
            SyncHandler syncHandler = ClassManager.
                    getInstanceForInterface(SyncHandler.class);
            syncHandler.stopAndCancelCompleteSync();

            boolean canceled = TermsAndConditionsHelper.getInstance().
                    showTermsAndConditionsDialogIfOrgIsRestricted(mSelectedOrganizationId);

            // The logout event is posted only when the terms and conditions helper returns false
            // for the selected organization.
            if(!canceled){
                EventBus.getDefault().post(new DoLogOutWithDialogEvent());
            }
        }
    }

    /**
     * Per-change-set upload events are not used; only the start and end of all uploads in
     * onStartUploads and onCompletedUploads matter here.
     */
    @Override
    public void onOperationUploadStarted(SyncOperationBase<?, ?> syncOperation, ChangeSet changeSet) {

    }

    @Override
    public void onOperationUploadSuccess(SyncOperationBase<?, ?> syncOperation, ChangeSet changeSet) {

    }

    @Override
    public void onOperationUploadFail(SyncOperationBase<?, ?> syncOperation, ChangeSet changeSet, Exception exception) {

    }

    /**
     * The flag and the notification bar event are set together, so isUploadingData and the bar
     * stay in step.
     */
    @Override
    public void onStartUploads() {
        mIsUploadingData = true;
        EventBus.getDefault().post(new UploadNotificationBarVisibilityEvent(true));
    }

    @Override
    public void onCompletedUploads() {
        mIsUploadingData = false;
        EventBus.getDefault().post(new UploadNotificationBarVisibilityEvent(false));
    }

    /**
     * Handles TriggerSyncEvent while this instance is registered on the event bus, between
     * initialize and cleanup.
     */
    @Subscribe
    public void onTriggerSync(final TriggerSyncEvent event) {
        // Check for app version expiry and notify if the version is no longer supported.
        AppConfigHelper appConfigHelper = ClassManager
                .createInstanceIfNeededForInterface(AppConfigHelper.class, this);
        // An expired app version posts VersionNotSupportedEvent, but the code continues and may
        // still start the sync below.
        if (appConfigHelper.isAppVersionExpired()) {
            VersionNotSupportedEvent versionSupportedEvent = new VersionNotSupportedEvent();
            EventBus.getDefault().post(versionSupportedEvent);
        }

        // Check if we are in the background and trigger a full sync if not.
        SyncHandler syncHandler = ClassManager.getInstanceForInterface(SyncHandler.class);
        // In the background no sync is started and no FinishedSyncEvent is posted.
        if (!mMyJobsLifeCycleObserver.isApplicationInBackground()) {
            // If a full sync is already pending, startFullSync returns early and this listener is
            // never called.
            syncHandler.startFullSync(new SyncOperationListener() {
                @Override
                public void finishedOperation() {
                    LOG.info("Finished manual triggered complete sync without error.");
                    handleSuccessfulSync();
                }

                @Override
                public void finishedOperationWithError(Exception exception) {
                    LOG.info("Finished manual triggered complete sync with error: {}", exception);
                    // On error the sticky FinishedSyncEvent is still posted so subscribers see the
                    // sync end, but the last sync date is not updated.
                    EventBus.getDefault().postSticky(new FinishedSyncEvent());
                }
            });
        }
    }

    /**
     * Runs a standalone machine fetch for any organization ident with the same three machine
     * embeds as the scheduled one.
     */
    @Override
    public void fetchMachineList(Context context, String organizationIdent,
                                 @Nullable SyncOperationListener syncOperationListener) {
        int[] machineSyncEmbeds = new int[]{MachineEmbed.BREADCRUMBS.getValue(),
                MachineEmbed.TERMINALS.getValue(), MachineEmbed.EQUIPMENT_ICON.getValue()};

        FetchMachineListSyncOperation fetchMachineListSync = new
                FetchMachineListSyncOperation(context, organizationIdent, machineSyncEmbeds,
                true);

        fetchMachineListSync.executeSyncOperation(syncOperationListener);
    }

    /**
     * Handle callback, when the SyncHandler synced successfully. Stores the sync date and lets
     * everybody in the App know, we successfully synced.
     */
    private void handleSuccessfulSync() {
        // Update sync date and let everyone know we synced
        MyJobsSessionManager myJobsSessionManager = ClassManager
                .createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);
        // A failed session manager initialize is reported as an ErrorEvent; the sync date is still
        // written afterwards.
        try {
            myJobsSessionManager.initialize();
        } catch (MyJobsSessionManagerInitializeException e) {
            LOG.error("Failed to initialize MyJobsSessionManager.", e);
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }
        // The stored date is what startSyncTimer later reads to shift the next fire date.
        myJobsSessionManager.setLastSyncDate(new Date());
        // Posted sticky so subscribers that register later still receive the most recent finished
        // sync.
        EventBus.getDefault().postSticky(new FinishedSyncEvent());
    }
}
