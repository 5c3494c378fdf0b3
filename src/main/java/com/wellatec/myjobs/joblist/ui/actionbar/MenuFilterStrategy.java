/*
 * Handles the toolbar's filter menu item. It logs the user action and then asks the supplied
 * ToolbarInteraction to show the main filter list.
 */
package com.wellatec.myjobs.joblist.ui.actionbar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MenuFilterStrategy implements MenuItemSelectedStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * @see com.wellatec.myjobs.joblist.ui.actionbar.MenuItemSelectedStrategy#onMenuItemSelected(ToolbarInteraction)
     */
    @Override
    public void onMenuItemSelected(ToolbarInteraction toolbarInteraction) {
        LOG.info("\nUSER ACTION \nFilter was selected");
        LOG.debug("onMenuItemSelected() was called for filter");
        // No toolbar is stored, so the caller must pass one on every call, and a null argument
        // fails here.
        toolbarInteraction.showMainFilterList();
    }
}
