package com.wellatec.myjobs.joblist.strategy.restore;

import com.wellatec.myjobs.joblist.TabIndexEnum;

/**
 * A strategy to explain how to handle the time frame filter.
 */
public interface TimeFrameFilterRestoreStrategy {

    /**
     * Gets the tab index for the selected tab dependent by the strategy.
     * 
     * @return The {@link TabIndexEnum} value of the selected tab.
     */
    TabIndexEnum getTabIndexForSelectedTab();
}
