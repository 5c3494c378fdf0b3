/*
 * Maps each menu item model class to a fixed integer number, and back from a class to its number
 * by scanning the constants in declaration order.
 */
package com.wellatec.components.menu.adapter.menuitems;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.components.menu.uimodel.JdMenuHeaderItem;
import com.wellatec.components.menu.uimodel.JdMenuIconItem;
import com.wellatec.components.menu.uimodel.JdMenuSection;
import com.wellatec.components.menu.uimodel.JdMenuSelectionItem;
import com.wellatec.components.menu.uimodel.JdMenuSwitchItem;

/**
 * Enum containing all menu item types.
 */
public enum MenuItemType {
    /**
     * The numbers run from zero up in declaration order, and each constant has its own number.
     */
    SECTION(JdMenuSection.class, 0),
    SELECTION(JdMenuSelectionItem.class, 1),
    SWITCH(JdMenuSwitchItem.class, 2),
    HEADER(JdMenuHeaderItem.class, 3),
    ICON(JdMenuIconItem.class, 4);

    private Class<? extends JdMenuBaseItem> mClass;
    private final int mItemNumber;

    MenuItemType(Class<? extends JdMenuBaseItem> menuItemTypeClass, int itemTypeNumber) {
        mClass = menuItemTypeClass;
        mItemNumber = itemTypeNumber;
    }

    public Class<? extends JdMenuBaseItem> getMenuItemTypeClass() {
        return mClass;
    }

    public int getItemNumber() {
        return mItemNumber;
    }

    /**
     * The class must be equal to a listed class; a subclass does not match. A null or unlisted
     * class returns 0, the same number as SECTION.
     */
    public static int getIconIdForKey(Class<? extends JdMenuBaseItem> clazz) {
        int returnValue = 0;
        for (MenuItemType item : MenuItemType.values()) {
            if (item.getMenuItemTypeClass().equals(clazz)) {
                returnValue = item.getItemNumber();
                break;
            }
        }
        return returnValue;
    }
}
