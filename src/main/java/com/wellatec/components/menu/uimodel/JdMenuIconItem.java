package com.wellatec.components.menu.uimodel;

/**
 * Marks an icon row. It adds no state, and equality relies on the class check in the base.
 */
public class JdMenuIconItem extends JdMenuBaseItem {
    /**
     * Default constructor.
     *
     * @param title     of the item
     * @param action    which is assigned to the item
     * @param isEnabled returns true if its allowed to click on this feature
     */
    public JdMenuIconItem(String title, String action, boolean isEnabled) {
        super(title, action, isEnabled);
    }
}
