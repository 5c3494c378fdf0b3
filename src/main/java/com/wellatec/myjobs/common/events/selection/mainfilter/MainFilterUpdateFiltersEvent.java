/*
 * Main filter event carrying a list of double-text items, held by reference and replaceable
 * through the setter. Equality and hashing are handed to the list, so two events holding lists
 * with equal elements in the same order compare equal.
 */
package com.wellatec.myjobs.common.events.selection.mainfilter;

import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

public class MainFilterUpdateFiltersEvent extends MainFilterBaseEvent {

    private List<DoubleTextContentItem> mDoubleTextContentItemList = null;

    public MainFilterUpdateFiltersEvent(List<DoubleTextContentItem> doubleTextContentItemList) {
        mDoubleTextContentItemList = doubleTextContentItemList;
    }

    public List<DoubleTextContentItem> getDoubleTextContentItemList() {
        return mDoubleTextContentItemList;
    }

    public void setDoubleTextContentItemList(List<DoubleTextContentItem> doubleTextContentItemList) {
        this.mDoubleTextContentItemList = doubleTextContentItemList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MainFilterUpdateFiltersEvent that = (MainFilterUpdateFiltersEvent) o;

        // A null list matches only another null list; otherwise List.equals compares the lists
        // element by element in order.
        return mDoubleTextContentItemList != null ? mDoubleTextContentItemList.equals(that.mDoubleTextContentItemList) : that.mDoubleTextContentItemList == null;

    }

    @Override
    public int hashCode() {
        return mDoubleTextContentItemList != null ? mDoubleTextContentItemList.hashCode() : 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MainFilterUpdateFiltersEvent{");
        sb.append("mDoubleTextContentItemList=").append(mDoubleTextContentItemList);
        // Appends the parent's toString after the closing brace, so the text reads
        // MainFilterUpdateFiltersEvent{mDoubleTextContentItemList=[...]} followed by the base
        // event's own text.
        sb.append("} ").append(super.toString());
        return sb.toString();
    }
}
