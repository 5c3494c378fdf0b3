package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.jdsync.model.job.fetch.JobFetchResult;
import com.wellatec.myjobs.joblist.uimodel.JobListSectionItem;

/**
 * The unassigned list section item strategy. It returns a section item with a
 * fixed headline in {@link #getSectionItem(int, JobFetchResult)}.
 */
public class JobListSectionItemTypeUnassigned implements JobListSectionItemStrategy {
    /**
     * Set once in the constructor and never changed. Every section item this strategy returns
     * carries the same headline.
     */
    private String mSectionItemHeadLine;

    /**
     * @param sectionItemHeadLine
     *            The headline of the section item.
     */
    public JobListSectionItemTypeUnassigned(final String sectionItemHeadLine) {
        mSectionItemHeadLine = sectionItemHeadLine;
    }

    /**
     * Returns a section item with the headline given in the constructor.
     */
    @Override
    public JobListSectionItem getSectionItem(final int sectionPositionInList, final JobFetchResult jobFetchResult) {
        // Both arguments are ignored. A null fetch result is accepted, and this method never
        // throws.
        return new JobListSectionItem(mSectionItemHeadLine);
    }

}
