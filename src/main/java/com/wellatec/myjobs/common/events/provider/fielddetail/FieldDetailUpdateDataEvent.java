/*
 * Carries a single DetailSubViewFieldDataItem. Equality, hashing and toString are defined purely
 * by that item. The setter lets a receiver replace the item, and doing so changes the event's
 * equality and hash.
 */
package com.wellatec.myjobs.common.events.provider.fielddetail;

import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldDataItem;

public class FieldDetailUpdateDataEvent extends FieldDetailBaseEvent {

    /**
     * The constructor replaces this null initializer, but the field can still be null if null was
     * passed in.
     */
    private DetailSubViewFieldDataItem mDetailSubViewFieldDataItem = null;

    public FieldDetailUpdateDataEvent(DetailSubViewFieldDataItem detailSubViewFieldDataItem) {
        this.mDetailSubViewFieldDataItem = detailSubViewFieldDataItem;
    }

    public DetailSubViewFieldDataItem getDetailSubViewFieldDataItem() {
        return mDetailSubViewFieldDataItem;
    }

    public void setDetailSubViewFieldDataItem(DetailSubViewFieldDataItem mDetailSubViewFieldDataItem) {
        this.mDetailSubViewFieldDataItem = mDetailSubViewFieldDataItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match, so subclasses never compare equal to this type.
        if (o == null || getClass() != o.getClass()) return false;

        FieldDetailUpdateDataEvent that = (FieldDetailUpdateDataEvent) o;

        // Both items null means equal, exactly one null means unequal, and otherwise the item's
        // equals result is returned.
        return !(mDetailSubViewFieldDataItem != null ? !mDetailSubViewFieldDataItem.equals(that.mDetailSubViewFieldDataItem) : that.mDetailSubViewFieldDataItem != null);

    }

    @Override
    public int hashCode() {
        // A null item yields 0, which stays consistent with equals.
        return mDetailSubViewFieldDataItem != null ? mDetailSubViewFieldDataItem.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Output ends with "} " followed by BaseEvent's toString.
        return "FieldDetailUpdateDataEvent{" +
                "mDetailSubViewFieldDataItem=" + mDetailSubViewFieldDataItem +
                "} " + super.toString();
    }
}
