package com.wellatec.myjobs.library.uimodel;

/**
 * The {@link SelectionContentUiItem} is a UI model class that represents a single-line text item of a specific filter selection.
 */
public class SelectionContentUiItem extends SelectionBaseUiItem {
    private String mTitle;
    private boolean mIsSelected;
    private boolean mIsMultiSelection;

    /**
     * Creates a {@link SelectionContentUiItem} instance.
     *
     * @param title            the text label holding the content item text.
     * @param isSelected       flag that indicates whether the content item is currently selected.
     * @param isMultiSelection flag that indicates whether the content item supports multiple selection or single
     *                         selection.
     */
    public SelectionContentUiItem(String title, boolean isSelected, boolean isMultiSelection) {
        mTitle = title;
        mIsSelected = isSelected;
        mIsMultiSelection = isMultiSelection;
        // Setting the type here is what lets the recycler group this item as content rather than
        // as the inherited BASE default.
        mFilterSelectionItemType = FilterSelectionItemType.FILTER_SELECTION_ITEM_TYPE_CONTENT;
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

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public boolean isMultiSelection() {
        return mIsMultiSelection;
    }

    public void setMultiSelection(boolean multiSelection) {
        mIsMultiSelection = multiSelection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SelectionContentUiItem that = (SelectionContentUiItem) o;

        // The selection flags take part in equality, so toggling selection makes an item unequal
        // to its earlier copy; such items should not be held in hash-based collections while they
        // are being toggled.
        if (mIsSelected != that.mIsSelected) return false;
        if (mIsMultiSelection != that.mIsMultiSelection) return false;
        return mTitle != null ? mTitle.equals(that.mTitle) : that.mTitle == null;
    }

    @Override
    public int hashCode() {
        int result = mTitle != null ? mTitle.hashCode() : 0;
        // Booleans map to 1 or 0; for example title null, selected, single selection gives (31 * 0
        // + 1) * 31 + 0 = 31.
        result = 31 * result + (mIsSelected ? 1 : 0);
        result = 31 * result + (mIsMultiSelection ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label "FilterSelectionContentItem" differs from the class name, so search logs for
        // that text.
        return "FilterSelectionContentItem{" +
                "mTitle='" + mTitle + '\'' +
                ", mIsSelected=" + mIsSelected +
                ", mIsMultiSelection=" + mIsMultiSelection +
                "} " + super.toString();
    }
}
