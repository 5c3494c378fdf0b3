/*
 * Handles a choice of the overdue time-frame tab in the job list. It logs the user action, then
 * posts a JobListTimeFrameFilterEvent that wraps a new overdue selection item on the default
 * EventBus.
 */
package com.wellatec.myjobs.joblist.strategy.selection;

import com.wellatec.myjobs.common.events.provider.filter.JobListTimeFrameFilterEvent;
import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameOverdueItem;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeFrameFilterOverdueSelectionStrategy implements TimeFrameFilterSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void updateTimeFrameFilterSelection() {
        SelectionListTimeFrameOverdueItem selectionItem = new SelectionListTimeFrameOverdueItem(true);

        LOG.info("\nUSER ACTION \nOverdue tab in job list was selected");
        // Only subscribers registered on the default bus receive this event; the strategy holds no
        // reference to them and keeps no state between calls.
        EventBus.getDefault().post(new JobListTimeFrameFilterEvent(selectionItem));
    }
}
