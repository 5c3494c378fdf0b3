package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameOverdueItem;
import com.wellatec.myjobs.joblist.model.SelectionTimeFrameListBaseItem;

/**
 * A strategy to base the sorting and filter for the time frame overdue.
 * 
 * @see JobListProviderTimeFrameFilterStrategy#getCurrentState()
 */
public class JobListProviderTimeFrameOverdueStrategy implements JobListProviderTimeFrameFilterStrategy {

    public JobListProviderTimeFrameOverdueStrategy() {
        // empty
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SelectionTimeFrameListBaseItem getCurrentState() {
        // A new item is created on every call. The strategy keeps no state, so each call gives the
        // same selected result.
        return new SelectionListTimeFrameOverdueItem(true); // Overdue always selected with this strategy
    }
}
