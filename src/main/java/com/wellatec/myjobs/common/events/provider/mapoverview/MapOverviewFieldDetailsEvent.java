/*
 * Event wrapping a single map overview field details item, which may be null. Equality and hash
 * code depend only on that item and delegate to its own equals and hashCode when it is present, so
 * events holding equal items are interchangeable as keys.
 */
package com.wellatec.myjobs.common.events.provider.mapoverview;

import com.wellatec.myjobs.common.events.base.BaseEvent;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewFieldDetailsItem;

public class MapOverviewFieldDetailsEvent extends BaseEvent {

    private MapOverviewFieldDetailsItem mMapOverviewFieldDetailsItem;

    public MapOverviewFieldDetailsEvent(MapOverviewFieldDetailsItem mapOverviewFieldDetailsItem) {
        mMapOverviewFieldDetailsItem = mapOverviewFieldDetailsItem;
    }

    public MapOverviewFieldDetailsItem getMapOverviewFieldDetailsItem() {
        return mMapOverviewFieldDetailsItem;
    }

    public void setMapOverviewFieldDetailsItem(MapOverviewFieldDetailsItem mapOverviewFieldDetailsItem) {
        mMapOverviewFieldDetailsItem = mapOverviewFieldDetailsItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        MapOverviewFieldDetailsEvent that = (MapOverviewFieldDetailsEvent) o;

        // Null-safe: two null items compare equal, a null and a non-null item do not, and
        // otherwise the item's equals decides.
        return !(mMapOverviewFieldDetailsItem != null ? !mMapOverviewFieldDetailsItem.equals(that.mMapOverviewFieldDetailsItem) : that.mMapOverviewFieldDetailsItem != null);

    }

    @Override
    public int hashCode() {
        // Returns 0 for a null item, which keeps the hashes of equal events equal.
        return mMapOverviewFieldDetailsItem != null ? mMapOverviewFieldDetailsItem.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The output holds only the item's toString, or the text null, without BaseEvent's text.
        final StringBuffer sb = new StringBuffer("MapOverviewFieldDetailsEvent{");
        sb.append("mMapOverviewFieldDetailsItem=").append(mMapOverviewFieldDetailsItem);
        sb.append('}');
        return sb.toString();
    }
}
