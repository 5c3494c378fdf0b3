/*
 * Handles a choice of the today time-frame tab. It builds a today selection item, logs the user
 * action and posts the item in a JobListTimeFrameFilterEvent on the default EventBus.
 */
package com.wellatec.myjobs.joblist.strategy.selection;

import com.wellatec.myjobs.common.events.provider.filter.JobListTimeFrameFilterEvent;
import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameTodayItem;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeFrameFilterTodaySelectionStrategy implements TimeFrameFilterSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void updateTimeFrameFilterSelection() {
        SelectionListTimeFrameTodayItem selectionItem = new SelectionListTimeFrameTodayItem(true);

        LOG.info("\nUSER ACTION \nToday tab in job list was selected");
        // Delivery happens through the bus, so nothing here knows which listeners apply the
        // filter, and the method returns nothing to the caller.
        EventBus.getDefault().post(new JobListTimeFrameFilterEvent(selectionItem));
    }
}
