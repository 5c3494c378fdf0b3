/*
 * Lists the environments known to the login setup as menu items and switches the login manager's
 * active environment when one is chosen. initialize must run first: it creates the
 * SharedPreferencesHelper and fills the map from Environment to the strategy that builds each
 * item. fetchData reads that map, and selectEnvironment writes through the helper. An item is
 * matched back to its environment by display name. A switch sets the environment active, persists
 * it, disables MLT and only then notifies the listener.
 */
package com.wellatec.myjobs.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.components.featureconfig.appconfig.manager.sharedPreferences.SharedPreferencesHelper;
import com.wellatec.components.menu.exception.provider.EnvironmentSelectionProviderInitializeException;
import com.wellatec.components.menu.provider.EnvironmentSelectionProvider;
import com.wellatec.components.menu.provider.EnvironmentSelectionProviderListener;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.setup.LoginSetup;
import com.wellatec.myjobs.main.login.LoginHandler;
import com.wellatec.myjobs.menu.strategy.EnvironmentBaseStrategy;
import com.wellatec.myjobs.menu.strategy.EnvironmentCertStrategy;
import com.wellatec.myjobs.menu.strategy.EnvironmentDevStrategy;
import com.wellatec.myjobs.menu.strategy.EnvironmentProdStrategy;
import com.wellatec.myjobs.menu.strategy.EnvironmentQaStrategy;
import com.wellatec.myjobs.menu.strategy.EnvironmentStoreStrategy;
import com.wellatec.myjobs.menu.uimodel.EnvironmentBaseItem;
import com.wellatec.myjobs.mlt.manager.MltProviderManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: Provides the available environments and switches the active one.
 */
public class EnvironmentSelectionProviderDefaultImpl implements EnvironmentSelectionProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Context mContext = null;

    private boolean mIsInitialized = false;

    /**
     * Filled only by setupEnvironmentStrategy with five entries; fetchData needs every environment
     * in the login setup to be one of these keys.
     */
    private Map<Environment, EnvironmentBaseStrategy> mBaseStrategyHashMap = new HashMap<>();

    /**
     * The SharedPreferences helper instance
     */
    private SharedPreferencesHelper mSharedPreferencesHelper = null;

    /**
     * The instance of  MltProviderManager.
     */
    private MltProviderManager mMltProviderManager;

    public EnvironmentSelectionProviderDefaultImpl(Context context) {
        mContext = context;
        // Each provider owns one MltProviderManager, used only to disable MLT after an environment
        // switch.
        if (mMltProviderManager == null) {
            mMltProviderManager = new MltProviderManager(mContext);
        }
    }

    @Override
    public void initialize() throws EnvironmentSelectionProviderInitializeException {
        // There is no already-initialized guard. Each call creates a new preferences helper and
        // puts the same five keys again, replacing the earlier strategies.
        mIsInitialized = true;
        mSharedPreferencesHelper = new SharedPreferencesHelper(mContext);
        setupEnvironmentStrategy();
        LOG.trace(getClass().getSimpleName() + " is now initialized");
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchData(EnvironmentSelectionProviderListener listener) {
        LOG.trace("fetchData() was called");
        List<EnvironmentBaseItem> environmentItems = new ArrayList<>();
        // Items appear in the order getEnvironmentConfigurations returns them, which follows the
        // iteration order of the login setup's environment set.
        for (EnvironmentConfiguration environmentConfiguration : getEnvironmentConfigurations()) {
            Environment environment = environmentConfiguration.getEnvironment();
            environmentItems.add(mBaseStrategyHashMap.get(environment).onGetEnvironment(environment));
            LOG.trace("the environment with the name: " + environment.getDisplayName() + " was added to the " +
                "EnvironmentList");
        }
        listener.onFetchData(environmentItems);
    }

    @NonNull
    private List<EnvironmentConfiguration> getEnvironmentConfigurations() {
        List<EnvironmentConfiguration> configurationList = new ArrayList<>();
        LoginHandler loginHandler = ClassManager.getInstanceForInterface(LoginHandler.class);
        LoginSetup loginSetup = loginHandler.getLoginManager().getLoginSetup();
        // One configuration is gathered per environment in the set, so an empty set gives an empty
        // list and fetchData reports no items.
        Set<Environment> environments = loginSetup.getEnvironments();
        for (Environment environment : environments) {
            configurationList.add(loginSetup.getEnvironmentConfiguration(environment));
        }
        return configurationList;
    }

    @Override
    public void selectEnvironment(EnvironmentSelectionProviderListener listener, EnvironmentBaseItem selectedItem) {
        LOG.trace("selectEnvironment() was called");
        LOG.info("\nUSER ACTION \nEnvironment " + selectedItem.getTitle() + " was selected");
        LOG.debug("The selected Environment is: " + selectedItem.getTitle());
        for (EnvironmentConfiguration environmentConfiguration : getEnvironmentConfigurations()) {
            // If no display name equals the item title, nothing changes and the listener is not
            // called. If several match, each runs a full switch and the last one stays active.
            if (environmentConfiguration.getEnvironment().getDisplayName().equals(selectedItem.getTitle())) {
                LoginHandler loginHandler = ClassManager.getInstanceForInterface(LoginHandler.class);
                // The steps run in this order: set active in memory, persist, disable MLT, notify.
                // This way the listener already sees the new environment as active.
                loginHandler.getLoginManager().setActiveEnvironment(environmentConfiguration.getEnvironment());
                // save the active environment.
                mSharedPreferencesHelper.storeActiveEnvironment(environmentConfiguration.getEnvironment());
                LOG.trace("The active Environment was set to: " + environmentConfiguration.getEnvironment()
                    .getDisplayName());
                // the environment changed, so MLT gets disabled.
                mMltProviderManager.disableMlt();
                listener.onEnvironmentChanged();
            }
        }
    }

    private void setupEnvironmentStrategy() {
        // Each strategy turns its Environment into the EnvironmentBaseItem shown in the list; put
        // replaces any earlier entry for the same key.
        mBaseStrategyHashMap.put(Environment.STORE, new EnvironmentStoreStrategy());
        mBaseStrategyHashMap.put(Environment.QA, new EnvironmentQaStrategy());
        mBaseStrategyHashMap.put(Environment.DEV, new EnvironmentDevStrategy());
        mBaseStrategyHashMap.put(Environment.PROD, new EnvironmentProdStrategy());
        mBaseStrategyHashMap.put(Environment.CERT, new EnvironmentCertStrategy());
        LOG.trace(mBaseStrategyHashMap.toString());
    }
}
