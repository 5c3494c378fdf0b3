/*
 * Adapter that receives MapOverviewProvider callbacks and forwards the map data, field details and
 * errors to the owning MapOverviewManager, where they become EventBus events. The list and
 * single-item callbacks are deliberately ignored.
 */
package com.wellatec.myjobs.jobdetail.mapview.manager;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewFieldDetailsItem;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewItem;
import com.wellatec.myjobs.jobdetail.mapview.provider.MapOverviewProviderListener;

import java.util.List;

public class MapOverviewManagerDataObserver extends MapOverviewProviderListener<MapOverviewItem> {

    /**
     * Set from the constructor argument; every forwarding callback dereferences it, so a null
     * manager would make those callbacks throw NullPointerException.
     */
    private MapOverviewManager mMapOverviewManager = null;

    public MapOverviewManagerDataObserver(MapOverviewManager mapOverviewManager) {
        mMapOverviewManager = mapOverviewManager;
    }

    @Override
    public void onUpdateListData(List<MapOverviewItem> uiItemList) {
        // not used here
    }

    @Override
    public void onUpdateSingleData(UiItemBase uiItem) {
        // not used here
    }

    /**
     * Routes provider errors to the manager, which posts them as an ErrorEvent.
     */
    @Override
    public void onError(ProviderBaseException exception) {
        mMapOverviewManager.onError(exception);
    }

    /**
     * Hands the map data to the manager, which posts it as a MapOverviewUpdateEvent.
     */
    @Override
    public void onUpdateMapData(MapOverviewItem mapOverviewItem) {
        mMapOverviewManager.onUpdateMapData(mapOverviewItem);
    }

    @Override
    public void onUpdateFieldDetails(MapOverviewFieldDetailsItem mapOverviewFieldDetailsItem) {
        mMapOverviewManager.onUpdateFieldDetails(mapOverviewFieldDetailsItem);
    }
}
