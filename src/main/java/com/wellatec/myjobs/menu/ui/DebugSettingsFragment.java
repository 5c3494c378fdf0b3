/*
 * Builds the debug settings screen on top of DebugSettingsBaseFragment. onCreate creates the debug
 * settings, MLT update rate and MLT topic version providers, initializes the debug provider and
 * fills a map from view resource names to click strategies. onCreateView starts MLT setup and asks
 * both MLT providers for data, which comes back through the listener callbacks that set the base
 * class's selected rate and topic version. Clicks are dispatched through the map, the
 * troubleshooting switch changes log levels through the session manager, and onDestroy
 * uninitializes all providers. Provider errors are posted on the EventBus as ErrorEvent.
 */
package com.wellatec.myjobs.menu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import ch.qos.logback.classic.Level;

import com.wellatec.components.menu.exception.provider.DebugSettingsProviderInitializeException;
import com.wellatec.components.menu.exception.provider.DebugSettingsProviderUnInitializeException;
import com.wellatec.components.menu.exception.provider.MenuProviderBaseException;
import com.wellatec.components.menu.provider.DebugSettingsProvider;
import com.wellatec.components.menu.ui.DebugSettingsBaseFragment;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.utils.log.LogUtil;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.menu.MenuDebugSettingsViews;
import com.wellatec.myjobs.menu.strategy.DebugSettingsAppCrashItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsBreadcrumbConfigurationItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsEnvironmentItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsItemClickBaseStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsJobItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsLogLevelItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsLogPathItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsMltTopicVersionClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsMltUpdateRateClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsOrganizationItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsScopeItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsTokenInjectionItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsUserItemClickStrategy;
import com.wellatec.myjobs.mlt.model.MltTopicVersionItem;
import com.wellatec.myjobs.mlt.model.MltUpdateRateItem;
import com.wellatec.myjobs.mlt.provider.MltTopicVersionProvider;
import com.wellatec.myjobs.mlt.provider.MltTopicVersionProviderListener;
import com.wellatec.myjobs.mlt.provider.MltUpdateRateProvider;
import com.wellatec.myjobs.mlt.provider.MltUpdateRateProviderListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DebugSettingsFragment extends DebugSettingsBaseFragment implements
        MltUpdateRateProviderListener, MltTopicVersionProviderListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Keys are full view resource names as returned by Resources.getResourceName; onClick looks
     * strategies up by that string, so each key must match a view id exactly.
     */
    protected Map<String, DebugSettingsItemClickBaseStrategy> mDebugSettingsItemClickStrategy =
            new HashMap<>();
    /**
     * This field hides the base class field of the same name, so onCreate assigns both.
     */
    protected DebugSettingsProvider mDebugSettingsProvider = null;

    /**
     * Both MLT providers are created in onCreate, queried in onCreateView and uninitialized in
     * onDestroy.
     */
    private MltUpdateRateProvider mMltUpdateRateProvider = null;
    private MltTopicVersionProvider mMltTopicVersionProvider = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");

        // Set before super.onCreate so the base class sees the MLT section as visible when it
        // builds the screen.
        mIsMltLayoutVisible = true;

        mDebugSettingsProvider =
                ClassManager
                        .createInstanceForInterface(DebugSettingsProvider.class, getActivity());

        mMltUpdateRateProvider =
                ClassManager
                        .createInstanceForInterface(MltUpdateRateProvider.class, getActivity());

        mMltTopicVersionProvider =
                ClassManager
                        .createInstanceForInterface(MltTopicVersionProvider.class, getActivity());

        // Hands the same provider to the base class field hidden by this class's field.
        super.mDebugSettingsProvider = mDebugSettingsProvider;

        // Initialize of the corresponding Provider.
        try {
            // An init failure is posted as an ErrorEvent and creation carries on with the
            // uninitialized provider.
            mDebugSettingsProvider.initialize();
        } catch (DebugSettingsProviderInitializeException e) {
            ErrorEvent event = new ErrorEvent(e);
            EventBus.getDefault().post(event);
        }

        // The strategies and providers are in place before the base class's onCreate runs.
        setupStrategy();

        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle
            savedInstanceState) {

        // The fetches pass this fragment as listener, so the selected rate and topic version reach
        // the base fields through the onFetchData callbacks.
        mDebugSettingsProvider.initializeMlt();
        mMltUpdateRateProvider.fetchData(this);
        mMltTopicVersionProvider.fetchData(this);

        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroy() {

        try {
            // Only DebugSettingsProviderUnInitializeException is caught: if one call throws it,
            // the calls after it are skipped, but super.onDestroy still runs.
            mMltUpdateRateProvider.unInitialize();
            mMltTopicVersionProvider.unInitialize();
            mDebugSettingsProvider.unInitialize();
            // Uninitialize the Mlt stuff.
            mDebugSettingsProvider.unInitializeMltDebugSettings();

        } catch (DebugSettingsProviderUnInitializeException e) {
            ErrorEvent event = new ErrorEvent(e);
            EventBus.getDefault().post(event);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // For example a view with id name "foo" in package "p" gives "p:id/foo". A view with no id
        // makes getResourceName throw, and an id with no map entry makes get return null, so the
        // call throws NullPointerException.
        String resourceId = v.getResources().getResourceName(v.getId());
        mDebugSettingsItemClickStrategy.get(resourceId).onDebugSettingsItemClicked(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        super.onCheckedChanged(buttonView, isChecked);

        MyJobsSessionManager sessionManager = ClassManager
                .createInstanceIfNeededForInterface(MyJobsSessionManager.class, getActivity());

        // The debug flag follows the switch state directly, before the log level is chosen.
        sessionManager.setDebugModeEnabled(isChecked);

        // The stored level is used only when the switch is on and a level has been saved; turned
        // on with no saved level, the else branch runs and sets INFO in both the logger and the
        // session.
        if (isChecked && sessionManager.getCurrentLogLevel() != null) {
            LOG.info("\nUSER ACTION \n" +
                    "Troubleshooting mode was activated in debug settings");
            LogUtil.setLogLevel(sessionManager.getCurrentLogLevel());
        } else {
            LOG.info("\nUSER ACTION \n" +
                    "Troubleshooting mode was deactivated in debug settings");
            LogUtil.setLogLevel(Level.INFO);
            sessionManager.setCurrentLogLevel(Level.INFO);

        }

        // The provider reports the resulting level back to this fragment so the screen shows the
        // level now in use.
        mDebugSettingsProvider.fetchCurrentLogLevel(this);

    }

    @Override
    public void onError(MenuProviderBaseException e) {
        // Errors from any provider calling back here are logged and posted as an ErrorEvent.
        LOG.error("onError() was called with Exception " + e.getMessage());
        ErrorEvent event = new ErrorEvent(e);
        EventBus.getDefault().post(event);
    }

    /**
     * The three copy methods only delegate to the base class.
     */
    @Override
    public void copyUserToClipBoard() {
        super.copyUserToClipBoard();
    }

    @Override
    public void copyOrgIdToClipBoard() {
        super.copyOrgIdToClipBoard();
    }

    @Override
    public void copyJobIdToClipBoard() {
        super.copyJobIdToClipBoard();
    }

    /**
     * Registers twelve strategies, one for each MenuDebugSettingsViews entry used here; putting a
     * name twice would replace the earlier strategy.
     */
    protected void setupStrategy() {
        mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.ENVIRONMENT.getDebugSettingsName
                (), new DebugSettingsEnvironmentItemClickStrategy());
        mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.LOG_LEVEL.getDebugSettingsName
                (), new DebugSettingsLogLevelItemClickStrategy());
        mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.MLT_UPDATE_RATE
                .getDebugSettingsName(), new DebugSettingsMltUpdateRateClickStrategy());
        mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.MLT_TOPIC_VERSION
                .getDebugSettingsName(), new DebugSettingsMltTopicVersionClickStrategy());
        mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.LOG_PATH.getDebugSettingsName
                (), new DebugSettingsLogPathItemClickStrategy());
        mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.SCOPE.getDebugSettingsName(),
                new DebugSettingsScopeItemClickStrategy());
        mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.USER.getDebugSettingsName(),
                new DebugSettingsUserItemClickStrategy());
        mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.ORGANIZATION
                .getDebugSettingsName(), new DebugSettingsOrganizationItemClickStrategy());
        mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.JOB.getDebugSettingsName(),
                new DebugSettingsJobItemClickStrategy());
        mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.TOKEN_INJECTION
                .getDebugSettingsName(), new DebugSettingsTokenInjectionItemClickStrategy());
        mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.CRASH.getDebugSettingsName(),
                new DebugSettingsAppCrashItemClickStrategy());
        mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.BREADCRUMB_CONFIGURATION
                .getDebugSettingsName(), new DebugSettingsBreadcrumbConfigurationItemClickStrategy
                ());
    }

    @Override
    public void onFetchDataFromMltUpdateRateProvider(List<MltUpdateRateItem> mltUpdateRateItemList) {

        // If several items are selected, the last one wins; if none is, mMltRateValue keeps its
        // previous value.
        for (MltUpdateRateItem item : mltUpdateRateItemList) {
            if (item.isSelected()) {
                mMltRateValue = item.getUpdateRate();
            }
        }
    }

    @Override
    public void onFetchDataFromMltTopicVersionProvider(List<MltTopicVersionItem>
                                                               mltTopicVersionItemList) {

        // Same rule as for the update rate: the last selected item sets mMltTopicVersion, none
        // leaves it unchanged.
        for (MltTopicVersionItem item : mltTopicVersionItemList) {
            if (item.isSelected()) {
                mMltTopicVersion = item.getTopicVersion();
            }
        }
    }

    /**
     * Selection callbacks are ignored here; the values are only read from the fetch callbacks.
     */
    @Override
    public void onTopicVersionSelected(MltTopicVersionItem mltTopicVersionItem) {

    }

    @Override
    public void onUpdateRateSelected(MltUpdateRateItem mltUpdateRateItem) {

    }
}
