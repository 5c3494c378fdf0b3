/*
 * Holds the login screen's options: a flag for showing the environment switch, off by default, and
 * a mutable list of menu items, empty by default.
 */
package com.wellatec.jdservices.login.authorization.gui.loginfragment;

import com.wellatec.jdservices.utils.log.TraceAspect;

import java.util.ArrayList;
import java.util.List;

public class LoginConfiguration {

    private boolean mShowEnvironmentSwitch = false;
    /**
     * addMenuItem appends to whatever list this field holds, so after setMenuItemList it changes
     * the caller's own list.
     */
    private List<LoginMenuItem> mMenuItemList = new ArrayList<>();

    @TraceAspect.Trace
    public boolean isShowEnvironmentSwitch() {
        return mShowEnvironmentSwitch;
    }

    @TraceAspect.Trace
    public void setShowEnvironmentSwitch(boolean showEnvironmentSwitch) {
        this.mShowEnvironmentSwitch = showEnvironmentSwitch;
    }

    @TraceAspect.Trace
    public List<LoginMenuItem> getMenuItemList() {
        return mMenuItemList;
    }

    @TraceAspect.Trace
    public void setMenuItemList(List<LoginMenuItem> menuItemList) {
        mMenuItemList = menuItemList;
    }

    @TraceAspect.Trace
    public void addMenuItem(LoginMenuItem menuItem) {
        mMenuItemList.add(menuItem);
    }
}
