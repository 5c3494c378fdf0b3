/*
 * Supplies the tab to select when a today time frame filter is restored: getTabIndexForSelectedTab
 * logs the call at trace level and always returns TabIndexEnum.TODAY, keeping no state beyond the
 * static logger.
 */
package com.wellatec.myjobs.joblist.strategy.restore;

import com.wellatec.myjobs.joblist.TabIndexEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The restore strategy for time frame today.
 * 
 * @see TimeFrameFilterRestoreStrategy
 */
public class TimeFrameFilterTodayRestoreStrategy implements TimeFrameFilterRestoreStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public TimeFrameFilterTodayRestoreStrategy() {
        // No init.
    }

    @Override
    public TabIndexEnum getTabIndexForSelectedTab() {
        LOG.trace("getTabIndexForSelectedTab() for Today was called");
        return TabIndexEnum.TODAY;
    }
}
