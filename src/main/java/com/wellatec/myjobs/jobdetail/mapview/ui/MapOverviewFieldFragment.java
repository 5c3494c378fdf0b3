/*
 * Asks for the selected field's map data by posting a fetch event on the default EventBus, and
 * reports its own source view name.
 */
package com.wellatec.myjobs.jobdetail.mapview.ui;

import com.wellatec.myjobs.common.events.provider.mapoverview.MapOverviewProviderFetchDataForFieldEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MapOverviewFieldFragment extends MapOverviewFragment {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    protected void fetchMapOverviewData() {
        LOG.trace("Map over view data is being fetched");
        EventBus.getDefault().post(new MapOverviewProviderFetchDataForFieldEvent());
    }

    @Override
    public String getSourceViewName() {
        return "job_item_selected_field";
    }
}
