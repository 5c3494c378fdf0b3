package com.wellatec.myjobs.common.events.provider.joblist;

import com.wellatec.myjobs.common.events.base.JobListDataProviderBaseEvent;

/**
 * Event to notify that a section has been deleted at the given
 * position in the list.
 */
public class JobListSectionItemDeleteEvent extends JobListDataProviderBaseEvent {

    /**
     * Position in the list where the section has been deleted
     */
    private int mSectionPosition;

    /**
     * The position is stored as given; nothing here checks that it is non-negative or within the
     * list size.
     */
    public JobListSectionItemDeleteEvent(int sectionPosition) {
        mSectionPosition = sectionPosition;
    }

    public int getSectionPosition() {
        return mSectionPosition;
    }

    public void setSectionPosition(int sectionPosition) {
        mSectionPosition = sectionPosition;
    }

    /**
     * Returning the position itself keeps equal events on equal hash codes, since equality depends
     * only on that value.
     */
    @Override
    public int hashCode() {
        return mSectionPosition;
    }

    /**
     * Exact class match, so a delete event never equals an add event at the same section position.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        JobListSectionItemDeleteEvent that = (JobListSectionItemDeleteEvent) o;

        return mSectionPosition == that.mSectionPosition;
    }

    @Override
    public String toString() {
        return "JobListSectionItemDeleteEvent{" +
                "mSectionPosition=" + mSectionPosition +
                '}';
    }
}
