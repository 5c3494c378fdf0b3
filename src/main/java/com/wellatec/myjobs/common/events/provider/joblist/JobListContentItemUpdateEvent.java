package com.wellatec.myjobs.common.events.provider.joblist;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.common.events.base.JobListDataProviderBaseEvent;
import com.wellatec.myjobs.common.model.IndexPath;

/**
 * Event to notify that a section item has been updated at the given
 * position in the list.
 */
public class JobListContentItemUpdateEvent extends JobListDataProviderBaseEvent {

    /**
     * Position in the list where the section item was updated
     */
    @NonNull
    private IndexPath mItemPosition;

    /**
     * Null is excluded only by annotation; a null position stored here would make equals and
     * hashCode throw.
     */
    public JobListContentItemUpdateEvent(@NonNull IndexPath itemPosition) {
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
     * Exact class match, so an update event never equals a delete event even when both hold the
     * same IndexPath.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        JobListContentItemUpdateEvent that = (JobListContentItemUpdateEvent) o;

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
        return "JobListContentItemUpdateEvent{" +
                "mItemPosition=" + mItemPosition +
                '}';
    }
}
