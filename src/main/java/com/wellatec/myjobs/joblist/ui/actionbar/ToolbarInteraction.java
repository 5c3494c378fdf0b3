package com.wellatec.myjobs.joblist.ui.actionbar;

/**
 * Callbacks the menu strategies use to act on the toolbar without knowing its concrete type.
 */
public interface ToolbarInteraction {
    /**
     * Show main filter list.
     */
    public void showMainFilterList();

    /**
     * Toggle menu.
     */
    public void toggleMenu();
}
