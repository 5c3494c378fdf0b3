/*
 * Handles a choice of the tomorrow time-frame tab. It creates a tomorrow selection item, logs the
 * action and posts the item wrapped in a JobListTimeFrameFilterEvent on the default EventBus.
 */
package com.wellatec.myjobs.joblist.strategy.selection;

import com.wellatec.myjobs.common.events.provider.filter.JobListTimeFrameFilterEvent;
import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameTomorrowItem;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeFrameFilterTomorrowSelectionStrategy implements TimeFrameFilterSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void updateTimeFrameFilterSelection() {
        SelectionListTimeFrameTomorrowItem selectionItem = new SelectionListTimeFrameTomorrowItem(true);

        LOG.info("\nUSER ACTION \nTomorrow  tab in job list  was selected");
        // The same event type carries every time-frame choice; only the wrapped item's class tells
        // subscribers which tab was picked.
        EventBus.getDefault().post(new JobListTimeFrameFilterEvent(selectionItem));
    }
}
