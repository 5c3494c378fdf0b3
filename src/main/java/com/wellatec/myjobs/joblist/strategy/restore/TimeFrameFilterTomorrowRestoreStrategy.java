package com.wellatec.myjobs.joblist.strategy.restore;

import com.wellatec.myjobs.joblist.TabIndexEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The restore strategy for time frame tomorrow.
 * 
 * @see TimeFrameFilterRestoreStrategy
 */
public class TimeFrameFilterTomorrowRestoreStrategy implements TimeFrameFilterRestoreStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public TimeFrameFilterTomorrowRestoreStrategy() {
        // No init.
    }

    /**
     * {@inheritDoc}
     * 
     * @return The {@link TabIndexEnum#TOMORROW} value for the tomorrow filter.
     */
    @Override
    public TabIndexEnum getTabIndexForSelectedTab() {
        LOG.info("getTabIndexForSelectedTab() for Tomorrow was called");
        // Always returns TOMORROW whatever else is selected. The call is logged at info level,
        // like the overdue strategy.
        return TabIndexEnum.TOMORROW;
    }
}
