package com.wellatec.components.menu.uimodel;

/**
 * Base model for a menu row, holding a title, an action string and a clickable flag. Subclasses
 * mark the row type.
 */
public class JdMenuBaseItem {
    private String mTitle;
    private String mAction;
    private boolean mIsEnabled;

    /**
     * Default constructor.
     *
     * @param title     of the item
     * @param action    which is assigned to the item
     * @param isEnabled returns true if its allowed to click on this feature
     */
    public JdMenuBaseItem(String title, String action, boolean isEnabled) {
        this.mTitle = title;
        this.mAction = action;
        this.mIsEnabled = isEnabled;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    /**
     * Returns true if it is allowed to click on this item.
     *
     * @return mIsEnabled true if the item is enabled, and false if the item is disabled
     */
    public boolean isEnabled() {
        return mIsEnabled;
    }

    /**
     * Enable or disable the JdMenuBaseItem.
     *
     * @param enabled is true when it's allowed to click on this feature
     */
    public void setEnabled(boolean enabled) {
        mIsEnabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof means subclasses with the same fields are
        // never equal, so a section never equals an icon item.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        JdMenuBaseItem that = (JdMenuBaseItem) o;

        if (mIsEnabled != that.mIsEnabled) {
            return false;
        }
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) {
            return false;
        }
        // Two null actions count as equal.
        return mAction != null ? mAction.equals(that.mAction) : that.mAction == null;
    }

    @Override
    public int hashCode() {
        int result = mTitle != null ? mTitle.hashCode() : 0;
        result = 31 * result + (mAction != null ? mAction.hashCode() : 0);
        // A true flag adds 1 and false adds 0. This stays consistent with equals, which also
        // compares mIsEnabled.
        result = 31 * result + (mIsEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JdMenuBaseItem{" +
                "mTitle='" + mTitle + '\'' +
                ", mAction='" + mAction + '\'' +
                ", mIsEnabled=" + mIsEnabled +
                '}';
    }
}
