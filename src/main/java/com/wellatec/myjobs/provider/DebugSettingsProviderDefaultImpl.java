/*
 * Collects diagnostic values for a debug settings screen. The log level, environment display name,
 * user account name, organization ident and job ident are each looked up on demand and delivered
 * to the listener passed in. MLT status instead arrives as DebugManager callbacks once
 * initializeMlt has registered this object. Those callbacks fill one shared MltDebugSettingsItem
 * and resend it to the listener that fetchMltIoTValues last stored. fetchCurrentJobId needs
 * initialize to have run, because it uses the AddJobHelper created there.
 */
package com.wellatec.myjobs.provider;

import android.content.Context;

import com.wellatec.components.menu.exception.provider.DebugSettingsProviderUnInitializeException;
import com.wellatec.components.menu.exception.provider.FetchJobException;
import com.wellatec.components.menu.exception.provider.FetchOrganizationException;
import com.wellatec.components.menu.provider.DebugSettingsProvider;
import com.wellatec.components.menu.provider.DebugSettingsProviderListener;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.DebugManagerCallbackInterface;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.DebugManager;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.util.TimeUtil;
import com.wellatec.myjobs.main.login.LoginHandler;
import com.wellatec.myjobs.mlt.model.MltDebugSettingsItem;

import java.util.Date;

import ch.qos.logback.classic.Level;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: This is the implementation of the DebugSettingsProvider interface.
 * The MLT functionality was also added to this provider.
 */
public class DebugSettingsProviderDefaultImpl implements DebugSettingsProvider,
                                                         DebugManagerCallbackInterface {

    /**
     * Instance of the Log system.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * The context of the calling activity is need .
     */
    private Context mContext = null;

    /**
     * the initialization flag for this provider.
     */
    private boolean mIsInitialized = false;

    /**
     * Constant for the No Job selected case.
     */
    private static final String NOJOBSELECTED = "None";

    /**
     * Shown for dates that are null or at epoch time zero.
     */
    private static final String NO_INFORMATION = "-- no information --";

    /**
     * The  AddJobHelper instance.
     */
    private AddJobHelper mAddJobHelper = null;

    /**
     * The  DebugManager instance.
     */
    private DebugManager mDebugManager = null;

    /**
     * The MltDebugSettingsItem instance.
     */
    private MltDebugSettingsItem mMltDebugSettingsItem = null;

    /**
     * The DebugSettingsProviderListener instance.
     */
    private DebugSettingsProviderListener mDebugSettingsProviderListener = null;

    /**
     * If the MLT was initialized or not.
     */
    private boolean mIsMltInitialized = false;

    public DebugSettingsProviderDefaultImpl(Context context) {
        mContext = context;
        // One item is created for the provider's lifetime, so MLT callbacks build up its fields
        // and every delivery sends this same instance.
        mMltDebugSettingsItem = new MltDebugSettingsItem();
    }

    @Override
    public void initialize() {
        if (!mIsInitialized) {
            mIsInitialized = true;
            LOG.debug("Provider is initialized");
            // The helper exists only while the provider is initialized; fetchCurrentJobId depends
            // on it whenever a work assignment id is present.
            mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            // to initialize the store.
            mAddJobHelper.initialize();
        } else {
            LOG.debug("Provider was already initialized");
        }
    }

    @Override
    public void unInitialize() throws DebugSettingsProviderUnInitializeException {
        if (mIsInitialized) {
            mIsInitialized = false;
            // Dropping the helper here means fetchCurrentJobId needs a new initialize before it
            // can resolve a job ident again.
            mAddJobHelper = null;
            LOG.debug("provider was unInitialized");
        }
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchCurrentLogLevel(final DebugSettingsProviderListener debugSettingsProviderListener) {
        // try to get the session Manager.
        MyJobsSessionManager myJobsSessionManager =
            ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class,
                mContext);
        // ClassManager creates the session manager with the stored context if none exists yet;
        // this level is passed straight to the listener.
        Level logLevel = myJobsSessionManager.getCurrentLogLevel();
        debugSettingsProviderListener.onFetchLogLevel(logLevel);
    }

    @Override
    public void fetchCurrentEnvironment(DebugSettingsProviderListener debugSettingsProviderListener) {
        // get the  current Environment
        LoginHandler loginHandler = ClassManager.getInstanceForInterface(LoginHandler.class);
        // The display name reported here is the same string
        // EnvironmentSelectionProviderDefaultImpl matches against when switching environments.
        String environment = loginHandler.getLoginManager().getLoginSetup()
            .getActiveEnvironment().getDisplayName();
        debugSettingsProviderListener.onFetchCurrentEnvironment(environment);
    }

    @Override
    public void fetchCurrentUserId(DebugSettingsProviderListener debugSettingsProviderListener) {
        // get the session manager.
        MyJobsSessionManager myJobsSessionManager =
            ClassManager.createInstanceIfNeededForInterface
                (MyJobsSessionManager.class, mContext);
        // retrieve the current user id.
        String userId = myJobsSessionManager.getCurrentUserAccountName();
        // if the current user id is null
        if (userId == null) {
            // The listener never receives null; a missing account name arrives as "---".
            userId = "---";
        }
        debugSettingsProviderListener.onFetchUserId(userId);
    }

    @Override
    public void fetchCurrentOrganizationId(DebugSettingsProviderListener debugSettingsProviderListener) {
        // get the session manager.
        MyJobsSessionManager jobsSessionManager =
            ClassManager.createInstanceIfNeededForInterface(
                MyJobsSessionManager.class, mContext);

        try {
            // get the selected Org id.
            Long organizationId = jobsSessionManager.getSelectedOrganizationId();
            // A new DAO is built on each call to turn the session's numeric organization object id
            // into its ident. Only the session access failure is caught: it becomes a
            // FetchOrganizationException passed to onError, and onFetchOrganizationId is not
            // called in that case.
            OrganizationDao organizationDao = new OrganizationDao();
            final String ident = organizationDao.findIdentByObjectId(organizationId);
            debugSettingsProviderListener.onFetchOrganizationId(ident);
            LOG.debug("provider listener on fetch org was called with the org id: " + ident);
        } catch (MyJobsSessionManagerSessionAccessFailedException is) {
            // create the message
            String message = "Could not fetch  Organization Id: " + is.getMessage();
            // return the error
            debugSettingsProviderListener.onError(new FetchOrganizationException(message, is));
        }
    }

    @Override
    public void fetchCurrentJobId(DebugSettingsProviderListener debugSettingsProviderListener) {
        // get the session manager.
        MyJobsSessionManager jobsSessionManager =
            ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class
                , mContext);

        try {
            // Get the work assignment id.
            Long jobWorkIdentId = jobsSessionManager.getCurrentWorkAssignmentId();

            // A null work assignment id is reported as the "None" constant. Otherwise the job
            // ident is looked up through the helper and passed on as a string.
            if (jobWorkIdentId != null) {
                // fetch the correct job ident using the job work ident
                debugSettingsProviderListener.onFetchJobId(String.valueOf(mAddJobHelper
                    .getJobIdentByWorkAssignmentId(jobWorkIdentId)));

                // The helper lookup runs a second time only to build this log message.
                LOG.debug("provider listener on fetch job was called with the job id: " +
                    mAddJobHelper.getJobIdentByWorkAssignmentId(jobWorkIdentId));
            } else {
                LOG.debug("The work assignment id was null");
                debugSettingsProviderListener.onFetchJobId(NOJOBSELECTED);
            }
        } catch (MyJobsSessionManagerSessionAccessFailedException is) {
            // return the error
            debugSettingsProviderListener.onError(new FetchJobException("Could not fetch job id", is));
        }
    }

    @Override
    public void fetchMltIoTValues(DebugSettingsProviderListener debugSettingsProviderListener) {
        // The listener is kept so later MLT callbacks can push updates through
        // updateDebugSettings. It also receives the item immediately, as it stands now.
        mDebugSettingsProviderListener = debugSettingsProviderListener;
        debugSettingsProviderListener.onFetchMltIoTValues(mMltDebugSettingsItem);
    }

    /**
     * Sets the MLT debug manager
     */
    @Override
    public void initializeMlt() {
        // The guard stops repeated calls from creating a second DebugManager or registering this
        // callback twice.
        if (!mIsMltInitialized) {
            mDebugManager = new DebugManager();
            mDebugManager.addDebugManagerCallback(this);

            // Enable Debug Updates.
            mDebugManager.enableDebugUpdates(1);
            // The flag is set only after updates are enabled, so unInitializeMltDebugSettings acts
            // only on a fully set-up manager.
            mIsMltInitialized = true;
        }
    }

    /**
     * Unsets the debug updates
     */
    @Override
    public void unInitializeMltDebugSettings() {
        if (mIsMltInitialized) {
            // Disable Debug Updates.
            mDebugManager.disableDebugUpdates();
            mDebugManager.removeDebugManagerCallback(this);
            mDebugManager = null;
            mIsMltInitialized = false;
        }
    }

    @Override
    public void onFetchLocationSharingConnectionStatus(String status) {
        // Only this callback, the machine-location publish date, the org token update, the last
        // known location and the queued count write into the item and resend it; every other
        // callback only logs.
        mMltDebugSettingsItem.setIoTConnectionStatus(status);
        updateDebugSettings();
    }

    @Override
    public void onFetchOrgComConnectionStatus(String status) {
        // Logged only; this status never reaches the settings item.
        LOG.debug("onFetchOrgComConnectionStatus. Status:" + status);

    }

    @Override
    public void onFetchSubscriptionConnectionStatus(String status) {
        LOG.debug("onFetchSubscriptionConnectionStatus. Status:" + status);
    }

    @Override
    public void onFetchLastMachineLocationPublishDate(Date date) {

        // An epoch-zero date counts as absent. For example, new Date(0) shows "-- no information
        // --" rather than a formatted time; any other date is formatted with TimeUtil using the
        // context.
        if(date != null && date.getTime() != 0) {
            mMltDebugSettingsItem.setIoTPublishDate(TimeUtil.getDateWithTime(date, mContext));
        } else {
            mMltDebugSettingsItem.setIoTPublishDate(NO_INFORMATION);
        }

        updateDebugSettings();
    }

    @Override
    public void onFetchLastOrgCommunicationPublishDate(Date date) {
        LOG.debug("onFetchLastOrgCommunicationPublishDate. Date:" + date);

    }

    @Override
    public void onFetchLastMachineLocationEventDate(Date date) {
        LOG.debug("onFetchLastMachineLocationEventDate. Date:" + date);

    }

    @Override
    public void onFetchLastOrgCommEventDate(Date date) {
        LOG.debug("onFetchLastOrgCommEventDate. Date:" + date);
    }

    @Override
    public void onFetchCountOfSentMachineLocationEvents(int i) {
        LOG.debug("onFetchCountOfSentMachineLocationEvents. Count:" + i);
    }

    @Override
    public void onFetchCountOfSentOrgCommunicationEvents(int i) {
        LOG.debug("onFetchCountOfSentOrgCommunicationEvents. Count:" + i);
    }

    @Override
    public void onFetchCountOfReceivedMachineLocationEvents(int i) {
        LOG.debug("onFetchCountOfReceivedMachineLocationEvents. Count:" + i);

    }

    @Override
    public void onFetchCountOfReceivedOrgCommunicationEvents(int i) {
        LOG.debug("onFetchCountOfReceivedOrgCommunicationEvents. Count:" + i);
    }

    @Override
    public void onFetchLastKnownLocation(String lastKnownLocation) {
        mMltDebugSettingsItem.setIoTLastKnownLocation(lastKnownLocation);
        updateDebugSettings();
    }

    @Override
    public void onIotLocationUploadTokenUpdate(Date date) {
        LOG.debug("onIotLocationUploadTokenUpdate. Date:" + date);
    }

    @Override
    public void onIotOrgTokenUpdate(Date date) {
        // The same rule as for the publish date applies: null or time zero gives the placeholder,
        // and any other date becomes the formatted token expiration.
        if(date != null && date.getTime() != 0) {
            mMltDebugSettingsItem.setIotTokenExpirationDate(TimeUtil.getDateWithTime(date, mContext));
        } else {
            mMltDebugSettingsItem.setIotTokenExpirationDate(NO_INFORMATION);
        }
        updateDebugSettings();
    }

    @Override
    public void onFetchLocationHistoryQueuedLocations(int i) {
        // The queued count is stored as decimal text, so 5 becomes "5".
        mMltDebugSettingsItem.setPublishPendingCount(String.valueOf(i));
        updateDebugSettings();
    }


    @Override
    public void onGpsSignalChanged(String status) {
        LOG.debug("onGpsSignalChanged. Status:" + status);
    }

    /**
     * To update the provider listener so the debug settings will be updated for each change in MLT
     */
    private void updateDebugSettings() {
        // The listener stays null until fetchMltIoTValues runs. Callbacks arriving before then
        // only update the item, which is delivered at the next fetch.
        if (mDebugSettingsProviderListener != null) {
            mDebugSettingsProviderListener.onFetchMltIoTValues(mMltDebugSettingsItem);
        }
    }
}
