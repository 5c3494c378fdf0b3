package com.wellatec.myjobs.filter.strategy;

/**
 * Interface for strategy patern for toolbar menu item clicked.<BR>
 */
public interface MenuFilterItemSelectedStrategy {
    /**
     * On toolbar menu item clicked
     * @param toolbarFilter Interface for filling strategy action of clicking item.
     */
    void onMenuItemSelected(ToolbarInteractionFilterInterface toolbarFilter);
}
