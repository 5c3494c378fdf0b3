/*
 * Event holding one map overview item, which may be null. Equality and hash code are defined by
 * that item alone through its own equals and hashCode.
 */
package com.wellatec.myjobs.common.events.provider.mapoverview;

import com.wellatec.myjobs.common.events.base.BaseEvent;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewItem;

public class MapOverviewUpdateEvent extends BaseEvent {

    private MapOverviewItem mMapOverviewItem;

    public MapOverviewUpdateEvent(MapOverviewItem mapOverviewItem) {
        mMapOverviewItem = mapOverviewItem;
    }

    public MapOverviewItem getMapOverviewItem() {
        return mMapOverviewItem;
    }

    public void setMapOverviewItem(MapOverviewItem mapOverviewItem) {
        mMapOverviewItem = mapOverviewItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        MapOverviewUpdateEvent that = (MapOverviewUpdateEvent) o;

        // Both items null counts as equal; a null on only one side does not.
        return !(mMapOverviewItem != null ? !mMapOverviewItem.equals(that.mMapOverviewItem) : that.mMapOverviewItem != null);

    }

    @Override
    public int hashCode() {
        // A null item hashes to 0, consistent with equals.
        return mMapOverviewItem != null ? mMapOverviewItem.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Ends with BaseEvent's toString text after the closing brace, unlike the field events in
        // this package.
        return "MapOverviewUpdateEvent{" +
                "mMapOverviewItem=" + mMapOverviewItem +
                "} " + super.toString();
    }
}
