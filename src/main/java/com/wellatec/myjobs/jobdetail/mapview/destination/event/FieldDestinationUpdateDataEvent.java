/*
 * Carries a list of FieldDestinationItem on a destination event. Two events are equal when their
 * lists are equal, and the hash follows the same rule.
 */
package com.wellatec.myjobs.jobdetail.mapview.destination.event;

import com.wellatec.myjobs.jobdetail.mapview.destination.uimodel.FieldDestinationItem;

import java.util.ArrayList;
import java.util.List;

public class FieldDestinationUpdateDataEvent extends FieldDestinationBaseEvent {

    /**
     * The empty default is replaced by whatever the constructor receives, which can be null.
     */
    private List<FieldDestinationItem> mFieldDestinationItemList = new ArrayList<>();

    public FieldDestinationUpdateDataEvent(final List<FieldDestinationItem> fieldDestinationItemList) {
        this.mFieldDestinationItemList = fieldDestinationItemList;
    }

    public List<FieldDestinationItem> getFieldDestinationItemList() {
        return mFieldDestinationItemList;
    }

    public void setFieldDestinationItemList(List<FieldDestinationItem> fieldDestinationItemList) {
        this.mFieldDestinationItemList = fieldDestinationItemList;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FieldDestinationUpdateDataEvent that = (FieldDestinationUpdateDataEvent) o;

        // Null-safe comparison: two null lists are equal, and otherwise the lists are compared
        // element by element through List.equals.
        return mFieldDestinationItemList != null ? mFieldDestinationItemList.equals(that.mFieldDestinationItemList)
                : that.mFieldDestinationItemList == null;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return mFieldDestinationItemList != null ? mFieldDestinationItemList.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The parent's toString is appended after the list so BaseEvent's fields also show.
        return "FieldDestinationUpdateDataEvent{" +
                "mFieldDestinationItemList=" + mFieldDestinationItemList + "} " + super.toString();
    }
}
