/*
 * Immutable holder passed to the map overview: the field boundary locations, a separately stored
 * location count, and optional machine markers.
 */
package com.wellatec.myjobs.jobdetail.mapview;

import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.mapview.field.Location;
import com.wellatec.myjobs.jobdetail.mapview.field.MachineLocationMarker;

import java.util.List;

public class MapOverviewItem extends UiItemBase {

    private List<Location> mLocationList;
    private int mLocationCount;
    private List<MachineLocationMarker> mMachineLocationMarkers;

    public MapOverviewItem(final List<Location> locationList, final int locationCount) {
        mLocationList = locationList;
        // The count is stored as given and is not checked against the list size.
        mLocationCount = locationCount;
    }

    public MapOverviewItem(final List<Location> locationList, final int locationCount, List<MachineLocationMarker> machineLocationMarkerList) {
        this(locationList, locationCount);
        // With the two-argument constructor the marker list stays null, so callers of its getter
        // must handle null.
        mMachineLocationMarkers = machineLocationMarkerList;
    }

    public List<Location> getLocationList() {
        // Returns the stored list reference, so changes made through it show in this item.
        return mLocationList;
    }

    public int getLocationCount() {
        return mLocationCount;
    }

    public List<MachineLocationMarker> getMachineLocationMarkerList() {
        return mMachineLocationMarkers;
    }
}
