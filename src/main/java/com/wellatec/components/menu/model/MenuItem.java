/*
 * Holds one menu entry as read from the menu JSON, with Gson filling the four fields by their JSON
 * keys and the setters letting code change them afterwards. Equality and hashing cover all four
 * fields, so two entries with the same type, action, label and logout flag count as the same item,
 * for example when List.equals compares a section's items.
 */
package com.wellatec.components.menu.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class that represents a single element of the json file.
 */
public class MenuItem {

    @SerializedName("type")
    @Expose
    private String mType;

    @SerializedName("action")
    @Expose
    private String mAction;

    @SerializedName("label")
    @Expose
    private String mLabel;

    /**
     * If the showOnLogout key is missing, this stays false, the primitive default.
     */
    @SerializedName("showOnLogout")
    @Expose
    private boolean mShowOnLogout;

    public MenuItem(String mType, String mAction, String mLabel, boolean mShowOnLogout) {
        this.mType = mType;
        this.mAction = mAction;
        this.mLabel = mLabel;
        this.mShowOnLogout = mShowOnLogout;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String mLabel) {
        this.mLabel = mLabel;
    }

    public boolean isShowOnLogout() {
        return mShowOnLogout;
    }

    public void setShowOnLogout(boolean mShowOnLogout) {
        this.mShowOnLogout = mShowOnLogout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Using getClass() rather than instanceof keeps equals symmetric: a subclass instance
        // never equals a plain MenuItem.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MenuItem menuItem = (MenuItem) obj;

        if (mShowOnLogout != menuItem.mShowOnLogout) {
            return false;
        }
        if (mType != null ? !mType.equals(menuItem.mType) : menuItem.mType != null) {
            return false;
        }
        if (mAction != null ? !mAction.equals(menuItem.mAction) : menuItem.mAction != null) {
            return false;
        }
        return mLabel != null ? mLabel.equals(menuItem.mLabel) : menuItem.mLabel == null;

    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier 31, with null counting as 0; with all
        // strings null and showOnLogout true, the result is ((0*31+0)*31+0)*31+1 = 1.
        int result = mType != null ? mType.hashCode() : 0;
        result = 31 * result + (mAction != null ? mAction.hashCode() : 0);
        result = 31 * result + (mLabel != null ? mLabel.hashCode() : 0);
        result = 31 * result + (mShowOnLogout ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MenuItem{" +
                "mType='" + mType + '\'' +
                ", mAction='" + mAction + '\'' +
                ", mLabel='" + mLabel + '\'' +
                ", mShowOnLogout=" + mShowOnLogout +
                '}';
    }
}
