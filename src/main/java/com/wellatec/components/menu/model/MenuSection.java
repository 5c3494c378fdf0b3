/*
 * Groups menu items under a section key as read from JSON, with its own showOnLogout flag beside
 * the per-item flags. Equality and hashing use the key, the item list and the flag, so two
 * sections are equal only if their items match element by element and in order.
 */
package com.wellatec.components.menu.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class to create a menu section.
 */
public class MenuSection {

    @SerializedName("sectionKey")
    @Expose
    private String mSectionKey;

    @SerializedName("items")
    @Expose
    private List<MenuItem> mItems = new ArrayList<MenuItem>();

    @SerializedName("showOnLogout")
    @Expose
    private boolean mShowOnLogout;

    /**
     * Stores the given list itself, not a copy; passing null leaves getItemList returning null.
     */
    public MenuSection(String sectionKey, List<MenuItem> items, boolean showOnLogout) {
        mSectionKey = sectionKey;
        mItems = items;
        mShowOnLogout = showOnLogout;
    }

    public String getSectionKey() {
        return mSectionKey;
    }

    public void setSectionKey(String sectionKey) {
        this.mSectionKey = sectionKey;
    }

    /**
     * Returns the live list, so callers that add or remove items change this section and its hash
     * code.
     */
    public List<MenuItem> getItemList() {
        return mItems;
    }

    public void setItemList(List<MenuItem> items) {
        this.mItems = items;
    }

    public boolean isShowOnLogout() {
        return mShowOnLogout;
    }

    public void setShowOnLogout(boolean showOnLogout) {
        this.mShowOnLogout = showOnLogout;
    }

    @Override
    public int hashCode() {
        // A null key and a null list each count as 0.
        int result = mSectionKey != null ? mSectionKey.hashCode() : 0;
        result = 31 * result + (mItems != null ? mItems.hashCode() : 0);
        result = 31 * result + (mShowOnLogout ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses instanceof, unlike MenuItem's getClass() check, so a subclass instance can equal a
        // MenuSection.
        if (!(obj instanceof MenuSection)) return false;

        MenuSection that = (MenuSection) obj;

        if (this.mShowOnLogout != that.mShowOnLogout) return false;
        if (this.mSectionKey != null ? !this.mSectionKey.equals(that.mSectionKey) : that.mSectionKey != null)
            return false;
        return this.mItems != null ? this.mItems.equals(that.mItems) : that.mItems == null;
    }

    @Override
    public String toString() {
        return "MenuSection{" +
                "mSectionKey='" + mSectionKey + '\'' +
                ", mItems=" + mItems +
                ", mShowOnLogout=" + mShowOnLogout +
                '}';
    }
}
