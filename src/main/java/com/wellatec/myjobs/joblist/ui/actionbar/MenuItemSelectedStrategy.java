/*
 * Contract for menu-item handlers that act on a ToolbarInteraction passed in on each call.
 */
package com.wellatec.myjobs.joblist.ui.actionbar;

public interface MenuItemSelectedStrategy {
    void onMenuItemSelected(ToolbarInteraction toolbarInteraction);
}
