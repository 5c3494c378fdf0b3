/*
 * Holds one selectable log-level entry: a display title, a selected flag and a logback Level, all
 * changeable through setters. Equality and hashing cover the same three fields and require the
 * exact same runtime class.
 */
package com.wellatec.components.menu.uimodel;

import ch.qos.logback.classic.Level;

public class LogLevelBaseItem {

    private String mTitle;
    private boolean mIsSelected;
    private Level mLevel;

    /**
     * Default constructor.
     *
     * @param title        should contain the title of the LogLevel item
     * @param isSelected   is true when this LogLevel is selected
     * @param levelToSet   the loglevel type
     */
    public LogLevelBaseItem(String title, boolean isSelected, Level levelToSet) {
        mTitle = title;
        mIsSelected = isSelected;
        mLevel = levelToSet;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
    }

    public Level getLevel() {
        return mLevel;
    }

    public void setLevel(Level mLevel) {
        this.mLevel = mLevel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a LogLevelDebugItem never equals a
        // LogLevelBaseItem or another subclass, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LogLevelBaseItem that = (LogLevelBaseItem) o;

        // Selection is part of equality, so calling setSelected changes both equals and hashCode.
        // Do not mutate an item while it sits in a hash-based collection.
        if (mIsSelected != that.mIsSelected) {
            return false;
        }
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) {
            return false;
        }
        return mLevel != null ? mLevel.equals(that.mLevel) : that.mLevel == null;
    }

    @Override
    public int hashCode() {
        // For example, a null title, selected true and a null level give (0*31+1)*31+0 = 31.
        int result = mTitle != null ? mTitle.hashCode() : 0;
        result = 31 * result + (mIsSelected ? 1 : 0);
        result = 31 * result + (mLevel != null ? mLevel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LogLevelBaseItem{" +
                "mTitle='" + mTitle + '\'' +
                ", mIsSelected=" + mIsSelected +
                ", mLevel=" + mLevel +
                '}';
    }
}
