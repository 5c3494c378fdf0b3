package com.wellatec.myjobs.jobdetail.mapview.provider;

import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewFieldDetailsItem;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewItem;

/**
 * provider listener
 *
 */
public abstract class MapOverviewProviderListener<T extends UiItemBase> extends ProviderListenerBase<T> {
    /**
     * callback to update the map data
     * @param data list of all location objects with the coordinates of the field
     */
    public abstract void onUpdateMapData(MapOverviewItem data);

    /**
     * callback to update the field details
     * @param data MapOverviewFieldDetailsItem with the field data
     */
    public abstract void onUpdateFieldDetails(MapOverviewFieldDetailsItem data);
}
