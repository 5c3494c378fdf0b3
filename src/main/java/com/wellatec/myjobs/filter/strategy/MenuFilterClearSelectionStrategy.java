package com.wellatec.myjobs.filter.strategy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Strategy to pick filful strategy for clicking clear selection menu item. In this case, there is needed clear selection.<BR>
 *
 */
public class MenuFilterClearSelectionStrategy implements
        MenuFilterItemSelectedStrategy {
    /**
     * My jobs logging mechanism
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Clears the selection on the toolbar filter passed in. Nothing else is done here, so any
     * further reaction to the menu item belongs to that interface's implementation.
     */
    @Override
    public void onMenuItemSelected(ToolbarInteractionFilterInterface toolbarFilter) {
        LOG.trace("onMenuItemSelected() was called");
        toolbarFilter.clearSelection();
    }
}
