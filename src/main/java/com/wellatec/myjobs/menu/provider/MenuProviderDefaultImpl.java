/*
 * Builds the navigation drawer item list and keeps a last-sync label that the logged-in menu
 * shows. The constructor and updateLastSyncString() fill mLastSyncText from the session manager's
 * last sync date. onSynchronizationStarted() swaps in an in-progress text,
 * onSyncCompletedSuccessful() recomputes the label, and fetchMenuItemList() reads whatever text is
 * current. fetchMenuItemList() picks the logged-out or logged-in layout from the credential store
 * and session manager. With the WHATS_NEW toggle on, it inserts a What's New item ahead of the
 * logout entry.
 */
package com.wellatec.myjobs.menu.provider;

import android.content.Context;

import androidx.annotation.Nullable;

import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.components.menu.exception.JdMenuCouldNotLoadJsonException;
import com.wellatec.components.menu.exception.provider.JdMenuProviderInitializeException;
import com.wellatec.components.menu.model.MenuItemList;
import com.wellatec.components.menu.provider.MenuProvider;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.components.menu.uimodel.JdMenuSelectionItem;
import com.wellatec.components.menu.util.MenuUtil;
import com.wellatec.components.organization.provider.OrganizationProvider;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.jdservices.credentials.CredentialStore;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.util.TimeUtil;
import com.wellatec.myjobs.menu.ActionHandlerType;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MenuProviderDefaultImpl implements MenuProvider {

    /**
     * Package-visible, so MenuProviderMockImpl logs to the same "MY_J" logger.
     */
    static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Set only by initialize(); nothing in this class resets it to false.
     */
    private boolean mIsInitialized = false;

    /**
     * Used for string resources and ClassManager lookups; the subclass reads it directly.
     */
    Context mContext;

    /**
     * Label handed to the logged-in menu: a formatted time since the last sync, the reload-data
     * text, or the sync-in-progress text.
     */
    String mLastSyncText = null;

    public MenuProviderDefaultImpl(Context context) {
        mContext = context;
        // Computing the label here calls the session manager's initialize() during construction.
        mLastSyncText = getLastSyncDateFromSessionManagerAsString();
        // If no last sync date is available, show the "reload data" text instead
        if (mLastSyncText == null) {
            mLastSyncText = mContext.getString(R.string.jdm_menu_reload_data);
        }
    }

    @Override
    public void initialize() throws JdMenuProviderInitializeException {
        // Only flips the flag; fetchMenuItemList() does not check it.
        mIsInitialized = true;
        LOG.trace(getClass().getSimpleName() + " is now initialized");
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void onSynchronizationStarted() {
        // Replaces the label until the next updateLastSyncString() call, so a menu fetched in
        // between shows the in-progress text.
        mLastSyncText = mContext.getString(R.string.jdm_job_list_sync_in_progress);
    }

    @Override
    public void onSyncCompletedSuccessful() {
        updateLastSyncString();
    }

    /**
     * The actual list creation is being done within the methods offered by {@link MenuUtil}.
     *
     * @return menu item list for the navigation drawer.
     * @throws JdMenuCouldNotLoadJsonException if menu file containing the navigation drawer items
     *                                         fails to get loaded.
     */
    @Override
    public List<JdMenuBaseItem> fetchMenuItemList() throws JdMenuCouldNotLoadJsonException,
            MyJobsSessionManagerSessionAccessFailedException,
            SessionManagerNoCurrentUserException,
            OrganizationSessionManagerNoCurrentUserException {
        LOG.trace("fetchMenuItemList() was called");
        // Retrieves predefined menubaseitems with titles
        MenuItemList menuItemList = MenuUtil.createMenuItemList(mContext);

        MyJobsSessionManager sessionManager = ClassManager
                .createInstanceForInterface(MyJobsSessionManager.class, mContext);

        List<JdMenuBaseItem> menuBaseItems;
        // Short-circuits: when the credential store has no last user, isOrganizationSelected() is
        // never called. Either a missing user or no selected organization yields the logged-out
        // menu.
        if (ClassManager.createInstanceForInterface(CredentialStore.class).getLastUser(mContext) == null
                || !sessionManager.isOrganizationSelected()) {
            // if there is no user logged in, generate the menu without jdm specific items
            LOG.trace("No User is logged in");

            menuBaseItems = MenuUtil.generatesListWithJdMenuBaseItemsIfUserIsLoggedOut(mContext, menuItemList);
        } else {
            LOG.trace("User with Account Name: " + sessionManager.getCurrentUserAccountName() + " is logged in");
            String organizationName = getCurrentOrganizationName(mContext);
            LOG.trace("The current organization is: " + organizationName);
            String userDisplayName = getCurrentUserDisplayNameWithEnvironment(sessionManager);
            LOG.trace("The current user display name is: " + userDisplayName);
            LOG.trace("The last sync date as String is: " + mLastSyncText);
            menuBaseItems = MenuUtil.generatesListWithJdMenuBaseItemsIfUserIsLoggedIn(mContext, menuItemList, userDisplayName,
                    organizationName, mLastSyncText);

            final FeatureToggleHandler featureToggleHandler = ClassManager.createInstanceForInterface(FeatureToggleHandler.class, mContext);
            // The toggle is read on each fetch, so a change takes effect the next time the menu is
            // built.
            final boolean isWhatsNewEnabled = featureToggleHandler.isFeatureEnabled("WHATS_NEW");

            if (isWhatsNewEnabled) {
                JdMenuSelectionItem whatsNewMenuItem = new JdMenuSelectionItem(
                        mContext.getString(R.string.jdm_whatsnew_title),
                        ActionHandlerType.WHATSNEW.getActionName(),
                        true);

                int index = getWhatsNewMenuIndex(menuBaseItems);

                // Inserting at the logout position shifts the logout entry and everything after it
                // down by one place. This requires the list returned by MenuUtil to be modifiable.
                menuBaseItems.add(index, whatsNewMenuItem);
            }
        }
        return menuBaseItems;
    }

    /**
     * Returns the position of the first item whose title equals the logout string, or 0 when none
     * matches, which puts What's New at the top. For example, titles [Jobs, Settings, Logout] give
     * 2, so the new item lands between Settings and Logout.
     */
    private int getWhatsNewMenuIndex(final List<JdMenuBaseItem> menuBaseItems){
        final int menuItemsCount = menuBaseItems.size();
        final String logoutTitle = mContext.getString(R.string.jdm_menu_logout);
        int index = 0;
        for(int i=0; i < menuItemsCount; i++){
            final String currentTitle = menuBaseItems.get(i).getTitle();
            if(logoutTitle.equals(currentTitle)){
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Returns null when the session manager has no last sync date. An initialization failure is
     * logged and posted as an ErrorEvent on the default EventBus instead of being thrown, and the
     * date is still read from the manager afterward.
     */
    @Nullable
    String getLastSyncDateFromSessionManagerAsString() {
        // since the menu can be called before the MyJobsSessionManager is initialized, act defensive here
        MyJobsSessionManager myJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(
                MyJobsSessionManager.class, mContext);
        try {
            myJobsSessionManager.initialize();
        } catch (MyJobsSessionManagerInitializeException ex) {
            LOG.error("Failed to initialize MyJobsSessionManager.", ex);
            ErrorEvent errorEvent = new ErrorEvent(ex);
            EventBus.getDefault().post(errorEvent);
        }
        Date lastSyncDate = myJobsSessionManager.getLastSyncDate();
        // needs the current Date as well, to compute the time since the last sync
        return lastSyncDate != null ? TimeUtil.getLastSyncTime(lastSyncDate, new Date(), mContext) : null;
    }

    /**
     * Get the current organization name.
     *
     * @param context The app context.
     * @return The organization name as string.
     */
    String getCurrentOrganizationName(final Context context) throws SessionManagerNoCurrentUserException,
            OrganizationSessionManagerNoCurrentUserException {

        final OrganizationProvider organizationProvider = ClassManager
                .createInstanceForInterface(OrganizationProvider.class, context);
        // getOrganizationName() is called twice, once for this log line and once for the return
        // value.
        LOG.trace("the fetched Organization name is: " + organizationProvider.getOrganizationName());
        return organizationProvider.getOrganizationName();
    }

    /**
     * Get the current user display name with the appendix of the current environment name
     *
     * @return user display name as string
     * @throws MyJobsSessionManagerSessionAccessFailedException
     */
    String getCurrentUserDisplayNameWithEnvironment(MyJobsSessionManager sessionManager) throws MyJobsSessionManagerSessionAccessFailedException {
        // Joins the display name and environment name with one space: a display name A and an
        // environment B give "A B".
        String userDisplayName = sessionManager.getCurrentUserDisplayName() + " " + sessionManager.getEnvironmentDisplayName();
        LOG.trace("the current user display name is: " + userDisplayName);
        return userDisplayName;
    }

    @Override
    public void updateLastSyncString() {
        // Unlike the constructor, this applies no reload-data fallback, so the label becomes null
        // when no last sync date exists.
        mLastSyncText = getLastSyncDateFromSessionManagerAsString();
    }
}
