package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.jdsync.model.job.fetch.JobFetchResult;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSectionItemNotFoundException;
import com.wellatec.myjobs.joblist.uimodel.JobListSectionItem;

/**
 * A strategy to explain how to handle the section item creation.
 */
public interface JobListSectionItemStrategy {

    /**
     * @param sectionPositionInList
     *            The section position inside the section list.
     * @param jobFetchResult
     *            The fetch result with section object id.
     * @return The section item for the given jobFetchResult
     * @throws JobListProviderSectionItemNotFoundException
     *             if section item not found
     */
    JobListSectionItem getSectionItem(int sectionPositionInList, JobFetchResult jobFetchResult) throws JobListProviderSectionItemNotFoundException;
}
