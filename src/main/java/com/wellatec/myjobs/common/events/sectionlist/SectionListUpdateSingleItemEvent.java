/*
 * UI event naming one list position through an IndexPath, which may be null and can be replaced
 * after construction. Equality and hashing are handed to IndexPath, and two events whose paths are
 * both null count as equal.
 */
package com.wellatec.myjobs.common.events.sectionlist;

import com.wellatec.myjobs.common.events.base.UiBaseEvent;
import com.wellatec.myjobs.common.model.IndexPath;

public class SectionListUpdateSingleItemEvent extends UiBaseEvent {

    private IndexPath mIndexPath;

    public SectionListUpdateSingleItemEvent(IndexPath indexPath) {
        mIndexPath = indexPath;
    }

    public IndexPath getIndexPath() {
        return mIndexPath;
    }

    public void setIndexPath(IndexPath indexPath) {
        mIndexPath = indexPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SectionListUpdateSingleItemEvent that = (SectionListUpdateSingleItemEvent) o;

        // Null-safe comparison: a null path matches only another null path; otherwise
        // IndexPath.equals decides.
        return mIndexPath != null ? mIndexPath.equals(that.mIndexPath) : that.mIndexPath == null;

    }

    @Override
    public int hashCode() {
        // A null path hashes to 0, which matches the null branch in equals.
        return mIndexPath != null ? mIndexPath.hashCode() : 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SectionListUpdateSingleItemEvent{");
        sb.append("mIndexPath=").append(mIndexPath);
        sb.append('}');
        return sb.toString();
    }
}
