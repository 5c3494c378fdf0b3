/*
 * Holds a title and a selected flag for one log-path choice, with value equality over both fields,
 * so two items with the same title but different selection are unequal.
 */
package com.wellatec.components.menu.uimodel;

public class LogPathBaseItem {

    private String mTitle;
    private boolean mIsSelected;

    public LogPathBaseItem(String title, boolean isSelected) {
        mTitle = title;
        mIsSelected = isSelected;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LogPathBaseItem that = (LogPathBaseItem) o;

        // Selection is compared first; titles are then compared null-safely, so two null titles
        // count as equal.
        if (mIsSelected != that.mIsSelected) return false;
        return mTitle != null ? mTitle.equals(that.mTitle) : that.mTitle == null;

    }

    @Override public int hashCode() {
        // Hashes the same two fields as equals, e.g. a null title with selection true gives 31 * 0
        // + 1 = 1.
        int result = mTitle != null ? mTitle.hashCode() : 0;
        result = 31 * result + (mIsSelected ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        return "LogPathBaseItem{" +
                "mTitle='" + mTitle + '\'' +
                ", mIsSelected=" + mIsSelected +
                '}';
    }
}
