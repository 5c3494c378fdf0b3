package com.wellatec.components.menu.uimodel;

/**
 * Marks a selection row. It adds no state, and the exact-class check separates it from other rows.
 */
public class JdMenuSelectionItem extends JdMenuBaseItem {
    /**
     * Default constructor.
     *
     * @param title     of the item
     * @param action    which is assigned to the item
     * @param isEnabled returns true if its allowed to click on this feature
     */
    public JdMenuSelectionItem(String title, String action, boolean isEnabled) {
        super(title, action, isEnabled);
    }
}
