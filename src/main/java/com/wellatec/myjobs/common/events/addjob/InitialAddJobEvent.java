/*
 * Carries the list of two-text content items for the first add-job step. The setter stores the
 * given list itself, with no copy, so later changes to that list show through getAddJobItems,
 * equals and hashCode.
 */
package com.wellatec.myjobs.common.events.addjob;

import com.wellatec.myjobs.common.events.base.BaseEvent;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

/**
 * Event for first add job step.
 */
public class InitialAddJobEvent extends BaseEvent {

    /**
     * Null until setAddJobItems is called. Null and an empty list are not the same here, so equals
     * treats them as unequal.
     */
    private List<DoubleTextContentItem> mAddJobItems = null;

    //----------------------------------------------------------------------------------------------
    // Public Methods
    //----------------------------------------------------------------------------------------------

    public List<DoubleTextContentItem> getAddJobItems() {
        return mAddJobItems;
    }

    public void setAddJobItems(List<DoubleTextContentItem> addJobItems) {
        mAddJobItems = addJobItems;
    }

    @Override
    public String toString() {
        return "InitialAddJobEvent{"
                + "mAddJobItems=" + mAddJobItems
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so a subclass instance holding an equal list
        // compares equal.
        if (!(o instanceof InitialAddJobEvent)) return false;

        InitialAddJobEvent that = (InitialAddJobEvent) o;

        if (mAddJobItems != null ? !mAddJobItems.equals(that.mAddJobItems) : that.mAddJobItems != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Zero for a null list, which matches equals treating two null lists as equal.
        return mAddJobItems != null ? mAddJobItems.hashCode() : 0;
    }
}
