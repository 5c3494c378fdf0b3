package com.wellatec.components.menu.uimodel;

/**
 * Marks a section row. Equality relies on the exact class, so it never equals another row type.
 */
public class JdMenuSection extends JdMenuBaseItem {
    /**
     * Default constructor.
     *
     * @param title    of the section
     * @param action   which is assigned to the section
     * @param isEnabled returns true if its allowed to click on this feature
     */
    public JdMenuSection(String title, String action, boolean isEnabled) {
        super(title, action, isEnabled);
    }
}
