/*
 * Supplies the tab to select when an overdue time frame filter is restored:
 * getTabIndexForSelectedTab logs the call at info level and always returns TabIndexEnum.OVERDUE,
 * keeping no state beyond the static logger.
 */
package com.wellatec.myjobs.joblist.strategy.restore;

import com.wellatec.myjobs.joblist.TabIndexEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The restore strategy for time frame overdue.
 * 
 * @see TimeFrameFilterRestoreStrategy
 */
public class TimeFrameFilterOverdueRestoreStrategy implements TimeFrameFilterRestoreStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public TimeFrameFilterOverdueRestoreStrategy() {
        // empty constructor
    }

    @Override
    public TabIndexEnum getTabIndexForSelectedTab() {
        LOG.info("getTabIndexForSelectedTab() for Overdue was called");
        return TabIndexEnum.OVERDUE;
    }
}
