/*
 * Handles the show-menu item by asking the supplied ToolbarInteraction to toggle the menu. It logs
 * only at debug level, with no user-action entry at info level.
 */
package com.wellatec.myjobs.joblist.ui.actionbar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MenuShowStrategy implements MenuItemSelectedStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * @see com.wellatec.myjobs.joblist.ui.actionbar.MenuItemSelectedStrategy#onMenuItemSelected(ToolbarInteraction)
     */
    @Override
    public void onMenuItemSelected(ToolbarInteraction toolbarInteraction) {
        LOG.debug("onMenuItemSelected() was called for show menu");
        toolbarInteraction.toggleMenu();
    }
}
