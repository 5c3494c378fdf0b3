package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameTomorrowItem;
import com.wellatec.myjobs.joblist.model.SelectionTimeFrameListBaseItem;

/**
 * A strategy to base the sorting and filter for the time frame tomorrow.
 * 
 * @see JobListProviderTimeFrameFilterStrategy#getCurrentState()
 */
public class JobListProviderTimeFrameFilterTomorrowStrategy implements JobListProviderTimeFrameFilterStrategy {

    /**
     * {@inheritDoc}
     */
    @Override
    public SelectionTimeFrameListBaseItem getCurrentState() {
        // Each call returns a fresh tomorrow item built with true. Changing the returned object
        // does not change later results.
        return new SelectionListTimeFrameTomorrowItem(true);
    }

}
