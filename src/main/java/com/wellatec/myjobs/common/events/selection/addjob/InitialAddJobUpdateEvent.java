/*
 * Add-job event carrying a list of double-text items; the list may be null and can be swapped
 * through the setter. Equality and hashing follow the list, and a null list is treated as an
 * ordinary value.
 */
package com.wellatec.myjobs.common.events.selection.addjob;

import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

public class InitialAddJobUpdateEvent extends InitialAddJobBaseEvent {

    private List<DoubleTextContentItem> mAddJobItems = null;

    public InitialAddJobUpdateEvent(List<DoubleTextContentItem> addJobItems) {
        super();
        mAddJobItems = addJobItems;
    }

    public List<DoubleTextContentItem> getAddJobItems() {
        return mAddJobItems;
    }

    public void setAddJobItems(List<DoubleTextContentItem> addJobItems) {
        this.mAddJobItems = addJobItems;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which matches the null branch in equals.
        return mAddJobItems != null ? mAddJobItems.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so from this side a subclass instance holding an
        // equal list also compares equal.
        if (!(o instanceof InitialAddJobUpdateEvent)) return false;

        InitialAddJobUpdateEvent that = (InitialAddJobUpdateEvent) o;

        return mAddJobItems != null ? mAddJobItems.equals(that.mAddJobItems) : that.mAddJobItems == null;

    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("InitialAddJobUpdateEvent{");
        sb.append("mAddJobItems=").append(mAddJobItems);
        sb.append('}');
        return sb.toString();
    }
}
