/*
 * Top-level object of the menu JSON: Gson maps the menuItems key to a list of MenuSection, and
 * equality, hashing and toString all defer to that list.
 */
package com.wellatec.components.menu.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class to create a component menu item list from json file.
 */
public class MenuItemList {

    @SerializedName("menuItems")
    @Expose
    private List<MenuSection> mMenuItems = new ArrayList<MenuSection>();

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here; the field initializer's empty list is overwritten.
     */
    public MenuItemList(List<MenuSection> menuItems) {
        mMenuItems = menuItems;
    }

    public List<MenuSection> getMenuItems() {
        return mMenuItems;
    }

    public void setMenuItems(List<MenuSection> menuItems) {
        mMenuItems = menuItems;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MenuItemList that = (MenuItemList) obj;

        // List.equals compares element by element in order, so the same sections in a different
        // order are not equal.
        return mMenuItems != null ? mMenuItems.equals(that.mMenuItems) : that.mMenuItems == null;

    }

    @Override
    public int hashCode() {
        return mMenuItems != null ? mMenuItems.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MenuJsonObject{" +
                "mMenuItems=" + mMenuItems +
                '}';
    }
}
