/*
 * Drives the organization-selection step. showOrganizationSelection either shows a nested fragment
 * stack for picking an organization or, when a stored selection exists, reports success at once.
 * When the picker calls back with an id, a terms-and-conditions gate is checked, the SyncHandler
 * is initialized for that id and a full sync starts. On success the id is persisted, the timezone
 * and location-tracking session are set, the sync timer starts and the listener is told on the
 * main thread. Sync errors go through a strategy, chosen by the exception's simple class name,
 * that picks the listener callback.
 */
package com.wellatec.myjobs.organization.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.wellatec.components.common.ui.LoginOrgSelectionMenuContainerFragment;
import com.wellatec.components.common.ui.LoginOrgSelectionToolbarContainerFragment;
import com.wellatec.components.organization.provider.OrganizationProvider;
import com.wellatec.components.orgselection.api.exceptions.organization.OrganizationSelectionProviderBaseException;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.session.OrganizationSessionManager;
import com.wellatec.components.orgselection.fragment.OrganizationSelectionFragment;
import com.wellatec.components.orgselection.listener.OrganizationSelectionFragmentListener;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.requests.common.requestoperation.exception.ErrorResponseException;
import com.wellatec.jdservices.requests.common.requestoperation.exception.HttpForbiddenException;
import com.wellatec.jdservices.requests.common.requestoperation.exception.HttpUnauthorizedException;
import com.wellatec.jdservices.requests.common.requestoperation.exception.NetworkConnectionException;
import com.wellatec.jdservices.requests.common.requestoperation.exception.NullResponseException;
import com.wellatec.jdservices.requests.org.OrganizationEmbed;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.sync.SyncOperationListener;
import com.wellatec.jdsync.sync.operation_implementation.organization.FetchOrganizationListSyncOperation;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionManager;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsUserProperty;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.TermsAndConditionsHelper;
import com.wellatec.myjobs.main.jdsync.SyncHandler;
import com.wellatec.myjobs.main.jdsync.exception.SyncHandlerInitializeException;
import com.wellatec.myjobs.main.organization.OrganizationSelectionHandler;
import com.wellatec.myjobs.main.organization.OrganizationSelectionHandlerListener;
import com.wellatec.myjobs.main.organization.OrganizationTimezoneUtil;
import com.wellatec.myjobs.main.organization.exception.OrganizationSelectionHandlerBaseException;
import com.wellatec.myjobs.main.organization.exception.OrganizationSelectionHandlerCompleteSyncFailedException;
import com.wellatec.myjobs.main.organization.exception.OrganizationSelectionHandlerSessionManagerException;
import com.wellatec.myjobs.main.organization.exception.OrganizationSelectionHandlerSyncHandlerInitializeException;
import com.wellatec.myjobs.mlt.util.MltMachineUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of the {@link OrganizationSelectionHandler}.
 */
public class OrganizationSelectionHandlerImpl implements OrganizationSelectionHandler,
        OrganizationSelectionFragmentListener {

    /**
     * Uses a fixed logger name rather than this class, so its output sits with every other logger
     * created under that same name.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Context for every ClassManager lookup, for the fragment replacement, for the sync handler
     * and for the organization-list fetch; it is held for this object's whole lifetime.
     */
    private Activity mActivity = null;
    /**
     * Keys are simple class names, so a subclass of a mapped exception has no entry of its own and
     * falls back to the default strategy unless added here.
     */
    private Map<String, OrganizationSyncOperationErrorHandlerStrategy> mErrorHandlerStrategyMap = new HashMap<>();
    /**
     * Receives the started, success and error notifications. While it is null those notifications
     * are dropped, so it should be set before selection or refresh begins.
     */
    private OrganizationSelectionHandlerListener mOrganizationSelectionHandlerListener = null;

    /**
     * Forbidden and unauthorized responses map to the unauthorized strategy, and the six other
     * exception types map to the default one. The default entries behave the same as a missing
     * key, because handleError falls back to the default strategy.
     */
    public OrganizationSelectionHandlerImpl(Activity activity) {
        this.mActivity = activity;
        mErrorHandlerStrategyMap.put(HttpForbiddenException.class.getSimpleName(),
                new OrganizationSyncOperationErrorHandlerUnauthorizedStrategy());
        mErrorHandlerStrategyMap.put(HttpUnauthorizedException.class.getSimpleName(),
                new OrganizationSyncOperationErrorHandlerUnauthorizedStrategy());
        mErrorHandlerStrategyMap.put(ErrorResponseException.class.getSimpleName(),
                new OrganizationSyncOperationErrorHandlerDefaultStrategy());
        mErrorHandlerStrategyMap.put(NullResponseException.class.getSimpleName(),
                new OrganizationSyncOperationErrorHandlerDefaultStrategy());
        mErrorHandlerStrategyMap.put(NetworkConnectionException.class.getSimpleName(),
                new OrganizationSyncOperationErrorHandlerDefaultStrategy());
        mErrorHandlerStrategyMap.put(CancellationException.class.getSimpleName(),
                new OrganizationSyncOperationErrorHandlerDefaultStrategy());
        mErrorHandlerStrategyMap.put(DatabasePersistentException.class.getSimpleName(),
                new OrganizationSyncOperationErrorHandlerDefaultStrategy());
        mErrorHandlerStrategyMap.put(InvalidApiDataException.class.getSimpleName(),
                new OrganizationSyncOperationErrorHandlerDefaultStrategy());
    }

    @Override
    public void setOrganizationSelectionHandlerListener(OrganizationSelectionHandlerListener organizationSelectionHandlerListener) {
        mOrganizationSelectionHandlerListener = organizationSelectionHandlerListener;
    }

    @Override
    public void showOrganizationSelection() {
        MyJobsSessionManager sessionManager = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mActivity);

        // Zero means no stored selection. It also stays zero when initialize or the read throws,
        // so a session failure shows the picker instead of reporting an error.
        long selectedOrgId = 0;
        try {
            sessionManager.initialize();
            selectedOrgId = sessionManager.getSelectedOrganizationId();
        } catch (MyJobsSessionManagerInitializeException | MyJobsSessionManagerSessionAccessFailedException e) {
            e.printStackTrace();
        }

        if (selectedOrgId == 0) {
            // The picker sits inside a toolbar container, which sits inside a menu container.
            // Setting this object as the listener routes onOrganizationSelected and onError back
            // here.
            OrganizationSelectionFragment organizationSelectionFragment = new OrganizationSelectionFragment();
            organizationSelectionFragment.setOrganizationSelectionFragmentListener(this);

            LoginOrgSelectionMenuContainerFragment loginOrgSelectionFragment = new LoginOrgSelectionMenuContainerFragment();
            LoginOrgSelectionToolbarContainerFragment toolbarContainerFragment = new LoginOrgSelectionToolbarContainerFragment();
            toolbarContainerFragment.setFragment(organizationSelectionFragment);
            loginOrgSelectionFragment.setFragment(toolbarContainerFragment);

            FragmentUtil.replaceMainFragmentWithoutBackStack(loginOrgSelectionFragment, mActivity);
        } else {
            // A stored organization skips sync entirely, and success is reported synchronously on
            // the calling thread rather than posted to the main looper.
            if (mOrganizationSelectionHandlerListener != null) {
                mOrganizationSelectionHandlerListener.organizationSynchronizationSuccessfullyFinished();
            }
        }
    }

    @Override
    public void onOrganizationSelected(final long organizationId) {
        // The sync runs asynchronously, so its result arrives later through the listener. When the
        // terms gate returns early, the selection is still logged. When initialization throws, the
        // logging is skipped but the analytics setup below still runs.
        try {
            synchronizeOrganizationDependentData(organizationId);
            logOrganizationSelection(organizationId);
        } catch (OrganizationSelectionHandlerSyncHandlerInitializeException e) {
            notifyOrganizationSynchronizationFinishedWithError(e);
        }
        OrganizationProvider organizationProvider = ClassManager.createInstanceForInterface(
                OrganizationProvider.class, mActivity);
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mActivity);
        try {
            // A missing current user is logged and posted as an ErrorEvent on the default
            // EventBus; the listener is not notified.
            final String organizationAddressCountry = organizationProvider.getOrganizationCountry();
            analyticsHelper.setupUserProperty(new AnalyticsUserProperty("org_address_country",
                                                                        organizationAddressCountry));
        } catch (SessionManagerNoCurrentUserException | OrganizationSessionManagerNoCurrentUserException e) {
            LOG.error(e.getMessage());
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }
    }

    /**
     * AddJobHelper must be initialized before its lookups. The name comes from dereferencing the
     * organization found for the local id.
     */
    private void logOrganizationSelection(final long organizationId) {
        AddJobHelper addJobHelper = ClassManager.createInstanceIfNeededForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        final String organizationIdent = addJobHelper.loadOrganizationIdentForObjectId(organizationId);
        final String organizationName = addJobHelper.findOrganizationById(organizationId).getName();

        LOG.info("\n" + "USER ACTION " + "\n"
                         + "Organization with name: " + organizationName
                         + ", local id: " + organizationId
                         + ", and ident: " + organizationIdent
                         + ", was selected");
    }

    /**
     * Failures reported by the picker fragment are wrapped and sent straight to the generic error
     * callback, without going through the strategy map.
     */
    @Override
    public void onError(OrganizationSelectionProviderBaseException e) {
        LOG.error("Error in organization selection: " + e.getMessage());
        if (mOrganizationSelectionHandlerListener != null) {
            OrganizationSelectionHandlerCompleteSyncFailedException handlerException = new OrganizationSelectionHandlerCompleteSyncFailedException(
                    "Complete data synchronization failed.", e);
            mOrganizationSelectionHandlerListener.organizationSynchronizationFinishedWithError(handlerException);
        }
    }

    private void notifyOrganizationSynchronizationFinishedWithError(OrganizationSelectionHandlerBaseException e) {
        if (mOrganizationSelectionHandlerListener != null) {
            mOrganizationSelectionHandlerListener.organizationSynchronizationFinishedWithError(e);
        }
    }

    /**
     * Both session-manager failures are logged and rethrown as the same wrapper type, so callers
     * only need to handle one exception.
     */
    private void persistSelectedOrganizationId(final long organizationId) throws OrganizationSelectionHandlerSessionManagerException {
        MyJobsSessionManager sessionManager = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mActivity);
        try {
            sessionManager.initialize();
            sessionManager.setSelectedOrganizationId(organizationId);
        } catch (MyJobsSessionManagerInitializeException e) {
            LOG.error("Error while initializing the MyJobs session manager: " + e.getMessage());
            throw new OrganizationSelectionHandlerSessionManagerException(e);
        } catch (MyJobsSessionManagerSessionAccessFailedException e) {
            LOG.error("Error while accessing MyJobs session manager: " + e.getMessage());
            throw new OrganizationSelectionHandlerSessionManagerException(e);
        }
    }

    /**
     * Synchronize all organization dependent data.
     *
     * @param organizationId
     *         The local id of the selected organization.
     */
    private void synchronizeOrganizationDependentData(final long organizationId)
            throws OrganizationSelectionHandlerSyncHandlerInitializeException {
        // For a restricted organization the dialog is shown and the id is parked instead of
        // synchronizing. No started notification is sent. refreshOrganizations later resumes with
        // this parked id whenever it differs from -1.
        if (TermsAndConditionsHelper.getInstance().showTermsAndConditionsDialogIfOrgIsRestricted(organizationId)) {
            TermsAndConditionsHelper.getInstance().setSelectedOrgIdBeforeAcceptingTermsAndConditions(organizationId);
            return;
        }
        // Listener callbacks are posted to the main looper, so they run on the main thread
        // whichever thread the sync callbacks use.
        final Handler handler = new Handler(Looper.getMainLooper());
        if (mOrganizationSelectionHandlerListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mOrganizationSelectionHandlerListener.organizationSynchronizationStarted();
                }
            });
        }

        final SyncHandler syncHandler = ClassManager.getInstanceForInterface(SyncHandler.class);
        try {
            // The handler must be initialized with the organization id before startFullSync. On
            // failure the exception is wrapped, logged and thrown, so no sync starts, although the
            // started notification has already been posted.
            syncHandler.initialize(organizationId, mActivity);
        } catch (SyncHandlerInitializeException e) {
            final OrganizationSelectionHandlerSyncHandlerInitializeException handlerException = new
                    OrganizationSelectionHandlerSyncHandlerInitializeException("Initialization of the sync handler "
                    + "failed in the organization selection handler", e);
            LOG.error("Initialization of the sync handler failed in the organization selection handler", handlerException);
            throw handlerException;
        }
        syncHandler.startFullSync(new SyncOperationListener() {
            @Override
            public void finishedOperation() {
                try {
                    // Steps run in order: persist the id, apply the timezone, then set the
                    // location-tracking organization ident. A persisting failure skips the later
                    // two and reports the error directly on the callback thread; execution then
                    // continues to start the timer and post success.
                    persistSelectedOrganizationId(organizationId);
                    OrganizationTimezoneUtil.setDefaultTimezoneAsOrganizationTimezone(organizationId);
                    SessionManager.getInstance().getSessionConfiguration()
                            .setOrganizationId(MltMachineUtil.getOrganizationIdentOfCurrentOrganization(mActivity));
                } catch (OrganizationSelectionHandlerSessionManagerException e) {
                    LOG.error("Persisting organization id in session manager failed");
                    notifyOrganizationSynchronizationFinishedWithError(e);
                }
                // Periodic syncing begins only after the first full sync has completed.
                syncHandler.startSyncTimer();
                if (mOrganizationSelectionHandlerListener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mOrganizationSelectionHandlerListener.organizationSynchronizationSuccessfullyFinished();
                        }
                    });
                }
            }

            @Override
            public void finishedOperationWithError(final Exception e) {
                // The failure is always logged, but handleError is only posted when a listener is
                // set at the moment of the callback.
                LOG.error("Error while synchronizing organization dependent data: " + e.getMessage());
                if (mOrganizationSelectionHandlerListener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            handleError(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * For example, an HttpUnauthorizedException looks up the key "HttpUnauthorizedException". That
     * finds the unauthorized strategy, which calls
     * organizationSynchronizationFinishedWithUnauthorizedError.
     */
    private void handleError(Exception exception) {
        OrganizationSelectionHandlerCompleteSyncFailedException handlerException = new
                OrganizationSelectionHandlerCompleteSyncFailedException("Complete data synchronization failed.",
                exception);
        // Uses the default strategy when the exception type is not in the map, such as a wrapped
        // or unexpected exception.
        OrganizationSyncOperationErrorHandlerStrategy strategy =
                mErrorHandlerStrategyMap.get(exception.getClass().getSimpleName());
        if (strategy == null) {
            strategy = new OrganizationSyncOperationErrorHandlerDefaultStrategy();
        }
        // The strategy receives the wrapper, so the original sync exception is reachable only as
        // its cause.
        strategy.finishedOperationWithError(mOrganizationSelectionHandlerListener, handlerException);
    }

    @Override
    public void refreshOrganizations() {
        // The organization list is fetched with addresses, preferences and status embedded, by
        // concatenating the three embed values.
        FetchOrganizationListSyncOperation organizationSyncOperation =
                new FetchOrganizationListSyncOperation(mActivity.getApplicationContext(),
                OrganizationEmbed.ADDRESSES.getValue() + OrganizationEmbed.PREFERENCES.getValue() + OrganizationEmbed.STATUS.getValue());
        organizationSyncOperation.executeSyncOperation(new SyncOperationListener() {
            @Override
            public void finishedOperation() {
                OrganizationSessionManager organizationSelectionSessionManager =
                        ClassManager.createInstanceIfNeededForInterface(OrganizationSessionManager.class, mActivity);
                try {
                    long selectedOrgIdBeforeAcceptingTC = TermsAndConditionsHelper.getInstance().
                            getSelectedOrgIdBeforeAcceptingTermsAndConditions();
                    long organizationId;
                    // A value of -1 means no organization is waiting behind the terms dialog, so
                    // the stored selection is used. Otherwise the parked id wins; for example, a
                    // parked 42 synchronizes organization 42.
                    if (selectedOrgIdBeforeAcceptingTC == (-1L)) {
                        organizationId = organizationSelectionSessionManager.getSelectedOrganizationId();
                    } else {
                        organizationId = selectedOrgIdBeforeAcceptingTC;
                    }
                    // This goes back through the terms gate, so a still-restricted organization
                    // shows the dialog again instead of syncing.
                    synchronizeOrganizationDependentData(organizationId);
                } catch (OrganizationSelectionHandlerSyncHandlerInitializeException e) {
                    // Refresh failures are only logged; the listener is not notified.
                    LOG.error("Refresh organization failed with error: " + e.getMessage());
                    e.printStackTrace();
                } catch (OrganizationSessionManagerNoCurrentUserException e) {
                    LOG.error("Refresh organization failed with error: " + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void finishedOperationWithError(Exception e) {
                // A failed list fetch is only logged; no organization sync is attempted and the
                // listener hears nothing.
                LOG.error("Organization sync failed with error: " + e.getMessage());
                e.printStackTrace();
            }
        });
    }
}
