/*
 * Main filter event carrying the selected selection list items, held by reference and replaceable
 * through the setter. Equality and hashing are handed to the list, so events with equal items in
 * the same order compare equal, and an event whose list is null equals only another whose list is
 * null.
 */
package com.wellatec.myjobs.common.events.selection.mainfilter;

import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import java.util.List;

public class MainFilterUpdateSelectedFilterItemsEvent extends MainFilterBaseEvent {

    private List<SelectionListBaseItem> mSelectionListBaseItemList = null;

    public MainFilterUpdateSelectedFilterItemsEvent(List<SelectionListBaseItem> selectionListBaseItemList) {
        this.mSelectionListBaseItemList = selectionListBaseItemList;
    }

    public List<SelectionListBaseItem> getSelectionListBaseItemList() {
        return mSelectionListBaseItemList;
    }

    public void setSelectionListBaseItemList(List<SelectionListBaseItem> selectionListBaseItemList) {
        this.mSelectionListBaseItemList = selectionListBaseItemList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MainFilterUpdateSelectedFilterItemsEvent that = (MainFilterUpdateSelectedFilterItemsEvent) o;

        // Null-safe comparison: two null lists are equal; otherwise List.equals checks size and
        // each element in order.
        return mSelectionListBaseItemList != null ? mSelectionListBaseItemList.equals(that.mSelectionListBaseItemList) : that.mSelectionListBaseItemList == null;

    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, matching the null case in equals; otherwise the list's own hash
        // is used.
        return mSelectionListBaseItemList != null ? mSelectionListBaseItemList.hashCode() : 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MainFilterUpdateSelectedFilterItemsEvent{");
        sb.append("mSelectionListBaseItemList=").append(mSelectionListBaseItemList);
        // Appends the parent's toString after the closing brace and a space, so base event details
        // follow the list contents.
        sb.append("} ").append(super.toString());
        return sb.toString();
    }
}
