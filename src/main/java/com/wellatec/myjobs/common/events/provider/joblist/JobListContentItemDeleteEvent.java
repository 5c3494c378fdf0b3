package com.wellatec.myjobs.common.events.provider.joblist;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.common.events.base.JobListDataProviderBaseEvent;
import com.wellatec.myjobs.common.model.IndexPath;

/**
 * Event to notify that a section item has been deleted at the given
 * position in the list.
 */
public class JobListContentItemDeleteEvent extends JobListDataProviderBaseEvent {

    /**
     * Position in the list where the section item was deleted
     */
    @NonNull
    private IndexPath mItemPosition;

    /**
     * Null is excluded only by annotation; a null position stored here would make equals and
     * hashCode throw.
     */
    public JobListContentItemDeleteEvent(@NonNull IndexPath itemPosition) {
        mItemPosition = itemPosition;
    }

    @NonNull
    public IndexPath getItemPosition() {
        return mItemPosition;
    }

    public void setItemPosition(@NonNull IndexPath itemPosition) {
        mItemPosition = itemPosition;
    }

    /**
     * Exact class match, so a delete event never equals an update event even when both hold the
     * same IndexPath.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        JobListContentItemDeleteEvent that = (JobListContentItemDeleteEvent) o;

        // Equality is delegated to IndexPath, so two events match only if IndexPath defines value
        // equality.
        return (mItemPosition.equals(that.mItemPosition));
    }

    @Override
    public int hashCode() {
        return mItemPosition.hashCode();
    }

    @Override
    public String toString() {
        return "JobListContentItemDeleteEvent{" +
                "mItemPosition=" + mItemPosition +
                '}';
    }
}
