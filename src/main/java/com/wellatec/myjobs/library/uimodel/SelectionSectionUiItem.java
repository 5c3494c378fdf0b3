/*
 * Represents a section header item carrying one headline string; its item type is fixed to the
 * section type so lists can group it apart from content items.
 */
package com.wellatec.myjobs.library.uimodel;

/**
 * Represents a filter selection item. This contains data used to display a section title.
 */
public class SelectionSectionUiItem extends SelectionBaseUiItem {
    private String mHeadlineText;

    public SelectionSectionUiItem(String headlineText) {
        mHeadlineText = headlineText;
        // Overrides the inherited default of the base type; without this the item would be grouped
        // as a plain line.
        mFilterSelectionItemType = FilterSelectionItemType.FILTER_SELECTION_ITEM_TYPE_SECTION;
    }

    public String getHeadlineText() {
        return mHeadlineText;
    }

    public void setHeadlineText(String headlineText) {
        mHeadlineText = headlineText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SelectionSectionUiItem that = (SelectionSectionUiItem) o;

        // Only the headline is compared, since every instance of this class has the same item
        // type.
        return mHeadlineText != null ? mHeadlineText.equals(that.mHeadlineText) : that.mHeadlineText == null;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the headline, with 0 for a null headline.
        return mHeadlineText != null ? mHeadlineText.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SelectionSectionUiItem{" +
                "mHeadlineText='" + mHeadlineText + '\'' +
                '}';
    }
}
