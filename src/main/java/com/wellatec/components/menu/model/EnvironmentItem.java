package com.wellatec.components.menu.model;

/**
 * Represents an item inside the environment selection list.
 */
public class EnvironmentItem {

    private String mTitle; // stores the title of the item
    private boolean mIsSelected; // indicates if this item is selected inside the list (true) or not (false)

    /**
     * Standard constructor for an EnvironmentItem
     * @param title the title of an item
     * @param isSelected true if selected, else false
     */
    public EnvironmentItem(String title, boolean isSelected) {
        mTitle = title;
        mIsSelected = isSelected;
    }

    /**
     * Returns the title of this item.
     * @return the title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Sets a new title to this item.
     * @param title the title
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Tells if the item is selected or not.
     * @return true if selected, else false
     */
    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * Changes the state from selected or not.
     * @param isSelected true if selected, else false.
     */
    public void setSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    /**
     * Both title and selection take part, so the same title with a different selection state is
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass comparison makes subclasses never equal to this class, keeping equality
        // symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        EnvironmentItem that = (EnvironmentItem) obj;

        if (mIsSelected != that.mIsSelected) {
            return false;
        }
        // Two null titles count as equal; a null and a non-null title do not.
        return mTitle != null ? mTitle.equals(that.mTitle) : that.mTitle == null;

    }

    /**
     * Uses the same fields as equals; changing the selection flag changes the hash, so do not
     * mutate items held in hash-based collections.
     */
    @Override
    public int hashCode() {
        int result = mTitle != null ? mTitle.hashCode() : 0;
        // Example: title hash 10 and selected gives 31 * 10 + 1 = 311.
        result = 31 * result + (mIsSelected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EnvironmentItem{" +
                "mTitle='" + mTitle + '\'' +
                ", mIsSelected=" + mIsSelected +
                '}';
    }
}
