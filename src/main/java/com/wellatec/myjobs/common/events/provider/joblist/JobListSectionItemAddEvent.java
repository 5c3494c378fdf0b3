package com.wellatec.myjobs.common.events.provider.joblist;

import com.wellatec.myjobs.common.events.base.JobListDataProviderBaseEvent;

/**
 * Event to notify that a section has been added at the given
 * position in the list.
 */
public class JobListSectionItemAddEvent extends JobListDataProviderBaseEvent {

    /**
     * Position in the list where the section has been added
     */
    private int mSectionPosition;

    /**
     * The position is stored as given; nothing here checks that it is non-negative or within the
     * list size.
     */
    public JobListSectionItemAddEvent(int sectionPosition) {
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
     * Exact class match, so an add event never equals a delete event at the same section position.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        JobListSectionItemAddEvent that = (JobListSectionItemAddEvent) o;

        return mSectionPosition == that.mSectionPosition;
    }

    @Override
    public String toString() {
        return "JobListSectionItemAddEvent{" +
                "mSectionPosition=" + mSectionPosition +
                '}';
    }
}
