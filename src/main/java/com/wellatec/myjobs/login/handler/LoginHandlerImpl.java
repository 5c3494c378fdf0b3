/*
 * Drives login, skip-login, post-login data synchronization and logout for the app by acting as
 * the login manager's provider and listener. The constructor configures the shared LoginManager
 * with a menu item backed by the org-selection container fragment and sets the active environment
 * from stored preferences, or the app config default when none is stored. When onLoginSuccess
 * arrives, it starts the MLT session and then either resumes the existing session through
 * skipLogin or runs user synchronization followed by organization synchronization, reporting
 * progress to the LoginHandlerListener on the main thread. Logout paths clear the session
 * managers, delete the per-account database and user directory and stop MLT with its data
 * destroyed.
 */
package com.wellatec.myjobs.login.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wellatec.components.common.ui.LoginOrgSelectionMenuContainerFragment;
import com.wellatec.components.featureconfig.appconfig.manager.sharedPreferences.SharedPreferencesHelper;
import com.wellatec.components.orgselection.api.exceptions.session.LoginSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.session.AnalyticsSessionManager;
import com.wellatec.components.orgselection.api.session.LoginSessionManager;
import com.wellatec.components.orgselection.api.session.OrganizationSessionManager;
import com.wellatec.components.orgselection.api.session.OrganizationSessionManagerUtil;
import com.wellatec.components.orgselection.enums.EnvironmentMap;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.authorization.gui.loginfragment.LoginConfiguration;
import com.wellatec.jdservices.login.authorization.gui.loginfragment.LoginMenuItem;
import com.wellatec.jdservices.login.manager.LoginManager;
import com.wellatec.jdservices.login.manager.LoginManagerFactory;
import com.wellatec.jdservices.login.manager.callback.LoginManagerListener;
import com.wellatec.jdservices.login.manager.callback.LoginManagerProvider;
import com.wellatec.jdsync.dao.user.UserDao;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sql.DatabaseHelper;
import com.wellatec.jdsync.sync.SyncOperationListener;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.Manager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionConfiguration;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.init.LocalizableProviderDefaultImpl;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.session.WorkAssignmentSessionManager;
import com.wellatec.myjobs.common.util.AlertUtil;
import com.wellatec.myjobs.common.util.EnvironmentUtil;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.common.util.UserDirectoryHelper;
import com.wellatec.myjobs.main.jdsync.SyncHandler;
import com.wellatec.myjobs.main.jdsync.exception.SyncHandlerInitializeException;
import com.wellatec.myjobs.main.login.LoginHandler;
import com.wellatec.myjobs.main.login.LoginHandlerListener;
import com.wellatec.myjobs.main.login.exception.LoginHandlerNoUserFoundForAccountNameException;
import com.wellatec.myjobs.main.login.exception.LoginHandlerSessionManagerException;
import com.wellatec.myjobs.main.login.exception.LoginHandlerSyncHandlerInitializeException;
import com.wellatec.myjobs.main.login.exception.LoginHandlerUserSynchronizationFailedException;
import com.wellatec.myjobs.main.organization.OrganizationTimezoneUtil;
import com.wellatec.myjobs.mlt.manager.MltProviderManager;
import com.wellatec.myjobs.mlt.util.MltMachineUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link LoginHandler} is the entry point in the login process.
 */
public class LoginHandlerImpl implements LoginHandler, LoginManagerProvider, LoginManagerListener {

    /**
     * All log output goes to the fixed logger name "MY_J" rather than one derived from the class.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * The activity is the Context for every ClassManager lookup, sync start, preferences helper
     * and fragment replacement, and is what getContext returns to the login manager.
     */
    private Activity mActivity;

    /**
     * Fragment for the popup menu.
     */
    private LoginOrgSelectionMenuContainerFragment mFragment;

    /**
     * The Main thread {@link Handler}.
     */
    private Handler mHandler;

    /**
     * LoginManager instance.
     */
    private LoginManager mLoginManager;

    /**
     * Listener reference.
     */
    private LoginHandlerListener mLoginHandlerListener;

    /**
     * Reference to the MLT SessionManager
     */
    private SessionManager mMltSessionManager;

    /**
     * Reference to MLT Provider Manager
     */
    private MltProviderManager mMltProviderManager;

    /**
     * Instantiates a new {@link LoginHandlerImpl}.
     */
    public LoginHandlerImpl(Activity activity) {
        mActivity = activity;

        // Callbacks to the listener are posted through this handler so they run on the main
        // thread, whichever thread the sync callbacks arrive on.
        mHandler = new Handler(Looper.getMainLooper());
        // The listener starts empty; organization sync success and error reporting are skipped
        // while it is null, but skipLogin and startUserSynchronization call it directly, so it has
        // to be set before a login completes.
        mLoginHandlerListener = null;

        // The factory receives every environment configuration before getLoginManager is asked for
        // the manager below.
        LoginManagerFactory.initialize(EnvironmentMap.getAllEnvironmentConfigurations());

        if (mMltProviderManager == null) {
            // The provider manager is built with the activity as context and is later handed to
            // the logout alert dialog in doLogout.
            mMltProviderManager = new MltProviderManager(getContext());
        }

        if (mMltSessionManager == null) {
            // The shared MLT session manager is started in onLoginSuccess and stopped with its
            // data destroyed in handleLogout.
            mMltSessionManager = SessionManager.getInstance();
        }

        if (mLoginManager == null) {
            mLoginManager = LoginManagerFactory.getLoginManager();
            LoginConfiguration configuration = new LoginConfiguration();
            // The environment switch is hidden in the login UI; the environment is taken from
            // stored preferences or the config default further down.
            configuration.setShowEnvironmentSwitch(false);
            LoginMenuItem menuItem = new LoginMenuItem();
            menuItem.setIconId(R.drawable.ic_menu);
            // One fragment instance serves both as the menu item's click listener and as the
            // container that onShowFragment later fills with the login screen.
            mFragment = new LoginOrgSelectionMenuContainerFragment();
            menuItem.setOnClickListener(mFragment);
            List<LoginMenuItem> list = new ArrayList<>();
            list.add(menuItem);
            configuration.setMenuItemList(list);
            // Registers this object as the LoginManagerProvider that supplies the Context and
            // displays fragments, then as a listener so onLoginSuccess and onLogoutSuccess are
            // delivered here.
            mLoginManager.initialize(JdSyncManager.getInstance(), this, configuration);
            mLoginManager.addLoginManagerListener(this);

            MyJobsAppConfig myJobsAppConfig = ClassManager.createInstanceIfNeededForInterface(MyJobsAppConfig.class);

            SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(getContext());
            Environment environment = sharedPreferencesHelper.readActiveEnvironment();

            // A stored environment takes priority; only when none is stored is the app config
            // default used, the same fallback onLoginSuccess applies.
            if (environment == null) {
                mLoginManager.setActiveEnvironment(myJobsAppConfig.getDefaultEnvironment());
            } else {
                mLoginManager.setActiveEnvironment(environment);
            }

            // Localized texts for the sync layer are resolved through a provider bound to this
            // activity.
            JdSyncManager.getInstance().setLocalizableProvider(new LocalizableProviderDefaultImpl(mActivity));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LoginManager getLoginManager() {
        return mLoginManager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLoginHandlerListener(LoginHandlerListener listener) {
        mLoginHandlerListener = listener;
    }

    /**
     * Only starts the login manager's flow; the outcome reaches this class through the registered
     * listener methods.
     */
    @Override
    public void doUserLogin() {
        mLoginManager.doLogin();
    }

    /**
     * Nothing is cleared here; the confirmation dialog receives the MLT provider manager and the
     * login manager it needs.
     */
    @Override
    public void doLogout() {
        AlertUtil.showLogOutAlertDialog(mActivity, mMltProviderManager, mLoginManager);
    }

    @Override
    public void doLogoutWithoutAlert() {
        // The user name is read from the JdSyncManager credentials before the login manager logs
        // out, and it selects which account's database and directory handleLogout deletes.
        handleLogout(JdSyncManager.getInstance().getCredentials().getUserName());
        mLoginManager.doLogout();
    }

    /**
     * Resumes an existing session without the login screen: initializes the session manager,
     * initializes and starts the sync timer for the selected organization, sets the default
     * timezone and then notifies onLoginSkipped. Session manager failures are wrapped and thrown
     * so onLoginSuccess can fall back to full synchronization, while a sync handler initialization
     * failure starts full synchronization right here.
     */
    private void skipLogin(final String userAccountName)
            throws LoginHandlerSessionManagerException, LoginHandlerSyncHandlerInitializeException {
        final MyJobsSessionManager sessionManager =
                ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mActivity);

        try {
            sessionManager.initialize();

            final SyncHandler syncHandler =
                    ClassManager.getInstanceForInterface(SyncHandler.class);
            // Reading the selected organization id can throw the session access exception, which
            // is wrapped in the catch below like an initialization failure.
            syncHandler.initialize(sessionManager.getSelectedOrganizationId(), mActivity);
            syncHandler.startSyncTimer();
            OrganizationTimezoneUtil.setDefaultTimezoneAsOrganizationTimezone(sessionManager.getSelectedOrganizationId());

            // The listener hears of the skip only after every earlier step succeeded; any
            // exception above bypasses this call.
            mLoginHandlerListener.onLoginSkipped();
        } catch (final MyJobsSessionManagerInitializeException | MyJobsSessionManagerSessionAccessFailedException e) {
            throw new LoginHandlerSessionManagerException(e);
        } catch (SyncHandlerInitializeException e) {
            LOG.info("\nSTATUS INFORMATION \n" +
                    "User with name: " + userAccountName + ", is already logged in. Login Screen will be skipped");
            // Falling back runs the same user-then-organization synchronization as a normal login,
            // so the session is rebuilt from fresh data.
            startUserSynchronization(userAccountName);
            LOG.debug("The startUserSynchronization was started the user: " + userAccountName);
        }
    }

    /**
     * First of two chained sync phases: it posts startedLoadingAdditionalData to the main thread,
     * syncs the current user, persists that user into the session manager and only then starts
     * organization sync. Any failure along the way goes to throwSynchronizationError, which ends
     * the loading state and reports the failure.
     */
    private void startUserSynchronization(final String userAccountName) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mLoginHandlerListener.startedLoadingAdditionalData();
            }
        });
        LOG.trace("User synchronization has been started");
        SyncHandler syncHandler = ClassManager.getInstanceForInterface(SyncHandler.class);
        syncHandler.startCurrentUserSync(mActivity, new SyncOperationListener() {
            @Override
            public void finishedOperation() {
                LOG.debug("User synchronization has finished successfully");
                try {
                    persistUserData(userAccountName);
                } catch (final LoginHandlerNoUserFoundForAccountNameException | LoginHandlerSessionManagerException e) {
                    // When persisting fails the error is reported and organization
                    // synchronization is not started.
                    throwSynchronizationError(mHandler, e);
                    return;
                }

                // Organization sync is chained here, after the user data was persisted, so the
                // session manager already holds the account and display names when organization
                // data loads.
                startOrganizationSynchronization();
            }

            @Override
            public void finishedOperationWithError(Exception e) {
                LOG.error(e.getMessage());
                throwSynchronizationError(mHandler, e);
            }
        });
    }

    /**
     * Second sync phase; on success one posted runnable calls finishedLoadingAdditionalData before
     * onUserDataSynchronizationSuccessful, so the loading state ends before success is reported.
     * With no listener set, success is only logged.
     */
    private void startOrganizationSynchronization() {
        LOG.debug("Organization synchronization has been started");
        SyncHandler syncHandler = ClassManager.getInstanceForInterface(SyncHandler.class);
        syncHandler.startOrganizationSync(mActivity, new SyncOperationListener() {
            @Override
            public void finishedOperation() {
                LOG.debug("Organization synchronization has finished successfully");
                if (mLoginHandlerListener != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mLoginHandlerListener.finishedLoadingAdditionalData();
                            LOG.debug("Organization synchronization callback is called");
                            mLoginHandlerListener.onUserDataSynchronizationSuccessful();
                        }
                    });
                }
            }

            @Override
            public void finishedOperationWithError(Exception e) {
                LOG.error(e.getMessage());
                throwSynchronizationError(mHandler, e);
            }
        });
    }

    /**
     * Creates a {@link LoginHandlerUserSynchronizationFailedException}
     * and informs listeners in a handler that something went wrong.
     *
     * @param mainHandler the handler the listener is informed on
     * @param exception the exception that occurred
     */
    private void throwSynchronizationError(final Handler mainHandler, final Exception exception) {
        // Without a listener the failure is only logged by the caller and nobody is told.
        if (mLoginHandlerListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Ending the loading state before reporting the failure matches the success
                    // path, so either outcome closes the startedLoadingAdditionalData call made
                    // when user sync began.
                    mLoginHandlerListener.finishedLoadingAdditionalData();
                    // The original exception is kept as the cause of the wrapping exception handed
                    // to the listener.
                    LoginHandlerUserSynchronizationFailedException loginHandlerUserSynchronizationFailedException =
                            new LoginHandlerUserSynchronizationFailedException("User synchronization failed.", exception);

                    mLoginHandlerListener.onUserDataSynchronizationFailed(loginHandlerUserSynchronizationFailedException);
                }
            });
        }
    }

    /**
     * Reads the user that is currently logged in from {@link UserDao} and persists its account name,
     * display name and the active environment name into the session manager.
     *
     * @param userAccountName the username that is currently logged in
     */
    private void persistUserData(final String userAccountName) throws LoginHandlerNoUserFoundForAccountNameException,
            LoginHandlerSessionManagerException {
        LOG.trace("User Data is saved in the session manager");
        // The user is looked up by account name in the local data that user sync just filled; a
        // missing record raises an exception so the caller reports an error and organization sync
        // never starts.
        User userInformation = new UserDao().findByAccountName(userAccountName);
        if (userInformation == null) {
            final String errorMsg = "Unable to fetch user " + userAccountName;
            LOG.error(errorMsg);
            throw new LoginHandlerNoUserFoundForAccountNameException(errorMsg);
        }

        final MyJobsSessionManager sessionManager =
                ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mActivity);

        try {
            // The session manager is initialized before any setter is used; an initialization
            // failure is rethrown as a LoginHandlerSessionManagerException.
            sessionManager.initialize();
            sessionManager.setCurrentUserAccountName(userInformation.getAccountName());
            LOG.debug("The user account name was set to: " + userInformation.getAccountName());
            // The display name joins given and family name with one space, so given name A and
            // family name B are stored as "A B".
            sessionManager.setCurrentUserDisplayName(userInformation.getGivenName() + " " + userInformation.getFamilyName());
            LOG.debug("The user display name was set to: " + userInformation.getGivenName() + " " + userInformation.getFamilyName());

            // The environment name is taken through the LoginHandler instance held by
            // ClassManager, from its login manager's setup and active environment.
            LoginHandler loginHandler = ClassManager.getInstanceForInterface(LoginHandler.class);
            sessionManager.setEnvironmentDisplayName(loginHandler.getLoginManager().getLoginSetup().getActiveEnvironment().getDisplayName());
        } catch (final MyJobsSessionManagerInitializeException e) {
            LOG.error("Error while initializing the MyJobs session manager: " + e.getMessage());
            throw new LoginHandlerSessionManagerException(e);
        } catch (final MyJobsSessionManagerSessionAccessFailedException e) {
            LOG.error("Error while accessing MyJobs session manager: " + e.getMessage());
            throw new LoginHandlerSessionManagerException(e);
        }
    }

    @Override
    public void onShowFragment(final Fragment fragment) {
        LOG.info("\nCURRENT SCREEN \n" +
                "Login");
        // The login fragment is placed inside the shared container fragment, which then replaces
        // the main fragment without a back stack entry, so back navigation does not return to the
        // previous screen through it.
        mFragment.setFragment(fragment);
        FragmentUtil.replaceMainFragmentWithoutBackStack(mFragment, mActivity);
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    /**
     * App data must be deleted before user data: deleteAppData needs the stored account name to
     * find the database and directory, and deleteUserData removes that name, so the reverse order
     * would skip that cleanup.
     */
    @Override
    public void onLogoutSuccess() {
        deleteAppData();
        deleteUserData();
    }

    @Override
    public void deleteAppData() {
        LoginSessionManager loginSessionManager =
                ClassManager.createInstanceIfNeededForInterface(LoginSessionManager.class, mActivity);
        OrganizationSessionManager organizationSessionManager =
                ClassManager.createInstanceIfNeededForInterface(OrganizationSessionManager.class, mActivity);
        WorkAssignmentSessionManager workAssignmentSessionManager =
                ClassManager.createInstanceIfNeededForInterface(WorkAssignmentSessionManager.class, mActivity);
        AnalyticsSessionManager analyticsSessionManager =
                ClassManager.createInstanceIfNeededForInterface(AnalyticsSessionManager.class, mActivity);

        // reset Analytics Values
        analyticsSessionManager.resetAnalytics();

        // All further cleanup depends on a stored account name; without one only the analytics
        // reset and the final log take place.
        if (loginSessionManager.getUserAccountName() != null) {
            // remove work assignment id
            try {
                workAssignmentSessionManager.removeWorkAssignmentId();
            } catch (final SessionManagerNoCurrentUserException e) {
                LOG.debug("No user present. No work assignment id can be deleted");
            }

            // remove organization ID
            OrganizationSessionManagerUtil.removeOrganizationPreferences(organizationSessionManager);
            try {
                organizationSessionManager.removeSelectedOrganizationId();
            } catch (final OrganizationSessionManagerNoCurrentUserException e) {
                LOG.debug("No user present. No display name can be deleted");
            }

            // Removing last sync date
            MyJobsSessionManager myJobsSessionManager =
                    ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mActivity);

            // An initialization failure is logged and posted as an ErrorEvent on the default
            // EventBus, but cleanup continues and the last sync date removal is still attempted.
            try {
                myJobsSessionManager.initialize();
            } catch (MyJobsSessionManagerInitializeException e) {
                LOG.error("Failed to initialize MyJobsSessionManager.", e);
                ErrorEvent errorEvent = new ErrorEvent(e);
                EventBus.getDefault().post(errorEvent);
            }
            myJobsSessionManager.removeLastSyncDate();

            // The account name still stored in LoginSessionManager selects the database and user
            // directory to delete and triggers the MLT stop.
            handleLogout(loginSessionManager.getUserAccountName());
        }
        LOG.info("\nSTATUS INFORMATION \n" +
                "User has been logged out");
    }

    @Override
    public void deleteUserData() {
        LoginSessionManager loginSessionManager =
                ClassManager.createInstanceIfNeededForInterface(LoginSessionManager.class, mActivity);

        // With no stored account name nothing is removed and only the log line is written.
        if (loginSessionManager.getUserAccountName() != null) {
            // remove environment display name and remove user display name
            try {
                // If removing the user display name throws, the environment display name is not
                // removed either, but the account name below is still removed because it sits
                // outside this try block.
                loginSessionManager.removeUserDisplayName();
                loginSessionManager.removeEnvironmentDisplayName();

            } catch (final LoginSessionManagerNoCurrentUserException e) {
                LOG.debug("No user present. No display name can be deleted");
            }

            // remove user account name
            loginSessionManager.removeUserAccountName();

        }

        LOG.info("\nSTATUS INFORMATION \n" +
                "User data has been deleted from LoginSessionManager");
    }

    /**
     * Runs the post-login setup in a fixed order: analytics event, user directory created and set
     * as the MLT base path, environment resolved, MLT session configured and started, keyboard
     * hidden, then either full synchronization or skipLogin. A failed skipLogin falls back to full
     * user synchronization.
     */
    @Override
    public void onLoginSuccess(@NonNull String userAccountName, boolean skipLoginScreen) {

        AnalyticsHelper analyticsHelper =
                ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mActivity);
        analyticsHelper.logEventWithName("login_signin");

        MyJobsSessionManager myJobsSessionManager =
                ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mActivity);

        UserDirectoryHelper userDirectoryHelper =
                ClassManager.createInstanceIfNeededForInterface(UserDirectoryHelper.class, mActivity);
        userDirectoryHelper.createUserDirectoryIfNotExists();
        // The MLT base path is set to the user directory before the MLT session is started further
        // down.
        Manager.getInstance().setApplicationBasePath(userDirectoryHelper.getUserDirectoryAbsolutePath());

        MyJobsAppConfig myJobsAppConfig = ClassManager.createInstanceIfNeededForInterface(MyJobsAppConfig.class);

        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(getContext());
        Environment environment = sharedPreferencesHelper.readActiveEnvironment();

        if (environment == null) {
            environment = myJobsAppConfig.getDefaultEnvironment();
        }

        SessionConfiguration sessionConfiguration = new SessionConfiguration();
        // The contribution definition id comes from the environment map entry of the chosen
        // environment; requireNonNull throws a NullPointerException when that environment has no
        // entry, ending this method before MLT starts or sync begins.
        sessionConfiguration.setContributionDefId(Objects.requireNonNull(EnvironmentUtil.getEnvironmentMap(environment)).getContributionDefId());
        // Recovery is switched off for the session started here.
        sessionConfiguration.setShouldRecover(false);
        try {
            myJobsSessionManager.initialize();
            // The organization id is only added when an organization is selected; a session
            // manager failure is logged as a warning and the session starts without one.
            if (myJobsSessionManager.isOrganizationSelected()) {
                sessionConfiguration.setOrganizationId(MltMachineUtil.getOrganizationIdentOfCurrentOrganization(mActivity));
            }
        } catch (final MyJobsSessionManagerInitializeException | MyJobsSessionManagerSessionAccessFailedException e) {
            LOG.warn("No Organization selected");
        }
        // The IoT topic version is first copied from the app config into preferences and then read
        // back from the same preferences for the session configuration.
        loadIotTopicVersionFromAppConfigToSessionManager();

        sessionConfiguration.setIotTopicVersion(sharedPreferencesHelper.readIotTopicVersion());

        mMltSessionManager.start(sessionConfiguration);

        KeyboardUtil.hideSoftKeyboard(mActivity);
        // A normal login runs full synchronization; a request to skip the login screen resumes the
        // existing session through skipLogin instead.
        if (!skipLoginScreen) {
            startUserSynchronization(userAccountName);
            LOG.info("\nUSER ACTION \n" +
                    "User with name: " + userAccountName + " has logged in");
        } else {
            try {
                skipLogin(userAccountName);
            } catch (LoginHandlerSessionManagerException | LoginHandlerSyncHandlerInitializeException e) {
                LOG.error("Skipping login failed because of " + e.getMessage());
                LOG.error("Users will be synchronized aga in");
                startUserSynchronization(userAccountName);
            }
        }
    }

    /**
     * Reads the IoT topic version from the app config and stores it in the shared preferences.
     */
    private void loadIotTopicVersionFromAppConfigToSessionManager() {
        // Each call overwrites the stored topic version with the current app config value.
        MyJobsAppConfig myJobsAppConfig = ClassManager.createInstanceIfNeededForInterface(MyJobsAppConfig.class);

        String iotTopicVersion = myJobsAppConfig.getIotTopicVersion();

        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(getContext());
        sharedPreferencesHelper.storeIotTopicVersion(iotTopicVersion);
    }

    /**
     * Cleans up one account's local data: deletes its database, queues the MLT stop and data
     * destruction on the main looper and deletes the user directory.
     */
    private void handleLogout(String accountName) {
        LOG.debug("Instance of user directory helper will be created if needed.");
        UserDirectoryHelper userDirectoryHelper =
                ClassManager.createInstanceIfNeededForInterface(UserDirectoryHelper.class, mActivity);

        DatabaseHelper.deleteDatabase(mActivity, accountName);

        // This handler uses the same main looper as mHandler; when handleLogout itself runs on the
        // main thread, the posted stop runs only after this method returns, by which time the user
        // directory is already deleted.
        Handler handler = new Handler(getContext().getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                mMltSessionManager.stopAndDestroyData();
            }
        });

        LOG.debug("MLT is now disabled.");


        // The directory deleted is the one the helper resolves, which onLoginSuccess created and
        // set as the MLT base path.
        userDirectoryHelper.deleteUserDirectory();
        LOG.debug("User directory deleted");
    }
}
