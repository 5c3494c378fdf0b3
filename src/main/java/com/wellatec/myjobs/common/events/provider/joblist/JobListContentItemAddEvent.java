package com.wellatec.myjobs.common.events.provider.joblist;

import com.wellatec.myjobs.common.events.base.JobListDataProviderBaseEvent;

/**
 * Event to notify that a section item has been added at the given
 * position in the list.
 */
public class JobListContentItemAddEvent extends JobListDataProviderBaseEvent {

    /**
     * Position in the list where the section item has been added
     */
    private int mSectionPosition;

    /**
     * The position is stored as given; nothing here checks that it is non-negative or within the
     * list size.
     */
    public JobListContentItemAddEvent(int sectionPosition) {
        mSectionPosition = sectionPosition;
    }

    public int getSectionPosition() {
        return mSectionPosition;
    }

    public void setSectionPosition(int sectionPosition) {
        mSectionPosition = sectionPosition;
    }

    /**
     * Uses an exact class match rather than instanceof, so an event of a subclass never equals an
     * instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        JobListContentItemAddEvent that = (JobListContentItemAddEvent) o;

        return mSectionPosition == that.mSectionPosition;
    }

    /**
     * Returning the position itself keeps equal events on equal hash codes, since equality depends
     * only on that value.
     */
    @Override
    public int hashCode() {
        return mSectionPosition;
    }

    @Override
    public String toString() {
        return "JobListContentItemAddEvent{" +
                "mSectionPosition=" + mSectionPosition +
                '}';
    }
}
