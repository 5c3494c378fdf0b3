/*
 * Declares the menu item source: after initialize, fetchMenuItemList returns items directly
 * instead of using a listener, and three methods react to sync start, sync success and refresh of
 * the last-sync text.
 */
package com.wellatec.components.menu.provider;

import com.wellatec.components.menu.exception.JdMenuCouldNotLoadJsonException;
import com.wellatec.components.menu.exception.provider.JdMenuProviderInitializeException;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;

import java.util.List;

public interface MenuProvider {
    void initialize() throws JdMenuProviderInitializeException;
    boolean isInitialized();
    /**
     * The declared exceptions cover menu JSON that cannot be loaded and a missing current user or
     * inaccessible session.
     */
    List<JdMenuBaseItem> fetchMenuItemList() throws JdMenuCouldNotLoadJsonException, MyJobsSessionManagerSessionAccessFailedException, SessionManagerNoCurrentUserException, OrganizationSessionManagerNoCurrentUserException;
    void onSynchronizationStarted();
    void onSyncCompletedSuccessful();
    void updateLastSyncString();


}
