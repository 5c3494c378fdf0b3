package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameTodayItem;
import com.wellatec.myjobs.joblist.model.SelectionTimeFrameListBaseItem;

/**
 * A strategy to base the sorting and filter for today filter.
 * 
 * @see JobListProviderTimeFrameFilterStrategy#getCurrentState()
 */
public class JobListProviderTimeFrameFilterTodayStrategy implements JobListProviderTimeFrameFilterStrategy {

    /**
     * {@inheritDoc}
     */
    @Override
    public SelectionTimeFrameListBaseItem getCurrentState() {
        // A new item is built on every call, marked with true. Callers never share state between
        // calls.
        return new SelectionListTimeFrameTodayItem(true);
    }
}
