/*
 * Carries a list of JobDetailAdditionalInstructionsItem. Equality and hashing are derived from the
 * list contents. The list is held by reference, so later changes to it made by the sender or a
 * receiver are visible everywhere and also change this event's equals and hashCode results.
 */
package com.wellatec.myjobs.common.events.provider.additionalinstruction;

import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.uimodel.JobDetailAdditionalInstructionsItem;

import java.util.ArrayList;
import java.util.List;

public class AdditionalInstructionsUpdateDataEvent extends AdditionalInstructionsBaseEvent {

    /**
     * The constructor overwrites the empty-list initializer, so after construction the field holds
     * whatever was passed in, including null.
     */
    private List<JobDetailAdditionalInstructionsItem> mJobDetailAdditionalInstructionsItemList = new ArrayList<>();

    public AdditionalInstructionsUpdateDataEvent(List<JobDetailAdditionalInstructionsItem> mJobDetailAdditionalInstructionsItemList) {
        // Stores the caller's list itself without copying it.
        this.mJobDetailAdditionalInstructionsItemList = mJobDetailAdditionalInstructionsItemList;
    }

    public List<JobDetailAdditionalInstructionsItem> getJobDetailAdditionalInstructionsItemList() {
        return mJobDetailAdditionalInstructionsItemList;
    }

    public void setJobDetailAdditionalInstructionsItemList(List<JobDetailAdditionalInstructionsItem> mJobDetailAdditionalInstructionsItemList) {
        this.mJobDetailAdditionalInstructionsItemList = mJobDetailAdditionalInstructionsItemList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdditionalInstructionsUpdateDataEvent that = (AdditionalInstructionsUpdateDataEvent) o;

        // List equality compares elements in order, so a list [a, b] does not equal a list [b, a];
        // two null lists count as equal.
        return !(mJobDetailAdditionalInstructionsItemList != null ? !mJobDetailAdditionalInstructionsItemList.equals(that.mJobDetailAdditionalInstructionsItemList) : that.mJobDetailAdditionalInstructionsItemList != null);

    }

    @Override
    public int hashCode() {
        // The hash is computed from the elements, so mutating the list after the event has been
        // placed in a hash-based collection makes it unfindable there.
        return mJobDetailAdditionalInstructionsItemList != null ? mJobDetailAdditionalInstructionsItemList.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Includes BaseEvent's toString after the closing brace, the same format used by the save
        // event.
        return "AdditionalInstructionsUpdateDataEvent{" +
                "mJobDetailAdditionalInstructionsItemList=" + mJobDetailAdditionalInstructionsItemList +
                "} " + super.toString();
    }
}
