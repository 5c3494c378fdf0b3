/*
 * Main activity that initializes the app and then drives the login flow through listener
 * callbacks. onCreate registers the ClassManager implementations, configures analytics, app
 * config, the debug log level, location tracking and icon building, registers with EventBus, and
 * starts login. The login callbacks lead from user data sync to organization selection, then
 * organization sync, and finally to setupFragments, which installs the main fragment. Most UI work
 * triggered by callbacks is added to mUiEventQueue, which onPause stops and onResume starts.
 * EventBus subscribers show the error, info, version, terms and logout dialogs, and
 * mDialogIdentifierSet keeps repeated events from stacking duplicates. Connectivity callbacks are
 * forwarded to ConnectivityMonitorManager, and the device language stored at login is compared on
 * start and on configuration change to offer a logout.
 */
package com.wellatec.myjobs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.StaleDataException;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import ch.qos.logback.classic.Level;

import com.wellatec.components.analytics.ui.AnalyticsOptInFragment;
import com.wellatec.components.common.ui.LoginOrgSelectionMenuContainerFragment;
import com.wellatec.components.featureconfig.appconfig.manager.sharedPreferences.SharedPreferencesHelper;
import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.components.menu.MenuConstants;
import com.wellatec.components.menu.ui.DebugSettingsBaseFragment;
import com.wellatec.components.menu.ui.FeedbackAndTroubleshootingBaseFragment;
import com.wellatec.components.menu.ui.RetainedFragment;
import com.wellatec.components.webview.ui.WebViewFragment;
import com.wellatec.components.webview.util.MenuHelpConfigDownloader;
import com.wellatec.components.webview.util.MenuHelpConfigListener;
import com.wellatec.jdconnectivitymonitor.location.callback.LocationConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.network.callback.NetworkConnectionUpdatesListener;
import com.wellatec.jdconnectivitymonitor.reachbility.callback.WellatecConnectionUpdatesListener;
import com.wellatec.jdicons.EquipmentIconBuilder;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.dialog.ProgressDialog;
import com.wellatec.jdservices.login.manager.callback.LoginManagerListener;
import com.wellatec.jdservices.utils.log.LogUtil;
import com.wellatec.jdsync.livedata.MachineLocationLiveData;
import com.wellatec.mlt.DefaultLocationProvider;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.Manager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.SessionManager;
import com.wellatec.mlt.microframework.activity.JDMobileLocationTrackingXPActivity;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsOptInHelper;
import com.wellatec.myjobs.analytics.AnalyticsOptInHelperListener;
import com.wellatec.myjobs.appconfig.AppConfigHelper;
import com.wellatec.myjobs.common.DialogIdentifier;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.common.InfoAlertEvent;
import com.wellatec.myjobs.common.events.common.OnActivityResultEvent;
import com.wellatec.myjobs.common.events.common.TermsAndConditionsEvent;
import com.wellatec.myjobs.common.events.common.VersionNotSupportedEvent;
import com.wellatec.myjobs.common.events.common.VersionOutOfDateEvent;
import com.wellatec.myjobs.common.events.connectivitymonitor.ConnectivityEvent;
import com.wellatec.myjobs.common.events.mlt.FineLocationAccessChangedEvent;
import com.wellatec.myjobs.common.events.mlt.IotTopicVersionChangedEvent;
import com.wellatec.myjobs.common.events.mlt.MltOnOffEvent;
import com.wellatec.myjobs.common.events.sync.DoLogOutWithDialogEvent;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.init.SetupClassManagerHelper;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.ui.MyJobsMainFragment;
import com.wellatec.myjobs.common.util.AlertUtil;
import com.wellatec.myjobs.common.util.DeviceUtil;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.PermissionUtil;
import com.wellatec.myjobs.connectivity.ConnectivityMonitorManager;
import com.wellatec.myjobs.logoutdialogstate.LogoutDialogStateContext;
import com.wellatec.myjobs.main.jdsync.SyncHandler;
import com.wellatec.myjobs.main.login.LoginHandler;
import com.wellatec.myjobs.main.login.LoginHandlerListener;
import com.wellatec.myjobs.main.login.exception.LoginHandlerBaseException;
import com.wellatec.myjobs.main.organization.OrganizationSelectionHandler;
import com.wellatec.myjobs.main.organization.OrganizationSelectionHandlerListener;
import com.wellatec.myjobs.main.organization.exception.OrganizationSelectionHandlerBaseException;
import com.wellatec.myjobs.menu.ui.ConnectivityFragment;
import com.wellatec.myjobs.mlt.enums.MltLogLevel;
import com.wellatec.myjobs.organization.handler.OrganizationSelectionHandlerImpl;
import com.wellatec.uievents.UiEvent;
import com.wellatec.uievents.UiEventQueue;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This Activity is the starting point of the complete application and contains the full application initialization.<br>
 * 1. Setup all background listeners, which are responsible to grab information from synchronization or location tracking. <br>
 * 2. Set orientation of the current device, based on whether a phone or a tablet is being used <br>
 * 3. Setup Dialogs to handle revocation, out of date version, organization selection or offline handling <br>
 * 4. Handle the side menu activation on back navigation<br>
 */
public class MainActivity extends AppCompatActivity implements LoginHandlerListener, OrganizationSelectionHandlerListener,
        MenuHelpConfigListener, WellatecConnectionUpdatesListener, LocationConnectionUpdatesListener, NetworkConnectionUpdatesListener {

    /**
     * Tag for adding and finding the RetainedFragment, so setupFragments reuses one the fragment
     * manager still holds instead of adding a second one.
     */
    private static final String TAG_RETAINED_FRAGMENT = "RetainedFragment";
    /**
     * Request code for the terms and conditions activity; the organizations are refreshed on its result.
     */
    public static final int TERMS_AND_CONDITIONS_REQUEST_CODE = 10;
    /**
     * Key under which onSaveInstanceState stores mConfigurationHasChanged.
     */
    private static final String BOOLEAN_KEY = "configChanged";
    /**
     * Same value as Activity.RESULT_OK. onActivityResult treats this result code as location
     * access granted, and onRequestPermissionsResult passes it to DefaultLocationProvider when the
     * permission is granted.
     */
    private static final int LOCATION_ACCESS_GRANTED_RESULT_CODE = -1;
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Main UI container, created in setupFragments and set to null again on logout. The info click
     * listener and onBackPressed both depend on it.
     */
    private MyJobsMainFragment mMyJobsMainFragment;
    /**
     * Set when a configuration change reaches onConfigurationChanged, and overwritten in onPause
     * with isChangingConfigurations().
     */
    private boolean mConfigurationHasChanged = false;
    /**
     * Last fragment reported through setCurrentFragment. onBackPressed decides what to do based on
     * its type.
     */
    private Fragment mCurrentFragment = null;
    private LoginHandler mLoginHandler = null;
    /**
     * Keeps the logout dialog state; showLogoutDialog delegates entirely to it.
     */
    private LogoutDialogStateContext mLogoutDialogStateContext = new LogoutDialogStateContext();
    /**
     * Set after a successful user data sync, or lazily when the terms activity returns. onDestroy
     * clears it.
     */
    private OrganizationSelectionHandler mOrganizationSelectionHandler = null;
    /**
     * Non-cancelable dialog shown while organizations sync. onConfigurationChanged rebuilds it and
     * re-shows it if it was visible.
     */
    private ProgressDialog mOrganizationSyncProgressDialog = null;
    private ProgressDialog mProgressDialog = null;
    private RetainedFragment mRetainedFragment = null;
    /**
     * Deferred UI actions. Callbacks that show dialogs or replace fragments add a UiEvent here
     * instead of touching the UI directly; onPause stops the queue and onResume starts it.
     */
    private UiEventQueue mUiEventQueue = new UiEventQueue();
    /**
     * Identifiers of dialogs currently on screen. An entry is added after show() and removed in
     * the dismiss listener, and while it is present the matching handler skips building another
     * dialog.
     */
    private Set<DialogIdentifier> mDialogIdentifierSet = new HashSet<>();
    private MyJobsLifeCycleObserver mMyJobsLifeCycleObserver = null;
    private ConnectivityMonitorManager mConnectivityMonitorManager;
    private View mView;
    /**
     * Opens ConnectivityFragment as a child of mMyJobsMainFragment when the connectivity status is
     * tapped, so it relies on setupFragments having created the main fragment.
     */
    private View.OnClickListener mOnInfoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FragmentUtil.replaceChildFragment(new ConnectivityFragment(), mMyJobsMainFragment, "CONNECTIVITY_MONITOR_FRAGMENT_TAG");
        }
    };
    /**
     * Non-null only while the terms dialog is open: it is set when the dialog is shown and cleared
     * by either dialog button. While set, further terms events and generic error dialogs are
     * ignored.
     */
    private AlertDialog.Builder mTermsAndConditionsBuilder;
    /**
     * Location tracking singletons fetched in setUpMlt; onIotTopicVersionChanged uses both.
     */
    private Manager mMltManager;
    private SessionManager mMltSessionManager;
    private AppConfigHelper mAppConfigHelper;
    private SharedPreferencesHelper mSharedPreferencesHelper;
    /**
     * Built once in onCreate and reused, so the isShowing() check in
     * logoutIfDeviceLanguageIsChanged can stop a second copy from appearing.
     */
    private AlertDialog mDeviceLanguageChangedAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below: ClassManager implementations are registered before any lookup, the
        // log level is set before setUpMlt reads it, and the preferences helper and language
        // dialog exist before the language check at the end.
        super.onCreate(savedInstanceState);
        // Lets AppCompat inflate vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_main);

        LOG.info("Application Started");

        // Registers the implementations that every ClassManager lookup in this activity depends
        // on, so it must come first.
        SetupClassManagerHelper setupClassManagerHelper = new SetupClassManagerHelper();
        setupClassManagerHelper.registerImplementations();

        mMyJobsLifeCycleObserver = ClassManager.createInstanceIfNeededForInterface(MyJobsLifeCycleObserver.class);
        // add as life cycle observer
        getLifecycle().addObserver(mMyJobsLifeCycleObserver);

        // Enables the default feature toggles before analytics and app config are set up.
        setUpFeatureToggleDefault();

        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, this);
        analyticsHelper.configureAnalytics();

        mAppConfigHelper = ClassManager.createInstanceIfNeededForInterface(AppConfigHelper.class, this);
        mAppConfigHelper.setDefaultAppConfig();

        // The permission result arrives asynchronously in onRequestPermissionsResult.
        PermissionUtil.requestWriteExternalStorage(this);
        // Must run before setUpMlt, which passes LogUtil.getLogLevel() on to location tracking.
        setupDebugProperties();

        setUpMlt();
        setUpJdIcons();

        // Second registration pass. It takes the activity and runs only after location tracking
        // and icon building have been started.
        setupClassManagerHelper.registerImplementationsAfterInitialization(this);

        LOG.info("Initialize application.");
        // Subscriber methods below receive events from here on, before login starts; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        setupLoginHandler();
        setupProgressDialog();
        setupOrganizationSyncProgressDialog();
        // Only a file path comes back through onDownloadFinished, and that callback does nothing
        // with it.
        downloadMenuConfigHelpFile();
        setOrientation();

        // Anchor view for the connectivity status display.
        mView = findViewById(R.id.app_main_fragment_container);
        mConnectivityMonitorManager = new ConnectivityMonitorManager(getApplicationContext());
        // Makes the activity-scoped MachineLocationLiveData view model available to other
        // components through ClassManager.
        ClassManager.registerInstance(ViewModelProviders.of(this).get(MachineLocationLiveData.class), MachineLocationLiveData.class);

        mSharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext());
        mDeviceLanguageChangedAlertDialog = AlertUtil.createDeviceLanguageChangedAlertDialog(this);

        // Needs mSharedPreferencesHelper and mDeviceLanguageChangedAlertDialog, both created just
        // above.
        logoutIfDeviceLanguageIsChanged();
    }

    /**
     * The icon build runs on a plain background thread so onCreate is not blocked; nothing waits
     * for it or reads its result.
     */
    private void setUpJdIcons() {
        // Builds equipment icons in background
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                new EquipmentIconBuilder(getApplicationContext(), "").build();
            }
        });
        thread.start();
    }

    /**
     * Initializes Mobile Location Tracking
     */
    public void setUpMlt() {
        // Setup JDMobileLocationTracking API
        JDMobileLocationTrackingXPActivity.getInstance().doInitialize(getApplication());
        // Maps the app log level, already set by setupDebugProperties, to the matching location
        // tracking level.
        JDMobileLocationTrackingXPActivity.getInstance().setLogLevel(MltLogLevel.getLevelForLogLevel(LogUtil.getLogLevel()));

        mMltSessionManager = SessionManager.getInstance();
        mMltManager = Manager.getInstance();

        LOG.info("Crash reporting is disabled.");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        LOG.trace("onConfigurationChanged() was called");

        super.onConfigurationChanged(newConfiguration);
        mConfigurationHasChanged = true;
        LOG.debug("Configuration has changed");
        // A locale change arrives as a configuration change, so the language check also runs here.
        logoutIfDeviceLanguageIsChanged();
        // Read before dismiss(), because afterwards isShowing() would report false.
        boolean wasOrganizationSyncProgressDialogShowing = mOrganizationSyncProgressDialog.isShowing();
        mOrganizationSyncProgressDialog.dismiss();
        setupOrganizationSyncProgressDialog();
        if (wasOrganizationSyncProgressDialogShowing) {
            mOrganizationSyncProgressDialog.show();
        }
    }

    /**
     * Shows the alert dialog asking for a logout, if the device language has been changed.
     * In case the user is not logged in or no organization is selected, there's no need to
     * logout the user.
     */
    private void logoutIfDeviceLanguageIsChanged() {
        MyJobsSessionManager myJobsSessionManager = ClassManager.createInstanceForInterface(MyJobsSessionManager.class, getApplicationContext());
        try {
            // Short-circuit evaluation means the session manager is queried only when the language
            // actually differs and the dialog is not already showing.
            if (isDeviceLanguageChanged() && !mDeviceLanguageChangedAlertDialog.isShowing()
                    && myJobsSessionManager.isUserLoggedIn() && myJobsSessionManager.isOrganizationSelected()) {
                mDeviceLanguageChangedAlertDialog.show();
            }
        } catch (MyJobsSessionManagerSessionAccessFailedException e) {
            // A failed session access is only logged, and no dialog is shown.
            LOG.error("Could not access session manager. " + e.getMessage());
        }
    }

    /**
     * Compares the default locale language with the one stored at login. For example, stored "en"
     * with device "de" gives true. An empty stored value, which logout writes, always gives false.
     */
    private boolean isDeviceLanguageChanged() {
        String deviceLanguage = Locale.getDefault().getLanguage();
        String storedDeviceLanguage = mSharedPreferencesHelper.readDeviceLanguage();
        return !storedDeviceLanguage.equals("") && !deviceLanguage.equals(storedDeviceLanguage);
    }

    /**
     * A revoked version opens RevokedActivity, but the rest of onStart still runs. The "opened"
     * analytics event here pairs with the "closed" event in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (mAppConfigHelper.isAppVersionRevoked()) {
            handleVersionRevoked();
        }
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, this);
        analyticsHelper.logEventWithName("global_app_opened");

        // Network listener registration happens on every start; its callback is
        // networkConnectivityStatusChanged.
        mConnectivityMonitorManager.registerForListeningNetworkConnectivityChange(this);
        showConnectivityStatusIfFeatureEnabled();

        // refresh whether the login is still valid
        mLoginHandler.getLoginManager().checkLoginValid();

        // try to fetch remote object
        mAppConfigHelper.fetchRemoteObject();

        logoutIfDeviceLanguageIsChanged();
    }

    private void showConnectivityStatusIfFeatureEnabled() {
        LOG.debug("Show connectivity snackbar if feature enabled");

        // Skips the status display while ConnectivityFragment is already visible, so the same
        // information is not shown twice.
        if (!mConnectivityMonitorManager.isConnectivityMonitorFragmentVisible(getSupportFragmentManager())) {
            mConnectivityMonitorManager.showConnectivityStatus(mView, mOnInfoClickListener);
        }
    }

    @Override
    protected void onStop() {
        LOG.debug("onStop() was called");
        // Logs the close event before super.onStop().
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, this);
        analyticsHelper.logEventWithName("global_app_closed");
        super.onStop();
    }

    /**
     * Drops the handler references, stops any running sync and unregisters from EventBus before
     * super, so no subscriber runs against a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        LOG.info("Activity was destroyed");

        mLoginHandler = null;
        mOrganizationSelectionHandler = null;

        SyncHandler syncHandler = ClassManager.getInstanceForInterface(SyncHandler.class);
        syncHandler.stopAndCancelCompleteSync();

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LOG.trace("onSaveInstanceState() was called");
        // Stored before super so it ends up in the saved bundle.
        outState.putBoolean(BOOLEAN_KEY, mConfigurationHasChanged);
        super.onSaveInstanceState(outState);
    }

    /**
     * Not cancelable by touch or back, so it closes only through
     * dismissOrganizationSyncProgressDialog or a configuration change rebuild.
     */
    private void setupOrganizationSyncProgressDialog() {
        // Sync Handler
        mOrganizationSyncProgressDialog = new ProgressDialog(this);
        mOrganizationSyncProgressDialog.setMessage(getString(R.string.jdm_dialog_syncing_organization_message));
        mOrganizationSyncProgressDialog.setCanceledOnTouchOutside(false);
        mOrganizationSyncProgressDialog.setCancelable(false);
    }

    /**
     * Outside touches don't cancel it, but it stays cancelable otherwise. Login data loading shows
     * it and hides it through the two loading callbacks.
     */
    private void setupProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    private void setupLoginHandler() {
        // The listener is set before doUserLogin so login callbacks reach this activity; the
        // logout listener is added afterwards.
        mLoginHandler = ClassManager.getInstanceForInterface(LoginHandler.class);
        mLoginHandler.setLoginHandlerListener(this);
        mLoginHandler.doUserLogin();

        setupLogoutListener();
    }

    /**
     * Initializes the session manager, copies its debug flag into the static MenuConstants field
     * and applies the stored log level. A null level keeps LogUtil's current level. If
     * initialization fails, both the debug flag and the log level stay unchanged.
     */
    private void setupDebugProperties() {
        MyJobsSessionManager myJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, this);

        try {
            myJobsSessionManager.initialize();
            MenuConstants.IS_DEBUG_MODE_ENABLED = myJobsSessionManager.isDebugModeEnabled();

            Level logLevel = myJobsSessionManager.getCurrentLogLevel();
            if (logLevel != null) {
                LogUtil.setLogLevel(logLevel);
            }
        } catch (MyJobsSessionManagerInitializeException e) {
            LOG.error("Could not initialize session manager. " + e.getMessage());
        }
    }

    private void setupFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        LOG.info("Setup Main User Interface");

        // A RetainedFragment still held by the fragment manager is reused; otherwise a new one is
        // added. commitAllowingStateLoss lets the add go through even if the state was already
        // saved.
        mRetainedFragment = (RetainedFragment) fragmentManager.findFragmentByTag(TAG_RETAINED_FRAGMENT);

        if (mRetainedFragment == null) {
            LOG.trace("Retained Fragment ist null");
            mRetainedFragment = new RetainedFragment();
            LOG.trace("new RetainedFragment was created");
            fragmentManager.beginTransaction().add(mRetainedFragment, TAG_RETAINED_FRAGMENT).commitAllowingStateLoss();
        } else {
            LOG.trace("RetainedFragment was already created");
        }

        // A new main fragment is created on each call, but it replaces the container only when the
        // queued UiEvent runs.
        mMyJobsMainFragment = new MyJobsMainFragment();

        UiEvent replaceFragmentMainUiEvent = new UiEvent(new Runnable() {
            @Override
            public void run() {
                LOG.trace("Replace fragment with main fragment.");
                FragmentUtil.replaceMainFragmentWithoutBackStack(mMyJobsMainFragment, MainActivity.this);
            }
        });

        mUiEventQueue.addUiEvent(replaceFragmentMainUiEvent);
    }

    private void setOrientation() {
        // Phones are locked to portrait; every other device is locked to landscape.
        if (DeviceUtil.isPhone(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        LOG.debug("Orientation has been set");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DefaultLocationProvider receives every result before the request code is examined.
        DefaultLocationProvider.getInstance().onActivityResult(requestCode, resultCode);

        if (data != null) {
            LOG.trace("onActivityResult() was called with RequestCode: " + requestCode + ", ResultCode: " + resultCode + " data: " + data.getType());
        } else {
            LOG.trace("onActivityResult() was called with RequestCode: " + requestCode + ", ResultCode: " + resultCode);
        }

        switch (requestCode) {
            case 11:
            case DefaultLocationProvider.REQUEST_CHECK_SETTINGS:
                // request codes of the fine location requests
                postFineLocationAccessChangedEvent(resultCode == LOCATION_ACCESS_GRANTED_RESULT_CODE);

                // pass the activity result onto the interested fragments
                EventBus.getDefault().postSticky(new OnActivityResultEvent(requestCode, resultCode, data));
                break;
            case TERMS_AND_CONDITIONS_REQUEST_CODE:
                // The handler can be null here if no user data sync has completed in this activity
                // instance.
                if (mOrganizationSelectionHandler == null) {
                    mOrganizationSelectionHandler = getOrganizationSelectionHandler();
                }
                mOrganizationSelectionHandler.refreshOrganizations();
                break;
            default:
                EventBus.getDefault().postSticky(new OnActivityResultEvent(requestCode, resultCode, data));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        LOG.info("\nUSER ACTION \nHardware back button was selected");
        Fragment currentFragment = null;
        if (mCurrentFragment instanceof WebViewFragment) {
            handleMenuActivation();
            ((WebViewFragment) mCurrentFragment).backButtonPressed();
        } else if (mCurrentFragment instanceof FeedbackAndTroubleshootingBaseFragment) {
            handleMenuActivation();
            ((FeedbackAndTroubleshootingBaseFragment) mCurrentFragment).backButtonPressed();
        } else if (mCurrentFragment instanceof ConnectivityFragment) {
            handleMenuActivation();
            ((ConnectivityFragment) mCurrentFragment).backButtonPressed();
        } else if (mCurrentFragment instanceof DebugSettingsBaseFragment) {
            handleMenuActivation();
            ((DebugSettingsBaseFragment) mCurrentFragment).backButtonPressed();
        } else {
            if (mMyJobsMainFragment != null) {
                currentFragment = FragmentUtil.getCurrentFragment(mMyJobsMainFragment.getChildFragmentManager());
            }
            if (currentFragment instanceof BaseFragment) {
                // The visible fragment is told about the back press before the pop below, whether
                // or not the pop then succeeds.
                LOG.debug("Calling onBackButtonPressed for visible fragment");
                ((BaseFragment) currentFragment).onBackButtonPressed();
            }

            // if there is no fragment on the backstack the activity is finished
            if (mMyJobsMainFragment == null || !mMyJobsMainFragment.getChildFragmentManager().popBackStackImmediate()) {
                LOG.debug("Calling finish() on activity from onBackPressed()");
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause() so the dialogs are captured and dismissed while the activity
        // is still intact.
        handleProgressDialogsOnPause();
        super.onPause();
        // True when the pause is part of a recreation such as rotation.
        mConfigurationHasChanged = isChangingConfigurations();
        LOG.debug("onPause Called with isChangingConfigurations: {}.", mConfigurationHasChanged);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The opt-in check runs on every resume.
        showAnalyticsOptInView();

        // Starting the queue releases the events held since the last pause, including the dialog
        // restore that onPause added.
        mUiEventQueue.start();
    }

    /**
     * If the user rotates the device while a progress dialog is shown, we have to remember that it was shown and show it after the orientation change. {@link UiEventQueue} is responsible for that.
     */
    private void handleProgressDialogsOnPause() {
        // Each state is read before its dismiss(), since isShowing() is false afterwards.
        // Dismissing keeps the dialog windows from leaking if the activity is recreated, and the
        // queued event re-shows only the dialogs that were visible.
        final boolean isProgressDialogShowing = mProgressDialog.isShowing();
        mProgressDialog.dismiss();
        final boolean isOrganizationSyncProgressDialogShowing = mOrganizationSyncProgressDialog.isShowing();
        mOrganizationSyncProgressDialog.dismiss();
        mUiEventQueue.stop();
        // A restore event is added on every pause; when neither dialog was showing it does
        // nothing.
        mUiEventQueue.addUiEvent(new UiEvent(new Runnable() {
            @Override
            public void run() {
                if (isProgressDialogShowing) {
                    mProgressDialog.show();
                }

                if (isOrganizationSyncProgressDialogShowing) {
                    mOrganizationSyncProgressDialog.show();
                }
            }
        }));
    }

    /**
     * Makes sure that the side menu gets properly activated.
     */
    private void handleMenuActivation() {
        // mCurrentFragment must have a parent fragment here. Only a
        // LoginOrgSelectionMenuContainerFragment two levels up gets its menu reactivated; any
        // other grandparent is left alone.
        Fragment grandParentFragment = mCurrentFragment.getParentFragment().getParentFragment();

        if (grandParentFragment instanceof LoginOrgSelectionMenuContainerFragment) {
            LoginOrgSelectionMenuContainerFragment getGrantParentMenuContainerFragment = (LoginOrgSelectionMenuContainerFragment) grandParentFragment;
            getGrantParentMenuContainerFragment.changeMenuActivation(3);
        }
    }

    /**
     * Shows an error dialog with the error message send in the {@link ErrorEvent}.
     *
     * @param errorEvent event send from a handler of after a synchronization/login with details about the error which occurred
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onMessageEvent(ErrorEvent errorEvent) {
        // Stale data gets a non-cancelable dialog whose OK stops sync, deletes app data and logs
        // in again. Other errors are shown only when no terms dialog is open, and are otherwise
        // dropped.
        if (errorEvent.getThrowable() instanceof StaleDataException) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog staleDataDialog = builder.setCancelable(false).setTitle(R.string.jdm_alert_generic_error).setMessage(R.string.jdm_alert_resync_message).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    handleStaleData();
                }
            }).create();
            staleDataDialog.show();
            LOG.trace("Stale Data Dialog was shown");
        } else if (mTermsAndConditionsBuilder == null) { // no error dialog should be shown if terms and conditions are displayed
            LOG.error("ErrorEvent has been sent with message: " + errorEvent.getErrorMessage() + " and error code: " + errorEvent.getErrorCode());
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog errorDialog = builder.setCancelable(false).setTitle(R.string.jdm_alert_generic_error).setMessage(errorEvent.getErrorMessage()).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    LOG.trace("The DialogInterface: " + dialogInterface.getClass() + "calls the onClick");
                }
            }).create();

            errorDialog.show();
            LOG.trace("Alert Dialog was shown");
        }
    }

    private void handleStaleData() {
        // Sync is stopped before the app data is deleted, and then login starts again from the
        // beginning.
        SyncHandler syncHandler = ClassManager.getInstanceForInterface(SyncHandler.class);
        syncHandler.stopAndCancelCompleteSync();
        mLoginHandler.deleteAppData();
        mLoginHandler.doUserLogin();
    }

    /**
     * Shows the terms and conditions dialog with the URI received from the
     * {@link TermsAndConditionsEvent}.
     *
     * @param termsAndConditionsEvent the needed event to react on the information needed to open the
     *                                terms and conditions
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onMessageEvent(TermsAndConditionsEvent termsAndConditionsEvent) {
        // showTermsAndConditionsDialog ignores this event while a terms dialog is already open.
        showTermsAndConditionsDialog(termsAndConditionsEvent.getTermsLocation());
    }

    /**
     * Shows an info dialog with the text send in the {@link InfoAlertEvent}.
     * <p>
     * The {@link DialogIdentifier} of the info alert dialog is added to mDialogIdentifierSet while the dialog is shown,
     * so that after rotating the device only one dialog will be shown.
     *
     * @param infoAlertEvent the needed event to react on the information needed to open the
     *                       info dialog
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onMessageEvent(InfoAlertEvent infoAlertEvent) {
        // Every info alert uses the same identifier, so while one info alert is open, any further
        // ones are skipped.
        if (!mDialogIdentifierSet.contains(DialogIdentifier.ORG_PREFERENCES_CHANGED)) {
            LOG.debug("Info alert with text: {}", infoAlertEvent.getText());
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(infoAlertEvent.getTitle());
            builder.setMessage(infoAlertEvent.getText());
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LOG.trace("The DialogInterface: " + dialog.getClass() + "calls the onClick");
                }
            });

            AlertDialog dialog = builder.create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Pressing OK also dismisses the dialog, so this runs for both OK and back and
                    // frees the slot for the next alert.
                    mDialogIdentifierSet.remove(DialogIdentifier.ORG_PREFERENCES_CHANGED);
                }
            });
            dialog.show();
            mDialogIdentifierSet.add(DialogIdentifier.ORG_PREFERENCES_CHANGED);
        }
        LOG.trace("Alert Dialog was shown");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onMessageEvent(VersionNotSupportedEvent versionNotSupportedEvent) {
        // Both version events share the OUTDATED_VERSION_DIALOG slot, so an unsupported-version
        // dialog and an update dialog never stack.
        showVersionDialog(getString(R.string.jdm_alert_app_version_unsupported_title), getString(R.string.jdm_alert_app_version_unsupported_message));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onMessageEvent(VersionOutOfDateEvent versionOutOfDateEvent) {
        showVersionDialog(getString(R.string.jdm_alert_app_update_available_title), getString(R.string.jdm_alert_app_update_available_message));
    }

    private void showVersionDialog(String title, String message) {
        // Update opens the store page through ACTION_VIEW and Cancel does nothing. Either way the
        // dialog closes, and the dismiss listener frees the slot.
        if (!mDialogIdentifierSet.contains(DialogIdentifier.OUTDATED_VERSION_DIALOG)) {
            LOG.debug("Version alert with text: {}", message);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.jdm_common_button_update, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    LOG.trace("The DialogInterface: " + dialog.getClass() + "calls the onClick");
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.wellatec.myjobs"));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // nothing to do here
                }
            });
            AlertDialog dialog = builder.create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialogIdentifierSet.remove(DialogIdentifier.OUTDATED_VERSION_DIALOG);
                }
            });
            dialog.show();
            mDialogIdentifierSet.add(DialogIdentifier.OUTDATED_VERSION_DIALOG);
            LOG.trace("Alert Dialog was shown");
        }
    }

    /**
     * This activity is not finished, so it stays underneath RevokedActivity.
     */
    private void handleVersionRevoked() {
        LOG.info("handle revoke status");
        Intent intent = new Intent(this, RevokedActivity.class);
        startActivity(intent);
    }

    @Override
    public void organizationSynchronizationStarted() {
        // Queued, so the dialog is shown only while the queue is running.
        mUiEventQueue.addUiEvent(new UiEvent(new Runnable() {
            @Override
            public void run() {
                mOrganizationSyncProgressDialog.show();
            }
        }));
    }

    @Override
    public void organizationSynchronizationSuccessfullyFinished() {
        // The dismiss is queued ahead of the fragment setup event added below.
        dismissOrganizationSyncProgressDialog();

        LOG.trace("Organizations were synchronized");
        UiEvent setupFragmentUiEvent = new UiEvent(new Runnable() {
            @Override
            public void run() {
                setupFragments();
            }
        });

        mUiEventQueue.addUiEvent(setupFragmentUiEvent);
    }

    /**
     * The failure is turned into an ErrorEvent; the subscriber above shows it on the main thread
     * unless the terms dialog is open.
     */
    @Override
    public void organizationSynchronizationFinishedWithError(OrganizationSelectionHandlerBaseException exception) {
        dismissOrganizationSyncProgressDialog();
        LOG.error("Organization synchronization failed with error " + exception.getMessage());
        // sends an event of the type ErrorEvent
        EventBus.getDefault().post(new ErrorEvent(exception));
    }

    @Override
    public void organizationSynchronizationFinishedWithUnauthorizedError(OrganizationSelectionHandlerBaseException exception) {
        // An unauthorized failure leads to the logout dialog instead of a generic error dialog.
        dismissOrganizationSyncProgressDialog();
        LOG.error("Organization synchronization failed with error " + exception.getMessage());
        showLogoutDialog();
    }

    /**
     * Posted by other components; handled on the main thread because it opens a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DoLogOutWithDialogEvent event) {
        LOG.error("DoLogOutWithDialogEvent has been sent");
        showLogoutDialog();
    }

    /**
     * With EventBus's default thread mode, this runs on the thread that posted the event.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onIotTopicVersionChanged(IotTopicVersionChangedEvent event) {
        // forward iot topic version and ask to invalidate sync configuration
        mMltSessionManager.setIotTopicVersion(event.getMltTopicVersionItem().getTopicVersion());
        mMltManager.invalidateSyncConfiguration();
    }

    private void showLogoutDialog() {
        mLogoutDialogStateContext.showDialog(this);
    }

    private void showTermsAndConditionsDialog(final String redirectUrl) {
        // The builder field doubles as an "open" flag, so a second event is ignored while the
        // dialog is up. Both buttons do nothing except show the connectivity status when there is
        // no internet; the dialog stays open in that case.
        if (mTermsAndConditionsBuilder == null) {
            mTermsAndConditionsBuilder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.terms_and_conditions_popup, null);
            mTermsAndConditionsBuilder.setView(dialogView);
            mTermsAndConditionsBuilder.setCancelable(false);
            final AlertDialog dialog = mTermsAndConditionsBuilder.show();

            dialogView.findViewById(R.id.org_action_required_switch_organization_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mConnectivityMonitorManager.isInternetConnected()) {
                        showConnectivityStatusIfFeatureEnabled();
                    } else {
                        dialog.dismiss();
                        // Switching organization posts location access as false, then wipes app
                        // data and restarts login.
                        postFineLocationAccessChangedEvent(false);
                        mTermsAndConditionsBuilder = null;
                        mLoginHandler.deleteAppData();
                        mLoginHandler.doUserLogin();
                    }
                }
            });

            dialogView.findViewById(R.id.org_action_required_take_action_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mConnectivityMonitorManager.isInternetConnected()) {
                        showConnectivityStatusIfFeatureEnabled();
                    } else {
                        dialog.dismiss();
                        mTermsAndConditionsBuilder = null;
                        final Intent intent = new Intent(MainActivity.this, TermsAndConditionsActivity.class);
                        intent.putExtra("REDIRECT_TERMS_AND_CONDITIONS_URL", redirectUrl);
                        // The result is handled in onActivityResult under
                        // TERMS_AND_CONDITIONS_REQUEST_CODE, which refreshes the organizations.
                        startActivityForResult(intent, TERMS_AND_CONDITIONS_REQUEST_CODE);
                    }
                }
            });
        }
    }

    private void dismissOrganizationSyncProgressDialog() {
        // Queued like the show in organizationSynchronizationStarted instead of running
        // immediately.
        mUiEventQueue.addUiEvent(new UiEvent(new Runnable() {
            @Override
            public void run() {
                mOrganizationSyncProgressDialog.dismiss();
            }
        }));
    }

    /**
     * It is a debug implementation for the event bus, send by the event bus on an unexpected error.
     *
     * @param subscriberExceptionEvent the event describing the exception thrown in a subscriber
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onSubscriberExceptionEventReceived(SubscriberExceptionEvent subscriberExceptionEvent) {
        // Only logs; a subscriber exception is not handled any further.
        LOG.trace("onSubscriberExceptionEventReceived() was called for" + subscriberExceptionEvent.toString());
    }

    private void setupLogoutListener() {
        // On logout, both connectivity listeners are removed, the main fragment is dropped and the
        // language is cleared. On login, storeDeviceLanguage writes the current language only if
        // none is stored. So changing the device from "en" to "de" after logging in keeps "en"
        // stored, and the language dialog appears.
        mLoginHandler.getLoginManager().addLoginManagerListener(new LoginManagerListener() {
            @Override
            public void onLogoutSuccess() {
                mConnectivityMonitorManager.deRegisterForListeningNetworkConnectivityChange(MainActivity.this);
                mConnectivityMonitorManager.deRegisterForListeningLocationConnectivityChange(MainActivity.this);
                mMyJobsMainFragment = null;
                mSharedPreferencesHelper.storeDeviceLanguage("");
            }

            @Override
            public void onLoginSuccess(@NonNull String s, boolean isNewLogin) {
                storeDeviceLanguage();
            }
        });
    }

    @Override
    public void startedLoadingAdditionalData() {
        // The message is set on each call, so it always shows the loading text.
        mProgressDialog.setMessage(getString(R.string.jds_common_loading));
        mProgressDialog.show();
    }

    @Override
    public void finishedLoadingAdditionalData() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onLoginSkipped() {
        LOG.debug("Login was skipped. Setup fragments.");
        // No login means setupFragments runs immediately; it queues the fragment replacement
        // itself.
        setupFragments();
    }

    @Override
    public void onUserDataSynchronizationSuccessful() {
        LOG.debug("User Data synchronization was successful");
        // A new handler is built on each successful sync, and showing the selection is deferred
        // through the queue.
        mOrganizationSelectionHandler = getOrganizationSelectionHandler();

        UiEvent showOrganizationSelectionUiEvent = new UiEvent(new Runnable() {
            @Override
            public void run() {
                mOrganizationSelectionHandler.showOrganizationSelection();
            }
        });

        mUiEventQueue.addUiEvent(showOrganizationSelectionUiEvent);
    }

    @NonNull
    private OrganizationSelectionHandlerImpl getOrganizationSelectionHandler() {
        // The activity serves as both the context and the listener for the handler.
        OrganizationSelectionHandlerImpl organizationSelectionHandler = new OrganizationSelectionHandlerImpl(this);
        organizationSelectionHandler.setOrganizationSelectionHandlerListener(this);
        return organizationSelectionHandler;
    }

    @Override
    public void onUserDataSynchronizationFailed(LoginHandlerBaseException exception) {
        // Failures reach the user only through the ErrorEvent subscriber's dialog.
        LOG.error("User Data synchronization failed with error " + exception.getMessage());
        // sends an event of the type ErrorEvent
        EventBus.getDefault().post(new ErrorEvent(exception));
    }

    /**
     * Call to pass information which fragment is currently displayed.
     *
     * @param fragment the currently displayed fragment
     */
    public void setCurrentFragment(Fragment fragment) {
        // Only the latest fragment is kept; onBackPressed reads it.
        mCurrentFragment = fragment;
    }

    private void downloadMenuConfigHelpFile() {
        // This activity is both the context and the MenuHelpConfigListener for the download.
        new MenuHelpConfigDownloader("https://menu-config.example/conf/android/menu_language.json", this, this)
                .execute();
    }

    @Override
    public void onDownloadFinished(String helpPagesFilePath) {
        // implementation left blank intentionally
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission is logged, or nothing when the array is empty.
        LOG.trace("onRequestPermissionsResult was called for permission: " + (permissions.length > 0 ? permissions[0] : ""));
        boolean permissionGranted = true;

        switch (requestCode) {
            case PermissionUtil.REQUEST_CODE_ACCESS_FINE_LOCATION:
            case DefaultLocationProvider.REQUEST_CHECK_LOCATION:
                // Only the two location request codes are handled. An empty grantResults array
                // counts as denied. When granted, DefaultLocationProvider receives -1 as though an
                // activity result had returned OK, and the access event is posted in both cases.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int grantResult = LOCATION_ACCESS_GRANTED_RESULT_CODE;
                    DefaultLocationProvider.getInstance().onActivityResult(requestCode, grantResult);
                    LOG.info("\nUSER ACTION \n Permission for using the fine location has been granted");
                } else {
                    permissionGranted = false;
                    LOG.info("\nUSER ACTION \n Permission for using the fine location has been denied");
                }
                postFineLocationAccessChangedEvent(permissionGranted);
                break;
            default:
                break;
        }
    }

    private void setUpFeatureToggleDefault() {
        FeatureToggleHandler featureToggleHandler = ClassManager.createInstanceIfNeededForInterface(FeatureToggleHandler.class, this);
        // Both features are enabled unconditionally at startup.
        featureToggleHandler.enableFeature("JOBS_TANK_MIXES");
        featureToggleHandler.enableFeature("WHATS_NEW");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMltOnOff(MltOnOffEvent mltOnOffEvent) {
        // The required status is updated first, then the location listener is added or removed to
        // match the event.
        mConnectivityMonitorManager.setLocationServiceRequiredStatus(mltOnOffEvent.isMltOn());
        if (mltOnOffEvent.isMltOn()) {
            mConnectivityMonitorManager.registerForListeningLocationConnectivityChange(this);
        } else {
            mConnectivityMonitorManager.deRegisterForListeningLocationConnectivityChange(this);
        }
    }

    @Override
    public void locationConnectivityStatusChanged(boolean isConnected) {
        // Posted sticky, unlike the other location access events, so a subscriber that registers
        // later still receives the latest status.
        postStickyFineLocationAccessChangedEvent(isConnected);
        mConnectivityMonitorManager.onLocationConnectivityStatusChanged(isConnected, mView, getSupportFragmentManager(), mOnInfoClickListener);
    }

    @Override
    public void networkConnectivityStatusChanged(boolean isConnected) {
        // The network status display is left entirely to ConnectivityMonitorManager.
        mConnectivityMonitorManager.onNetworkConnectivityStatusChanged(isConnected, mView, getSupportFragmentManager(), mOnInfoClickListener);
    }

    @Override
    public void wellatecConnectivityStatusChanged(boolean isConnected) {
        // Same forwarding as the network callback, for the other connectivity source.
        mConnectivityMonitorManager.onWellatecConnectivityStatusChanged(isConnected, mView, getSupportFragmentManager(), mOnInfoClickListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConnectivityEvent connectivityEvent) {
        LOG.debug("ConnectivityEvent has been received");
        // Re-shows the status unless ConnectivityFragment is visible.
        showConnectivityStatusIfFeatureEnabled();
    }

    private void showAnalyticsOptInView() {
        AnalyticsOptInHelper analyticsOptInHelper = ClassManager.createInstanceForInterface(AnalyticsOptInHelper.class, this);
        analyticsOptInHelper.showOptInView(new AnalyticsOptInHelperListener() {
            @Override
            public void onShowOptInView(AnalyticsOptInFragment analyticsOptInFragment) {
                // The opt-in fragment replaces the main fragment only when the first fragment in
                // the manager is the login/organization container. Otherwise the request is
                // ignored.
                if (!getSupportFragmentManager().getFragments().isEmpty() && getSupportFragmentManager().getFragments().get(0) instanceof LoginOrgSelectionMenuContainerFragment) {
                    FragmentUtil.replaceMainFragment(analyticsOptInFragment, MainActivity.this);
                }
            }

            @Override
            public void onDismissOptInView(AnalyticsOptInFragment analyticsOptInFragment) {
                // Dismissing pops the top entry of the activity's back stack.
                getSupportFragmentManager().popBackStack();
            }
        });
    }

    private void postFineLocationAccessChangedEvent(boolean isFineLocationAccessChanged) {
        // Non-sticky, so only currently registered subscribers receive it.
        EventBus.getDefault().post(new FineLocationAccessChangedEvent(isFineLocationAccessChanged));
    }

    private void postStickyFineLocationAccessChangedEvent(boolean isFineLocationAccessChanged) {
        EventBus.getDefault().postSticky(new FineLocationAccessChangedEvent(isFineLocationAccessChanged));
    }

    private void storeDeviceLanguage() {
        // Writes the current language only when none is stored, so the language from the first
        // login since the last logout is kept.
        if (mSharedPreferencesHelper.readDeviceLanguage().equals("")) {
            mSharedPreferencesHelper.storeDeviceLanguage(Locale.getDefault().getLanguage());
        }
    }
}
