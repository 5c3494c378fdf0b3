/*
 * Holds static location helpers for the map screens: a rounded distance in meters between two
 * coordinates, and a last known device position that is looked up only when fine-location
 * permission is granted.
 */
package com.wellatec.myjobs.jobdetail.mapview.util;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.common.util.AlertUtil;
import com.wellatec.myjobs.common.util.PermissionUtil;
import com.wellatec.myjobs.jobdetail.mapview.LocationApiClientHelper;
import com.wellatec.myjobs.jobdetail.mapview.exceptions.GoogleApiClientHasNotBeenConnectedException;
import com.wellatec.myjobs.jobdetail.mapview.exceptions.GoogleApiClientIsNullException;
import com.wellatec.myjobs.jobdetail.mapview.field.Coordinate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocationUtil {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private LocationUtil() {
        // private constructor for utility classes
    }

    /**
     * Get the distance between two coordinates.
     *
     * @param firstLocation  The first coordinate.
     * @param secondLocation The second coordinate.
     * @return The distance between both coordinates in meters.
     */
    public static int getDistanceInMetersBetweenCoordinates(@NonNull final Coordinate firstLocation,
            @NonNull final Coordinate secondLocation) {
        // Location.distanceBetween writes the distance into index 0 and fills the following slots
        // only when the array is longer, so one slot is enough here.
        float[] distance = new float[1];
        final double latitude1 = firstLocation.getLatitude();
        final double longitude1 = firstLocation.getLongitude();
        final double latitude2 = secondLocation.getLatitude();
        final double longitude2 = secondLocation.getLongitude();
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, distance);
        // Math.round on a float returns an int, rounding halves up; for example 1234.5 m gives
        // 1235 and 1234.4 m gives 1234.
        return Math.round(distance[0]);
    }

    /**
     * Returns null when permission is missing, because the dialog branch sets no position.
     * Exceptions from the location client are declared here and passed on to the caller unhandled.
     */
    public static Location getLastKnownPosition(Fragment fragment, LocationApiClientHelper locationClient)
            throws GoogleApiClientIsNullException, GoogleApiClientHasNotBeenConnectedException {
        Location lastKnownPosition = null;

        if (PermissionUtil.isFineLocationAccessGranted(fragment.getActivity())) {
            LOG.trace("the fine location access permission is already granted");
            lastKnownPosition =
                    locationClient.getLastKnownLocation(fragment.getActivity());

        } else {
            LOG.trace("the fine location access permission is" +
                    " not granted, alert dialog will be show");

            // The permission alert is raised from the given fragment, and the method still returns
            // null afterwards, so callers must handle a null position.
            AlertUtil.showMissingLocationPermissionAlertDialog(fragment);
        }

        return lastKnownPosition;
    }
}
