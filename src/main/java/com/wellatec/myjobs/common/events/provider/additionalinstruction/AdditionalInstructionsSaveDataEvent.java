/*
 * Carries a single JobDetailAdditionalInstructionsItem. Equality, hashing and toString all depend
 * only on that item, so two events holding equal items compare equal.
 */
package com.wellatec.myjobs.common.events.provider.additionalinstruction;

import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.uimodel.JobDetailAdditionalInstructionsItem;

public class AdditionalInstructionsSaveDataEvent extends AdditionalInstructionsBaseEvent {

    private JobDetailAdditionalInstructionsItem mJobDetailAdditionalInstructionsItem;

    public AdditionalInstructionsSaveDataEvent(JobDetailAdditionalInstructionsItem mJobDetailAdditionalInstructionsItem) {
        this.mJobDetailAdditionalInstructionsItem = mJobDetailAdditionalInstructionsItem;
    }

    public JobDetailAdditionalInstructionsItem getJobDetailAdditionalInstructionsItem() {
        return mJobDetailAdditionalInstructionsItem;
    }

    public void setJobDetailAdditionalInstructionsItem(JobDetailAdditionalInstructionsItem mJobDetailAdditionalInstructionsItem) {
        this.mJobDetailAdditionalInstructionsItem = mJobDetailAdditionalInstructionsItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
        // this exact class, and the reverse holds too.
        if (o == null || getClass() != o.getClass()) return false;

        AdditionalInstructionsSaveDataEvent that = (AdditionalInstructionsSaveDataEvent) o;

        // Null-safe comparison read as "not a mismatch": both items null counts as equal, one null
        // counts as unequal, and otherwise the item's own equals decides.
        return !(mJobDetailAdditionalInstructionsItem != null ? !mJobDetailAdditionalInstructionsItem.equals(that.mJobDetailAdditionalInstructionsItem) : that.mJobDetailAdditionalInstructionsItem != null);

    }

    @Override
    public int hashCode() {
        // A null item hashes to 0, so two events with null items get equal hashes, which matches
        // equals treating them as equal.
        return mJobDetailAdditionalInstructionsItem != null ? mJobDetailAdditionalInstructionsItem.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Appends BaseEvent's toString after the brace; with a null item this gives
        // "AdditionalInstructionsSaveDataEvent{mJobDetailAdditionalInstructionsItem=null} "
        // followed by the super text.
        return "AdditionalInstructionsSaveDataEvent{" +
                "mJobDetailAdditionalInstructionsItem=" + mJobDetailAdditionalInstructionsItem +
                "} " + super.toString();
    }
}
