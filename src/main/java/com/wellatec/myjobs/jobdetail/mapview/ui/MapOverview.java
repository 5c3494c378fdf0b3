package com.wellatec.myjobs.jobdetail.mapview.ui;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;

import com.wellatec.myjobs.jobdetail.mapview.MapOverviewAnimationListener;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewListener;
import com.wellatec.myjobs.jobdetail.mapview.field.Coordinate;
import com.wellatec.myjobs.jobdetail.mapview.field.MachineLocationMarker;

import java.util.List;

/**
 * Holds several abstract methods, where the implementation is specific to
 * the used map library.
 */
public interface MapOverview {

    /**
     * Method to initialize the map fragment.
     */
    void loadMap();

    /**
     * After implementing the MapOverview interface, implement this method to set the MapOverviewListener
     *
     * @param l MapOverviewListener
     */
    void setListener(MapOverviewListener l);

    /**
     * Sets polygon stroke color
     *
     * @param color the polygon stroke color
     */
    void setPolygonStrokeColor(@ColorInt int color);

    /**
     * Sets polygon fill color
     *
     * @param color the polygon fill color
     */
    void setPolygonFillColor(@ColorInt int color);

    /**
     * Method should be used to asynchronously move camera to given coordinates on map.
     *
     * @param deltaX x-difference the amount to move the camera in horizontal pixels
     * @param deltaY y-difference the amount to move the camera in vertical pixels
     */
    void moveCameraByPixels(float deltaX, float deltaY, boolean animated, MapOverviewAnimationListener listener);

    /**
     * Method should be used to asynchronously draw boundaries on map.
     *
     * @param locations list of all boundaries which should be drawn on map.
     */
    void drawBoundariesOnMap(List<com.wellatec.myjobs.jobdetail.mapview.field.Location> locations);

    /**
     * Sets map padding for the top and bottom edge
     *
     * @param padding value for padding
     */
    void setMapEdgePadding(int padding);

    /**
     * Sets padding for the bottom
     *
     * @param bottomPadding the padding to add to the bottom
     */
    void setMapBottomPadding(int bottomPadding);

    /**
     * After implementing the MapOverview interface, implement this method in order
     * to center a specific point on the map. The location contains information about the point.
     *
     * @param location point on the map
     * @param animated      if true the animation is shown, otherwise not.
     */
    void centerPositionOnMap(Location location, boolean animated);

    /**
     * Method should be used to asynchronously show map segment including boundaries and machine markers on map.
     *
     * @param locations list of all boundaries which should be drawn on map.
     * @param machineLocationMarkers list of all machine location markers which should be drawn on map.
     * @param animated      if true the animation is shown, otherwise not.
     */
    void showMapSegmentIncludingBoundaries(List<com.wellatec.myjobs.jobdetail.mapview.field.Location> locations, List<MachineLocationMarker> machineLocationMarkers, boolean animated);

    /**
     * After implementing the MapOverview interface, implement this method
     * for the right behavior when the device's user presses home button
     * and such.
     */
    void onStart();

    /**
     * After implementing the MapOverview interface, implement this method
     * for the right behavior when the device's user presses home button and
     * such.
     */
    void onStop();

    /**
     * Android life cycle method. For loading the saved instance
     * of the map. Should be used when the devices orientation changed.
     *
     * @param savedInstanceState current Android instance state
     */
    void onCreate(Bundle savedInstanceState);

    /**
     * Android life cycle method. Frees up system resources, all
     * related views related to the map will be removed.
     */
    void onDestroy();

    /**
     * Android life cycle method. Saves the instance of the map.
     * Should be used when the device's orientation is changing.
     *
     * @param outState the current map instance
     */
    void onSaveInstanceState(Bundle outState);

    /**
     * Android life cycle method. Map process will be paused.
     */
    void onPause();

    /**
     * Android life cycle method. Map process will be resumed.
     */
    void onResume();

    /**
     * Android life cycle method. Called when the system is running low on memory.
     */
    void onLowMemory();

    /**
     * Interface method for map marker view replacement.
     * Should be used, if a map marker view has to be replaced for a given partner.
     *
     * @param fieldId    the id of the partner field
     * @param markerView the view of the partner field marker
     * @param coordinate where the marker should be showed on map
     */
    void showMapMarkerForField(String fieldId, View markerView, Coordinate coordinate);

    /**
     * Interface method for map marker view replacement.
     * Should be used if an added map marker have to be removed.
     *
     * @param fieldId    the id of the partner field
     */
    void hideMapMarkerForField(String fieldId);

    /**
     * Interface method for map marker view replacement.
     * Should be used if a map marker is shown or not.
     *
     * @param fieldId    the id of the partner field
     */
    boolean isMapMarkerShownForField(String fieldId);

    /**
     * Interface method for machine marker view replacement.
     * Should be used if a machine marker is shown or not.
     *
     * @param machineLocationMarkers    list of machine location marker objects
     */
    void showMachineLocationMarker(List<MachineLocationMarker> machineLocationMarkers);

    /**
     * Get current camera position.
     */
    Coordinate getCurrentCameraPosition();
}
