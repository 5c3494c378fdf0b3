/*
 * Lists environments and switches between them. onCreate creates and initializes an
 * EnvironmentSelectionProvider and asks it for data; onFetchData passes the list to the base
 * fragment. Selecting an item asks the provider to switch, and onEnvironmentChanged then checks
 * the login session, cancels sync and logs the user out. Provider errors passed to onError are
 * dropped.
 */
package com.wellatec.myjobs.menu.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellatec.components.menu.exception.provider.EnvironmentSelectionProviderInitializeException;
import com.wellatec.components.menu.exception.provider.MenuProviderBaseException;
import com.wellatec.components.menu.provider.EnvironmentSelectionProvider;
import com.wellatec.components.menu.provider.EnvironmentSelectionProviderListener;
import com.wellatec.components.menu.ui.EnvironmentSelectionBaseFragment;
import com.wellatec.components.orgselection.api.exceptions.session.LoginSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.session.LoginSessionManager;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.main.jdsync.SyncHandler;
import com.wellatec.myjobs.main.login.LoginHandler;
import com.wellatec.myjobs.menu.uimodel.EnvironmentBaseItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnvironmentSelectionFragment extends EnvironmentSelectionBaseFragment implements EnvironmentSelectionProviderListener {

    private static final String APP_MENU_TAG = "JdMenu";

    /**
     * Uses the "JdMenu" logger, not the "MY_J" logger the other menu fragments use.
     */
    private static final Logger LOG = LoggerFactory.getLogger(APP_MENU_TAG);

    private EnvironmentSelectionProvider mEnvironmentSelectionProvider = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A new provider is created on every onCreate, so each screen instance has its own.
        mEnvironmentSelectionProvider =
                ClassManager.createInstanceForInterface(
                        EnvironmentSelectionProvider.class, getActivity());

        try {
            // An init failure is posted as an ErrorEvent, but the list is still requested from the
            // provider.
            mEnvironmentSelectionProvider.initialize();
        } catch (EnvironmentSelectionProviderInitializeException e) {
            ErrorEvent event = new ErrorEvent(e);
            EventBus.getDefault().post(event);
        }

        createEnvironmentList();

    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \n" +
                "Environment selection");

    }

    private void createEnvironmentList() {
        // The provider reports results through onFetchData with this fragment as listener.
        mEnvironmentSelectionProvider.fetchData(this);
    }

    @Override
    public void onItemSelected(EnvironmentBaseItem abstractEnvItem) {
        // The provider switches the environment and calls back onEnvironmentChanged on success.
        mEnvironmentSelectionProvider.selectEnvironment(this, abstractEnvItem);
    }

    @Override
    public void setEnvironmentItemList(List<EnvironmentBaseItem> environmentBaseItemList) {
        super.setEnvironmentItemList(environmentBaseItemList);
    }

    @Override
    public void onFetchData(List<EnvironmentBaseItem> environmentBaseItemList) {
        setEnvironmentItemList(environmentBaseItemList);
    }

    @Override
    public void onEnvironmentChanged() {
        LoginSessionManager loginSessionManager = ClassManager
                .createInstanceIfNeededForInterface(LoginSessionManager.class, getActivity());

        try {
            // The session is re-read after the environment change; with no user account name the
            // screen two fragment levels up pops its child back stack, which needs a parent and
            // grandparent fragment.
            loginSessionManager.initialize();

            if (loginSessionManager.getUserAccountName() == null) {
                getParentFragment().getParentFragment().getChildFragmentManager().popBackStackImmediate();
            }
        } catch (LoginSessionManagerInitializeException e) {
            LOG.error(e.getMessage());
            EventBus.getDefault().post(new ErrorEvent(e));
        }

        // Sync is stopped and the user logged out after every environment change, even when the
        // session init failed, so no work continues against the old environment.
        SyncHandler syncHandler =
                ClassManager.getInstanceForInterface(SyncHandler.class);
        syncHandler.stopAndCancelCompleteSync();
        LoginHandler loginHandler =
                ClassManager.getInstanceForInterface(LoginHandler.class);
        loginHandler.getLoginManager().doLogout();
    }

    /**
     * Errors are ignored here, unlike in DebugSettingsFragment, which posts them as ErrorEvent.
     */
    @Override
    public void onError(MenuProviderBaseException e) {

    }
}
