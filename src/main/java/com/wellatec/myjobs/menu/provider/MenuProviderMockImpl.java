/*
 * Supplies the drawer item list with a simpler login check than MenuProviderDefaultImpl. It
 * inherits that class's last-sync label, initialization flag and name helpers unchanged. Only
 * fetchMenuItemList() is overridden: the session manager alone decides between the logged-in and
 * logged-out layouts, without consulting the credential store. No feature toggle is read, so no
 * What's New item is ever added.
 */
package com.wellatec.myjobs.menu.provider;

import android.content.Context;

import com.wellatec.components.menu.exception.JdMenuCouldNotLoadJsonException;
import com.wellatec.components.menu.model.MenuItemList;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.components.menu.util.MenuUtil;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;

import java.util.List;

public class MenuProviderMockImpl extends MenuProviderDefaultImpl {

    public MenuProviderMockImpl(Context context) {
        super(context);
    }

    @Override
    public List<JdMenuBaseItem> fetchMenuItemList() throws JdMenuCouldNotLoadJsonException,
            MyJobsSessionManagerSessionAccessFailedException,
            SessionManagerNoCurrentUserException,
            OrganizationSessionManagerNoCurrentUserException {
        LOG.trace("fetchMenuItemList() was called");
        // Retrieves predefined menubaseitems with titles
        MenuItemList menuItemList = MenuUtil.createMenuItemList(mContext);

        MyJobsSessionManager sessionManager = ClassManager.createInstanceForInterface(MyJobsSessionManager.class, mContext);

        List<JdMenuBaseItem> menuBaseItems;
        // Both a logged-in user and a selected organization are required. If isUserLoggedIn() is
        // false, isOrganizationSelected() is not called.
        if (sessionManager.isUserLoggedIn() && sessionManager.isOrganizationSelected()) {
            LOG.trace("User with Account Name: " + sessionManager.getCurrentUserAccountName() + " is logged in");
            String organizationName = getCurrentOrganizationName(mContext);
            LOG.trace("The current organization is: " + organizationName);
            String userDisplayName = getCurrentUserDisplayNameWithEnvironment(sessionManager);
            LOG.trace("The current user display name is: " + userDisplayName);
            LOG.trace("The last sync date as String is: " + mLastSyncText);
            // mLastSyncText comes from the inherited constructor and the sync callbacks.
            menuBaseItems = MenuUtil.generatesListWithJdMenuBaseItemsIfUserIsLoggedIn(mContext, menuItemList, userDisplayName,
                    organizationName, mLastSyncText);
        } else {
            // if there is no user logged in, generate the menu without jdm specific items
            LOG.trace("No User is logged in");
            // This branch also covers a logged-in user who has no selected organization.
            menuBaseItems = MenuUtil.generatesListWithJdMenuBaseItemsIfUserIsLoggedOut(mContext, menuItemList);
        }
        return menuBaseItems;
    }
}
