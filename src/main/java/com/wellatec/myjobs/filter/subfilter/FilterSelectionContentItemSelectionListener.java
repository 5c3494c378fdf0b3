package com.wellatec.myjobs.filter.subfilter;

/**
 * On click listener of checkbox item.<BR>
 */
public interface FilterSelectionContentItemSelectionListener {
    /**
     * On status of checkbox changed
     * @param itemPosition Item position
     * @param itemName Name of item.
     * @param selectionStatus New selection status for the item
     */
    void onChangeCheckboxSelectionStatus(int itemPosition, String itemName, boolean selectionStatus);
}
