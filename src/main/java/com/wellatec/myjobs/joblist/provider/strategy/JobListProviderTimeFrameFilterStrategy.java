package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.myjobs.joblist.model.SelectionTimeFrameListBaseItem;

/**
 * An interface to retrieve the current time frame state.
 */
public interface JobListProviderTimeFrameFilterStrategy {

    /**
     * Receive the current state of the time frame.
     * 
     * @return The {@link SelectionTimeFrameListBaseItem} with the model
     *         settings for the time frame filter.
     */
    SelectionTimeFrameListBaseItem getCurrentState();
}
