/*
 * A plain mutable holder of a title and a selected flag, with no checks, so the title may be null.
 * toString uses the runtime class name, which tells the five environment subclasses apart in logs.
 */
package com.wellatec.myjobs.menu.uimodel;

/**
 * Model for one environment choice of the debug settings: the environment's display name and
 * whether it is the active one. Subclasses only mark which environment the row is for.
 */
public class EnvironmentBaseItem {

    private String mTitle;
    private boolean mIsSelected;

    /**
     * @param isSelected true when this environment is the active one
     * @param title      the display name of the environment
     */
    public EnvironmentBaseItem(boolean isSelected, String title) {
        mIsSelected = isSelected;
        mTitle = title;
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

    @Override
    public String toString() {
        // For example, a selected QA row prints as EnvironmentQAItem{mTitle='QA',
        // mIsSelected=true}.
        return getClass().getSimpleName() + "{" +
                "mTitle='" + mTitle + '\'' +
                ", mIsSelected=" + mIsSelected +
                '}';
    }
}
