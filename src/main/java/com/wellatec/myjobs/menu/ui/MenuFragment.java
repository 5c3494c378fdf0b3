/*
 * Drives a side menu: it loads the item list from a MenuProvider, hands each tapped item to an
 * action handler looked up by the item's action string, and reacts to EventBus events by opening
 * child screens, starting a sync, logging out or refreshing the list. onCreate builds the handler
 * map and the provider. onCreateView then attaches a connectivity listener before the first fetch,
 * because each fetch reads the connectivity provider to enable or disable the reload item. Events
 * are received only between onStart and onStop. While the menu is shown, a Handler ticks once a
 * minute to refresh the last-sync text. Feedback and troubleshooting form input is kept in static
 * fields so later forms open prefilled.
 */
package com.wellatec.myjobs.menu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatec.components.analytics.ui.AnalyticsSettingsFragment;
import com.wellatec.components.analytics.ui.AnalyticsSettingsListener;
import com.wellatec.components.common.ui.LoginOrgSelectionMenuContainerFragment;
import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.components.menu.exception.JdMenuCouldNotLoadJsonException;
import com.wellatec.components.menu.provider.MenuProvider;
import com.wellatec.components.menu.ui.JdMenuBaseFragment;
import com.wellatec.components.menu.ui.VideoActivity;
import com.wellatec.components.menu.uimodel.FeedbackAndTroubleShootingItem;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.components.orgselection.api.exceptions.session.AnalyticsSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.session.AnalyticsSessionManager;
import com.wellatec.jdservices.connectivity.ConnectivityListener;
import com.wellatec.jdservices.connectivity.ConnectivityProvider;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.menu.DebugSettingsEvent;
import com.wellatec.myjobs.common.events.menu.LogoutEvent;
import com.wellatec.myjobs.common.events.menu.OpenAnalyticsSettingsEvent;
import com.wellatec.myjobs.common.events.menu.OpenConnectivityEvent;
import com.wellatec.myjobs.common.events.menu.OpenDataPrivacyEvent;
import com.wellatec.myjobs.common.events.menu.OpenDealerLocatorEvent;
import com.wellatec.myjobs.common.events.menu.OpenDemoVideoEvent;
import com.wellatec.myjobs.common.events.menu.OpenEndUserLicenseEvent;
import com.wellatec.myjobs.common.events.menu.OpenHelpEvent;
import com.wellatec.myjobs.common.events.menu.OpenImprintEvent;
import com.wellatec.myjobs.common.events.menu.OpenSafetyInstructionsEvent;
import com.wellatec.myjobs.common.events.menu.OpenSubmitFeedbackEvent;
import com.wellatec.myjobs.common.events.menu.OpenThirdPartySoftwareNoticeEvent;
import com.wellatec.myjobs.common.events.menu.OpenTroubleShootingEvent;
import com.wellatec.myjobs.common.events.menu.ReloadDataEvent;
import com.wellatec.myjobs.common.events.menu.UpdateAnalyticsItemEvent;
import com.wellatec.myjobs.common.events.menu.UpdateMenuEvent;
import com.wellatec.myjobs.common.events.sync.FinishedSyncEvent;
import com.wellatec.myjobs.common.events.sync.TriggerSyncEvent;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.main.jdsync.SyncHandler;
import com.wellatec.myjobs.main.login.LoginHandler;
import com.wellatec.myjobs.menu.ActionHandlerType;
import com.wellatec.myjobs.menu.actionhandler.MenuActionHandlerBase;
import com.wellatec.myjobs.menu.actionhandler.MenuAnalyticsSettingsActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuLogoutActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenConnectivityActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenDataPrivacyActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenDealerLocatorActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenDebugSettingsActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenDemoVideoActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenEndUserLicenseActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenHelpActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenImprintActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenSafetyInstructionsActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenSubmitFeedbackActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenThirdPartySoftwareNoticesActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuOpenTroubleShootingActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuReloadDataActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuShowAllJobsActionHandler;
import com.wellatec.myjobs.menu.actionhandler.MenuWhatsNewActionHandler;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MenuFragment extends JdMenuBaseFragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Null until setContainerFragment is called; it is only read in menuConnectivity, where a null
     * value fails the instanceof check and the close step is skipped.
     */
    protected Fragment mContainerFragment;

    /**
     * Maps an action name from ActionHandlerType to the handler for it. It is filled once in
     * onCreate, and tap and switch dispatch rely on every item's action having an entry here.
     */
    private Map<String, MenuActionHandlerBase> mActionHandler = new HashMap<>();
    /**
     * Supplies the URIs that the web-content screens load; it is resolved in the constructor, so
     * it is already set before any event handler runs.
     */
    private MyJobsAppConfig mAppConfig;
    /**
     * Created in onCreate with the hosting activity, so it is null until then; every fetch and
     * sync callback goes through it.
     */
    private MenuProvider mMenuProvider = null;
    /**
     * Static, so a value stored through the setters outlives this instance and is shared by every
     * MenuFragment; menuSubmitFeedback copies name, email, dealer email and description from it
     * into a new form.
     */
    private static FeedbackAndTroubleShootingItem sFeedbackItem = null;
    /**
     * Same static sharing as the feedback item, but used to prefill the troubleshooting form in
     * menuTroubleShooting.
     */
    private static FeedbackAndTroubleShootingItem sTroubleShootingItem = null;

    /**
     * Replaced on every onCreateView and released in onDestroy; setSyncEnabledStatus asks it for
     * the live connection state.
     */
    private ConnectivityProvider mConnectivityProvider;
    /**
     * Written only by the connectivity listener callbacks and false until the first one fires, so
     * reload and sync-finished handling treat the device as offline until then.
     */
    private boolean mIsConnected;
    /**
     * Records whether the menu asked for last-sync updates, so that onStart can restart the timer
     * after onStop cancelled it.
     */
    private boolean mIsMenuVisible = false;

    /**
     * Holds the list position and the item for the analytics entry captured at fetch time, so the
     * item can be put back at the same index after the feature toggle removed it.
     */
    private Pair<Integer, JdMenuBaseItem> mAnalyticsItemPair = null;

    private Handler mHandler;
    private Runnable mLastSyncDateUpdateRunnable;
    /**
     * Time of the last successful list fetch; the timer compares it against the current time to
     * decide whether a refresh is due.
     */
    private Date mLastSyncDateUpdate;

    /**
     * Action string of the menu item whose enabled state follows connectivity.
     */
    private static final String RELOAD_DATA = "reload_data";
    /**
     * Action string used to locate the analytics settings item in the fetched list.
     */
    private static final String ANALYTICS_ACTION_STRING = "open_analytics_settings";
    private static final String YES = "yes";
    private static final String NO = "no";
    /**
     * 60 seconds; it serves both as the timer period and as the minimum age of the last fetch
     * before a refresh.
     */
    private static final int ONE_MINUTE_IN_MILLISECONDS = 60000;

    public MenuFragment() {
        // Resolved in the constructor so mAppConfig is available to every event handler without a
        // null check.
        mAppConfig = ClassManager.createInstanceIfNeededForInterface(MyJobsAppConfig.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);

        // Handlers are registered before any list exists, so a tap can never arrive before the map
        // is filled.
        setupMenuActionHandling();

        // Created here and not in the constructor because it is built with getActivity(), which
        // has a value only once the fragment is attached.
        mMenuProvider = ClassManager.createInstanceForInterface(MenuProvider.class, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view; the list and adapter used below are expected to be
        // ready after this call.
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // Has to run before fetchMenuItemList, because setSyncEnabledStatus dereferences
        // mConnectivityProvider.
        addConnectivityListener();
        fetchMenuItemList();

        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the provider and clears the field so that no listener set up in
        // addConnectivityListener stays registered past destruction.
        if (mConnectivityProvider != null) {
            mConnectivityProvider.cleanUp(getActivity());
            mConnectivityProvider = null;
        }

        super.onDestroy();
    }

    @Override
    public void onSelectMenuItem(JdMenuBaseItem item) {
        LOG.debug("onSelectMenuItem() was called for: '{}'.", item.getTitle());

        // Each handler decides on its own what a tap does; the menu handlers in this class react
        // to the events those handlers post.
        mActionHandler.get(item.getAction()).onTapMenuItem(item, getActivity());
    }

    @Override
    public void onSwitchStatusChange(JdMenuBaseItem item, boolean pChecked) {
        LOG.debug("onSwitchStatusChange() was called for: '{}'.", item.getTitle());

        ((MenuShowAllJobsActionHandler) mActionHandler.get(item.getAction())).onCheckedChange(item, pChecked);
    }

    /**
     * Fetches the menu items from the menu provider and refreshes the menu.
     */
    private void fetchMenuItemList() {
        // Replaces the whole list and then repairs the state the raw list lacks: reload enablement
        // and analytics visibility. The timestamp is written only on success.
        try {
            super.setJdMenuBaseItemList(mMenuProvider.fetchMenuItemList());

            setSyncEnabledStatus();
            persistAnalyticsItem();

            // Resets the age checked by the last-sync timer, so a refresh from any source
            // postpones the next timed refresh.
            mLastSyncDateUpdate = new Date();
        } catch (JdMenuCouldNotLoadJsonException |
                MyJobsSessionManagerSessionAccessFailedException
                | SessionManagerNoCurrentUserException
                | OrganizationSessionManagerNoCurrentUserException e) {
            // On any of these failures the previous list stays in place and an ErrorEvent is
            // posted for another subscriber to show.
            LOG.error(e.getMessage());

            final ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }

    }

    /**
     * Enables or disables the first reload item according to the provider's current isConnected
     * result, not mIsConnected, and notifies the adapter only at that position. For example, with
     * the list [help, reload_data, logout] the item at index 1 is updated. If the list has no
     * reload item, nothing changes.
     */
    private void setSyncEnabledStatus() {
        int index = 0;
        for (JdMenuBaseItem item : mJdMenuBaseItemList) {
            if (RELOAD_DATA.equals(item.getAction())) {
                item.setEnabled(mConnectivityProvider.isConnected(getActivity()));

                mMenuListAdapter.notifyItemChanged(index);

                break;
            }

            index++;
        }

    }

    /**
     * Finds the analytics item and its index and then applies the feature toggle to it. If the new
     * list has no such item, the earlier pair is left as it was.
     */
    private void persistAnalyticsItem() {
        JdMenuBaseItem analyticsItem = null;
        int index = 0;
        for (JdMenuBaseItem item : mJdMenuBaseItemList) {
            if (ANALYTICS_ACTION_STRING.equals(item.getAction())) {
                analyticsItem = item;
                break;
            }

            index++;
        }

        if (analyticsItem != null) {
            mAnalyticsItemPair = new Pair<>(index, analyticsItem);
        }

        // Called directly rather than posted, so the toggle is applied at once to the list that
        // was just fetched.
        onUpdateAnalyticsItem(new UpdateAnalyticsItemEvent());
    }

    @Override
    public void onStart() {
        LOG.trace("onStart() was called.");
        super.onStart();

        // From here on the @Subscribe methods receive events. Sticky events posted earlier are
        // delivered right at registration.
        EventBus.getDefault().register(this);

        // Restarts the timer only if the menu was visible when onStop cancelled it.
        if (mIsMenuVisible) {
            updateLastSyncTimer();
        }
    }

    @Override
    public void onStop() {
        LOG.trace("onStop() was called.");
        super.onStop();

        // Unregisters to match the register in onStart, and stops the timer. mIsMenuVisible is
        // left unchanged so onStart can resume it.
        EventBus.getDefault().unregister(this);

        if (mHandler != null && mLastSyncDateUpdateRunnable != null) {
            mHandler.removeCallbacks(mLastSyncDateUpdateRunnable);
        }
    }

    /**
     * Every key comes from ActionHandlerType.getActionName(). An item whose action is not among
     * these keys has no handler in onSelectMenuItem.
     */
    private void setupMenuActionHandling() {
        mActionHandler.put(ActionHandlerType.HELP.getActionName(), new MenuOpenHelpActionHandler());
        mActionHandler.put(ActionHandlerType.LOGOUT.getActionName(), new MenuLogoutActionHandler());
        mActionHandler.put(ActionHandlerType.TROUBLESHOOTING.getActionName(), new MenuOpenTroubleShootingActionHandler());
        mActionHandler.put(ActionHandlerType.CONNECTIVITY.getActionName(), new MenuOpenConnectivityActionHandler());
        mActionHandler.put(ActionHandlerType.FEEDBACK.getActionName(), new MenuOpenSubmitFeedbackActionHandler());
        mActionHandler.put(ActionHandlerType.DEALER.getActionName(), new MenuOpenDealerLocatorActionHandler());
        mActionHandler.put(ActionHandlerType.DEMO.getActionName(), new MenuOpenDemoVideoActionHandler());
        mActionHandler.put(ActionHandlerType.SAFETY.getActionName(), new MenuOpenSafetyInstructionsActionHandler());
        mActionHandler.put(ActionHandlerType.THIRD_PARTY.getActionName(), new MenuOpenThirdPartySoftwareNoticesActionHandler());
        mActionHandler.put(ActionHandlerType.LICENSE.getActionName(), new MenuOpenEndUserLicenseActionHandler());
        mActionHandler.put(ActionHandlerType.PRIVACY.getActionName(), new MenuOpenDataPrivacyActionHandler());
        mActionHandler.put(ActionHandlerType.IMPRINT.getActionName(), new MenuOpenImprintActionHandler());
        mActionHandler.put(ActionHandlerType.ANALYTICS_SETTINGS.getActionName(), new MenuAnalyticsSettingsActionHandler());
        mActionHandler.put(ActionHandlerType.RELOAD.getActionName(), new MenuReloadDataActionHandler());
        mActionHandler.put(ActionHandlerType.JOBS.getActionName(), new MenuShowAllJobsActionHandler());
        mActionHandler.put(ActionHandlerType.VERSION.getActionName(), new MenuOpenDebugSettingsActionHandler());
        mActionHandler.put(ActionHandlerType.WHATSNEW.getActionName(), new MenuWhatsNewActionHandler());
    }

    /**
     * Reads the shared static value, so any MenuFragment instance returns the same item.
     */
    public FeedbackAndTroubleShootingItem getFeedbackItem() {
        return sFeedbackItem;
    }

    /**
     * Writes the shared static value that the next menuSubmitFeedback uses for prefilling.
     */
    public void setFeedbackItem(final FeedbackAndTroubleShootingItem pFeedbackItem) {
        sFeedbackItem = pFeedbackItem;
    }

    public FeedbackAndTroubleShootingItem getTroubleShootingItem() {
        return sTroubleShootingItem;
    }

    /**
     * Writes the shared static value that the next menuTroubleShooting uses for prefilling.
     */
    public void setTroubleShootingItem(final FeedbackAndTroubleShootingItem pTroubleShootingItem) {
        sTroubleShootingItem = pTroubleShootingItem;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuLogout(LogoutEvent pLogoutEvent) {
        LOG.trace("menuLogout() was called.");

        LOG.info("\nUSER ACTION \nLogout was selected in menu");

        final SyncHandler syncHandler = ClassManager.getInstanceForInterface(SyncHandler.class);
        // The sync is stopped and cancelled before logout so that it does not keep running while
        // the login handler logs out.
        syncHandler.stopAndCancelCompleteSync();

        final LoginHandler loginHandler = ClassManager.getInstanceForInterface(LoginHandler.class);
        loginHandler.doLogout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuDataPrivacy(OpenDataPrivacyEvent pOpenDataPrivacyEvent) {

        LOG.trace("menuDataPrivacy() was called.");

        LOG.info("\nUSER ACTION \nData privacy was selected in menu");

        // The web-content screen is set up even when it ends up not being opened.
        final DataPrivacyFragment dataPrivacyFragment = new DataPrivacyFragment();

        dataPrivacyFragment.setUri(mAppConfig.getDataPrivacyUri(), getActivity());
        dataPrivacyFragment.setJavaScriptEnable(true);
        dataPrivacyFragment.setSupportZoom(true);

        // Opens the screen only when menu-config-help.json is in the external cache; otherwise the
        // tap only writes a debug log.
        if (htmlFilesExists()) {
            openMenuFragment(dataPrivacyFragment);
        } else {
            LOG.debug("help config jason file was not loaded yet ");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuDealerLocator(OpenDealerLocatorEvent pOpenDealerLocatorEvent) {

        // Logs the analytics event before anything else. Unlike privacy, license, help and
        // imprint, this screen opens without the cached-file check.
        final AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());
        analyticsHelper.logEventWithName("side_panel_dealer_locator_clicked");

        LOG.trace("menuDealerLocator() was called.");

        LOG.info("\nUSER ACTION \nDealer locator was selected in menu");

        final DealerLocatorFragment dealerLocatorFragment = new DealerLocatorFragment();

        dealerLocatorFragment.setUri(mAppConfig.getDealerLocatorUri(), getActivity());
        dealerLocatorFragment.setJavaScriptEnable(true);
        dealerLocatorFragment.setSupportZoom(true);

        openMenuFragment(dealerLocatorFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuDemoVideo(OpenDemoVideoEvent pOpenDemoVideoEvent) {
        final AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());
        analyticsHelper.logEventWithName("side_panel_demo_video_clicked");

        LOG.trace("menuDemoVideo() was called.");

        LOG.info("\nUSER ACTION \nDemo video was selected in menu");

        final Intent videoIntent = new Intent(getActivity(), VideoActivity.class);

        final MyJobsAppConfig appConfig = ClassManager.createInstanceIfNeededForInterface(MyJobsAppConfig.class);

        // The video URI is passed as a string extra under the key "VIDEO_PATH". The config is
        // looked up again here instead of reading mAppConfig.
        videoIntent.putExtra("VIDEO_PATH", appConfig.getVideoUri().toString());

        startActivity(videoIntent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuEndUserLicense(OpenEndUserLicenseEvent pOpenEndUserLicenseEvent) {

        LOG.trace("menuEndUserLicense() was called.");

        LOG.info("\nUSER ACTION \nEnd user license was selected in menu");

        final EndUserLicenseFragment endUserLicenseFragment = new EndUserLicenseFragment();

        endUserLicenseFragment.setUri(mAppConfig.getEndUserLicenseUri(), getActivity());
        endUserLicenseFragment.setJavaScriptEnable(true);
        endUserLicenseFragment.setSupportZoom(true);

        // Same cached-file gate as the data privacy screen.
        if (htmlFilesExists()) {
            openMenuFragment(endUserLicenseFragment);
        } else {
            LOG.debug("help config jason file was not loaded yet ");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuHelp(OpenHelpEvent pOpenHelpEvent) {

        // The click is logged to analytics before the file check, so it is counted even when the
        // screen does not open.
        final AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());
        analyticsHelper.logEventWithName("side_panel_help_clicked");


        LOG.trace("menuHelp() was called.");

        LOG.info("\nUSER ACTION \nHelp was selected in menu");

        final HelpFragment helpFragment = new HelpFragment();

        helpFragment.setUri(mAppConfig.getHelpLandingUri(), getActivity());
        helpFragment.setJavaScriptEnable(true);
        helpFragment.setSupportZoom(true);

        // Help opens only after its JSON config file has been cached.
        if (htmlFilesExists()) {
            openMenuFragment(helpFragment);
        } else {
            LOG.debug("help config jason file was not loaded yet ");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuImprint(OpenImprintEvent pOpenImprintEvent) {

        LOG.trace("menuImprint() was called.");

        LOG.info("\nUSER ACTION \nImprint was selected in menu");

        final ImprintFragment imprintFragment = new ImprintFragment();

        imprintFragment.setUri(mAppConfig.getImprintUri(), getActivity());
        imprintFragment.setJavaScriptEnable(true);
        imprintFragment.setSupportZoom(true);

        // Same cached-file gate as help.
        if (htmlFilesExists()) {
            openMenuFragment(imprintFragment);
        } else {
            LOG.debug("help config jason file was not loaded yet ");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuAnalyticsSettings(OpenAnalyticsSettingsEvent pOpenAnalyticsSettingsEvent) {
        LOG.trace("menuAnalyticsSettings() was called.");

        LOG.info("\nUSER ACTION \nAnalytics Settings was selected in menu");

        final AnalyticsSettingsFragment analyticsSettingsFragment = new AnalyticsSettingsFragment();
        final AnalyticsSessionManager analyticsSessionManager = ClassManager.createInstanceIfNeededForInterface(AnalyticsSessionManager.class);
        try {
            // The manager has to be initialized before isAnalyticsActivated is read. If that
            // fails, an ErrorEvent is posted and the screen is not opened.
            analyticsSessionManager.initialize();
            analyticsSettingsFragment.setAnalyticsPermissionState(analyticsSessionManager.isAnalyticsActivated());
        } catch (AnalyticsSessionManagerInitializeException pE) {
            LOG.error("Analytics session Manager could not be initialized");

            EventBus.getDefault().post(new ErrorEvent(pE));
            return;
        }

        // When the user flips the setting, the new state is stored in the session manager and
        // analytics is then set up again so the change takes effect.
        analyticsSettingsFragment.setAnalyticsSettingsListener(new AnalyticsSettingsListener() {
            @Override
            public void onAnalyticsSettingsChanged(boolean isActivated) {
                analyticsSessionManager.setAnalyticsActivated(isActivated);

                final AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class);
                analyticsHelper.setupAnalytics();
            }
        });

        openMenuFragment(analyticsSettingsFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuSafetyInstructions(OpenSafetyInstructionsEvent event) {

        LOG.trace("menuSafetyInstructions() was called.");

        LOG.info("\nUSER ACTION \nSafety instructions was selected in menu");

        final SafetyInstructionsFragment safetyFragment = new SafetyInstructionsFragment();

        safetyFragment.setUri(mAppConfig.getSafetyInstructionsUri(), getActivity());
        safetyFragment.setJavaScriptEnable(true);
        safetyFragment.setSupportZoom(true);

        // Gated on the cached help file like the other web screens, but no log line is written
        // when the file is missing.
        if (htmlFilesExists()) {
            openMenuFragment(safetyFragment);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuSubmitFeedback(OpenSubmitFeedbackEvent pOpenFeedbackEvent) {

        LOG.trace("menuSubmitFeedback() was called.");

        LOG.info("\nUSER ACTION \nSubmit feedback was selected in menu");

        final FeedbackAndTroubleshootingFragment feedbackFragment = new FeedbackAndTroubleshootingFragment();

        // A new item is built on every open. The label gets a trailing asterisk, and the final
        // false flag is where it differs from the troubleshooting item.
        final String feedbackTitle = getString(R.string.jdm_menu_feedback);
        // Gui-Text section
        final String descriptionLabelTitleFeedback = getString(R.string.jdcs_feedback_label_description_text) + "*";
        final String descriptionValueTitleFeedback = getString(R.string.jdcs_feedback_value_description_text);

        final FeedbackAndTroubleShootingItem feedbackItem = new FeedbackAndTroubleShootingItem(feedbackTitle, descriptionLabelTitleFeedback, descriptionValueTitleFeedback, false);

        final AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());
        // When a value was stored earlier, its contents are copied into the new item. The
        // analytics flag is "no" when the stored email equals "" and "yes" otherwise; for example,
        // a stored email of "" logs email_account_available=no.
        if (sFeedbackItem != null) {
            feedbackItem.setFullNameValue(sFeedbackItem.getFullNameValue());
            feedbackItem.setUserEmailValue(sFeedbackItem.getUserEmailValue());
            analyticsHelper.logEventWithNameAndLogInformation("side_panel_submit_feedback_clicked", new AnalyticsLogInformation("email_account_available", sFeedbackItem.getUserEmailValue().equals("") ? NO : YES));
            feedbackItem.setDealerEmail(sFeedbackItem.getDealerEmail());
            feedbackItem.setDescriptionValueText(sFeedbackItem.getDescriptionValueText());
        } else {
            analyticsHelper.logEventWithName("side_panel_submit_feedback_clicked");
        }
        feedbackFragment.setFeedbackAndTroubleShootingItem(feedbackItem);
        // The new screen gets a reference to this fragment, through which it can reach the static
        // setters.
        feedbackFragment.setMenuFragment(this);

        openMenuFragment(feedbackFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuThirdPartySoftwareNotice(OpenThirdPartySoftwareNoticeEvent pOpenThirdPartySoftwareNoticeEvent) {
        LOG.trace("menuThirdPartySoftwareNotice() was called.");

        LOG.info("\nUSER ACTION \nThird party software notices was selected in menu");

        final ThirdPartySoftwareNoticesFragment thirdPartyFragment = new ThirdPartySoftwareNoticesFragment();
        // The third-party notices screen opens without the cached-file check.
        thirdPartyFragment.setUri(mAppConfig.getThirdPartUri(), getActivity());
        thirdPartyFragment.setJavaScriptEnable(true);
        thirdPartyFragment.setSupportZoom(true);

        openMenuFragment(thirdPartyFragment);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuTroubleShooting(OpenTroubleShootingEvent pOpenTroubleShootingEvent) {

        LOG.trace("menuTroubleShooting() was called.");

        LOG.info("\nUSER ACTION \nTroubleshooting was selected in menu");

        final TroubleshootingFragment troubleshootingFragment = new TroubleshootingFragment();
        final String troubleTitle = getString(R.string.jdcs_menu_trouble_shooting);
        //Gui-Text section
        final String descriptionLabelTitle = getString(R.string.jdcs_menu_trouble_shooting_form_issue_label_title) + "*";
        final String descriptionValueTitle = getString(R.string.jdcs_menu_trouble_shooting_form_issue_text_placeholder);

        // Built like the feedback item but with troubleshooting strings and the final flag set to
        // true.
        final FeedbackAndTroubleShootingItem trouble = new FeedbackAndTroubleShootingItem(troubleTitle, descriptionLabelTitle, descriptionValueTitle, true);

        final AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());

        // Same prefill and email-availability analytics as feedback, but read from the shared
        // troubleshooting item.
        if (sTroubleShootingItem != null) {
            trouble.setFullNameValue(sTroubleShootingItem.getFullNameValue());
            trouble.setUserEmailValue(sTroubleShootingItem.getUserEmailValue());
            analyticsHelper.logEventWithNameAndLogInformation("side_panel_troubleshooting_clicked", new AnalyticsLogInformation("email_account_available", sTroubleShootingItem.getUserEmailValue().equals("") ? NO : YES));
            trouble.setDealerEmail(sTroubleShootingItem.getDealerEmail());
            trouble.setDescriptionValueText(sTroubleShootingItem.getDescriptionValueText());
        } else {
            analyticsHelper.logEventWithName("side_panel_troubleshooting_clicked");
        }
        troubleshootingFragment.setFeedbackAndTroubleShootingItem(trouble);
        // The screen gets this fragment so it can store its input through setTroubleShootingItem.
        troubleshootingFragment.setMenuFragment(this);
        openMenuFragment(troubleshootingFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuConnectivity(OpenConnectivityEvent pOpenConnectivityEvent) {

        LOG.trace("menuConnectivity() was called.");

        LOG.info("\nUSER ACTION \nConnectivity was selected in menu");

        final AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation(
                "event_source_view", "side_panel"
        );

        // This is the only analytics lookup here that passes the fragment rather than its
        // activity.
        final AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, this);
        analyticsHelper.logEventWithNameAndLogInformation("global_connectivity_monitor_clicked", analyticsLogInformation);

        // closes the menu from the Login Org Selection screen
        if (mContainerFragment instanceof LoginOrgSelectionMenuContainerFragment) {
            final LoginOrgSelectionMenuContainerFragment menuFragment = (LoginOrgSelectionMenuContainerFragment) mContainerFragment;
            menuFragment.closeMenu();
        }

        // The fixed tag lets the connectivity screen be found later in the fragment manager.
        openMenuFragment(new ConnectivityFragment(), "CONNECTIVITY_MONITOR_FRAGMENT_TAG");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuReload(ReloadDataEvent pReloadDataEvent) {
        LOG.trace("menuReload() was called.");

        LOG.info("\nUSER ACTION \nSync was triggered in menu");

        // While mIsConnected is false, the tap is dropped. When connected, the posted
        // TriggerSyncEvent also reaches onTriggerSync in this fragment, which refreshes the list.
        if (mIsConnected) {
            EventBus.getDefault().post(new TriggerSyncEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuOpenDebugSettings(DebugSettingsEvent pOpenDebugSettingsEvent) {
        LOG.trace("menuOpenDebugSettings() was called.");

        LOG.info("\nUSER ACTION \nDebug settings was selected in menu");

        openMenuFragment(new DebugSettingsFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTriggerSync(TriggerSyncEvent pTriggerSyncEvent) {
        LOG.trace("onTriggerSync event started.");

        // The provider is told about the sync start before the refetch, so the rebuilt list can
        // show the started state.
        mMenuProvider.onSynchronizationStarted();

        fetchMenuItemList();
    }

    /**
     * Sticky, so a finish event posted while this fragment was unregistered is delivered when
     * onStart registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSyncFinished(FinishedSyncEvent finishedSyncEvent) {
        LOG.trace("onSyncFinished() was called.");

        // A finished sync counts as successful only when connected; the list is fetched again
        // either way.
        if (mIsConnected) {
            mMenuProvider.onSyncCompletedSuccessful();
        }

        fetchMenuItemList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateData(UpdateMenuEvent updateMenuEvent) {
        LOG.trace("onUpdateData() was called.");

        // Unlike onSyncFinished, this marks the sync successful without checking connectivity.
        mMenuProvider.onSyncCompletedSuccessful();

        fetchMenuItemList();
    }

    /**
     * Besides arriving from the bus, this also runs directly after every fetch. Nothing happens
     * until the analytics item has been found at least once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateAnalyticsItem(UpdateAnalyticsItemEvent updateAnalyticsItemEvent) {
        LOG.trace("onUpdateAnalyticsItem() was called.");

        FeatureToggleHandler featureToggleHandler = ClassManager
                .createInstanceIfNeededForInterface(FeatureToggleHandler.class, getActivity());

        if (mAnalyticsItemPair != null) {
            if (featureToggleHandler.isFeatureEnabled("FIREBASE_ANALYTICS")) {
                // The contains check avoids adding a second copy when the item is already shown.
                // For example, a pair (5, item) inserts at index 5 and notifies that position.
                if (!mJdMenuBaseItemList.contains(mAnalyticsItemPair.second)) {
                    mJdMenuBaseItemList.add(mAnalyticsItemPair.first, mAnalyticsItemPair.second);
                    mMenuListAdapter.notifyItemInserted(mAnalyticsItemPair.first);
                }
            } else {
                // Notifies the removal only when the item was actually in the list, so repeated
                // disabled updates do not change the adapter.
                if (mJdMenuBaseItemList.remove(mAnalyticsItemPair.second)) {
                    mMenuListAdapter.notifyItemRemoved(mAnalyticsItemPair.first);
                }
            }
        }
    }

    private boolean htmlFilesExists() {
        // The path is built by string concatenation onto the activity's external cache directory,
        // and only the presence of menu-config-help.json is checked, not its contents.
        return new File(getActivity().getExternalCacheDir() + File.separator + "menu-config-help.json").exists();
    }

    public void setContainerFragment(Fragment pContainerFragment) {
        // Stores the host of the menu; menuConnectivity inspects its type.
        this.mContainerFragment = pContainerFragment;
    }

    /**
     * Opens generic container fragment
     *
     * @param pPluggedInContainerFragment the fragment to be plugged in.
     */
    protected void openMenuFragment(Fragment pPluggedInContainerFragment) {
        // The new screen replaces a child of this fragment's parent, so screens appear in the
        // parent's container and not inside the menu.
        FragmentUtil.replaceChildFragment(pPluggedInContainerFragment, getParentFragment());
    }

    /**
     * Opens generic container fragment
     *
     * @param pPluggedInContainerFragment the fragment to be plugged in.
     * @param tag                         of the fragment.
     */
    protected void openMenuFragment(Fragment pPluggedInContainerFragment, String tag) {
        // Same replacement as above, with a tag that the fragment manager can use to find the
        // screen later.
        FragmentUtil.replaceChildFragment(pPluggedInContainerFragment, getParentFragment(), tag);
    }

    private void addConnectivityListener() {
        // Any provider from an earlier view is cleaned up before it is replaced, so its listener
        // does not keep firing.
        if (mConnectivityProvider != null) {
            mConnectivityProvider.cleanUp(getActivity());
        }
        mConnectivityProvider = new ConnectivityProvider(getActivity());
        mConnectivityProvider.addListener(new ConnectivityListener() {
            @Override
            public void onConnectionLost() {
                LOG.debug("Connection is lost");

                // Both callbacks update the flag and then re-evaluate the reload item at once, so
                // it greys out or comes back while the menu is on screen.
                mIsConnected = false;
                setSyncEnabledStatus();
            }

            @Override
            public void onConnectionEstablished() {
                LOG.debug("Connection is established");

                mIsConnected = true;
                setSyncEnabledStatus();
            }
        });
    }

    private void updateLastSyncTimer() {
        // A fresh Handler is created on each call; the no-argument constructor binds it to the
        // looper of the calling thread.
        mHandler = new Handler();
        mLastSyncDateUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                // Before the first successful fetch the timestamp is null, so the tick only
                // reschedules itself.
                if (mLastSyncDateUpdate != null) {
                    final Date currentDate = new Date();
                    final long timeInMillis = currentDate.getTime() - mLastSyncDateUpdate.getTime();

                    // Refreshes only when the last fetch is at least a minute old. For example, if
                    // the list was fetched 30000 ms ago, that is below 60000 and nothing happens;
                    // at 90000 ms the last-sync text is rebuilt and the list fetched again, which
                    // resets the timestamp.
                    if (timeInMillis >= ONE_MINUTE_IN_MILLISECONDS) {
                        mMenuProvider.updateLastSyncString();
                        fetchMenuItemList();
                    }
                }

                // Reschedules itself unconditionally, so ticks keep coming every minute until
                // removeCallbacks is called in onStop or stopLastSyncTimeUpdates.
                mHandler.postDelayed(this, ONE_MINUTE_IN_MILLISECONDS);
            }
        };

        // The first run is posted at once, so a stale last-sync text is refreshed as soon as the
        // menu is shown.
        mHandler.post(mLastSyncDateUpdateRunnable);
    }

    public void startLastSyncTimeUpdates() {
        // Sets the flag before starting the timer, so a later onStop and onStart pair resumes the
        // updates.
        mIsMenuVisible = true;

        updateLastSyncTimer();
    }

    public void stopLastSyncTimeUpdates() {
        // Cancels the pending tick, then clears the flag so that onStart does not restart the
        // timer.
        if (mHandler != null && mLastSyncDateUpdateRunnable != null) {
            mHandler.removeCallbacks(mLastSyncDateUpdateRunnable);
        }

        mIsMenuVisible = false;
    }

}
