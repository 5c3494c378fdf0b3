package com.wellatec.myjobs.filter.subfilter.adapter;

import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

/**
 * Passing event listener for adapter.<BR>
 */
public interface SelectionListAdapterListener {
    /**
     * On click checkbox item.
     *
     * @param selectedItem Clicked selection base item.
     * @param isChecked    Is checked.
     */
    void onFilterBaseItemSelected(SelectionListBaseItem selectedItem, boolean isChecked);
}
