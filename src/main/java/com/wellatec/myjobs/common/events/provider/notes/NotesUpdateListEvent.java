/*
 * Carries a notes data item used to update a list. Equality and hashing depend only on that item
 * and delegate to its own equals and hashCode.
 */
package com.wellatec.myjobs.common.events.provider.notes;

import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesDataItem;

/**
 * Event carrying updated notes list data.
 */
public class NotesUpdateListEvent extends NotesBaseEvent {
    /**
     * The constructor always overwrites this initial null, so the field holds whatever was passed
     * in, null included.
     */
    private JobDetailNotesDataItem mJobDetailNotesDataItem = null;

    public NotesUpdateListEvent(JobDetailNotesDataItem pJobDetailNotesElementBaseItem) {
        mJobDetailNotesDataItem = pJobDetailNotesElementBaseItem;
    }

    public JobDetailNotesDataItem getJobDetailNotesDataItem() {
        return mJobDetailNotesDataItem;
    }

    /**
     * Replacing the item changes hashCode, so do it only before the event goes into any hash-based
     * collection.
     */
    public void setJobDetailNotesDataItem(JobDetailNotesDataItem pJobDetailNotesElementBaseItem) {
        mJobDetailNotesDataItem = pJobDetailNotesElementBaseItem;
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        if (pO == null || getClass() != pO.getClass()) return false;

        NotesUpdateListEvent that = (NotesUpdateListEvent) pO;

        if (mJobDetailNotesDataItem != null ? !mJobDetailNotesDataItem.equals(
                that.mJobDetailNotesDataItem) : that.mJobDetailNotesDataItem != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null item hashes to 0 and equals only another event whose item is also null.
        return mJobDetailNotesDataItem != null ? mJobDetailNotesDataItem.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NotesUpdateListEvent{" +
                "mJobDetailNotesDataItem=" + mJobDetailNotesDataItem +
                '}';
    }
}
