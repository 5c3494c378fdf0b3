/*
 * Carries one notes item to be saved. It extends BaseEvent directly rather than NotesBaseEvent, so
 * an instanceof NotesBaseEvent check does not match it. Equality and hashing delegate wholly to
 * the item's own equals and hashCode, so two events are equal exactly when their items are equal
 * or both null.
 */
package com.wellatec.myjobs.common.events.provider.notes;

import com.wellatec.myjobs.common.events.base.BaseEvent;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;

/**
 * Event requesting that a notes item be saved.
 */
public class NotesSaveDataEvent extends BaseEvent {
    private JobDetailNotesBaseItem mJobDetailNotesBaseItem;

    public NotesSaveDataEvent(JobDetailNotesBaseItem pJobDetailNotesBaseItem) {
        mJobDetailNotesBaseItem = pJobDetailNotesBaseItem;
    }

    public JobDetailNotesBaseItem getJobDetailNotesBaseItem() {
        return mJobDetailNotesBaseItem;
    }

    public void setJobDetailNotesBaseItem(JobDetailNotesBaseItem pJobDetailNotesBaseItem) {
        mJobDetailNotesBaseItem = pJobDetailNotesBaseItem;
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        if (pO == null || getClass() != pO.getClass()) return false;

        NotesSaveDataEvent that = (NotesSaveDataEvent) pO;

        // The item may be null; the null branch keeps equals from throwing and treats two null
        // items as equal.
        if (mJobDetailNotesBaseItem != null ? !mJobDetailNotesBaseItem.equals(
                that.mJobDetailNotesBaseItem) : that.mJobDetailNotesBaseItem != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null item hashes to 0, matching the equals rule above.
        return mJobDetailNotesBaseItem != null ? mJobDetailNotesBaseItem.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NotesSaveDataEvent{" +
                "mJobDetailNotesBaseItem=" + mJobDetailNotesBaseItem +
                '}';
    }
}
