package com.wellatec.myjobs.jobdetail.mapview;

import android.graphics.Point;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.jobdetail.mapview.field.Coordinate;
import com.wellatec.myjobs.jobdetail.mapview.uimodel.MapMachineDetails;

/**
 * Listener which has to be implemented from the passed map container to receive the used markerId
 * and handle it in the passed map container.
 *
 */
@SuppressWarnings("unused")
public interface MapOverviewListener {

    /**
     * Callback method which is called if the user has clicked on a field boundary.
     *
     * @param id         The id of the clicked boundary.
     * @param coordinate The coordinate where the user has clicked on the map.
     */
    void onBoundaryClicked(String id, Coordinate coordinate);

    /**
     * Callback method which is called if the user has clicked on a marker.
     *
     * @param markerId The id associated with this marker.
     * @param coordinate The coordinate of the marker.
     * @param markerView View that is hosted by this marker.
     * @param markerViewPosition Position where the marker view must be displayed.
     */
    void onMarkerClicked(String markerId, Coordinate coordinate, final View markerView, final Point markerViewPosition);

    /**
     * Called when the map has been set up and is ready for use.
     */
    void onMapReady();

    /**
     * Called when camera movement on the map has stopped.
     */
    void onCameraMovementEnded();

    /**
     * Callback method to hide details which are displayed for a selected item on the map.
     */
    void hideMapDetail();

    /**
     * Called to display the last seen time of a selected machine.
     *
     * @param time Last seen time.
     */
    void updateLastSeenTime(@NonNull String time);

    /**
     * Called when details about a machine should be shown.
     *
     * @param machineDetails The details of the machine.
     */
    void showMachineDetails(@NonNull MapMachineDetails machineDetails);

}
