/*
 * Builds a driving route URI on the Google Maps directions URL from a device location and a
 * Coordinate, and starts an ACTION_VIEW intent for it.
 */
package com.wellatec.myjobs.jobdetail.mapview.util;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.wellatec.myjobs.jobdetail.mapview.field.Coordinate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers that hand map tasks to other apps through intents.
 */
public final class IntentUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private static final String GOOGLE_MAPS_DIRECTIONS_URL = "https://www.google.com/maps/dir/?api=1";

    private IntentUtil() {
        // private constructor for utility classes
    }

    /**
     * Opens the route from the given start position to the destination in a maps app (or the
     * browser), for driving.
     *
     * @param start       the device's position the route starts at
     * @param destination the coordinate the route leads to
     * @param activity    the activity that starts the maps app
     */
    public static void openGoogleMapsWithRoute(Location start, Coordinate destination, FragmentActivity activity) {
        // Origin and destination are written as latitude,longitude text: for example 48.1 and 11.5
        // give origin=48.1,11.5, with the comma URL-encoded by the builder.
        Uri routeUri = Uri.parse(GOOGLE_MAPS_DIRECTIONS_URL).buildUpon()
                .appendQueryParameter("origin", start.getLatitude() + "," + start.getLongitude())
                .appendQueryParameter("destination", destination.getLatitude() + "," + destination.getLongitude())
                .appendQueryParameter("travelmode", "driving")
                .build();
        LOG.debug("Opening route " + routeUri);
        // Any app that handles this https link can answer it, such as a maps app or a browser.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, routeUri));
    }
}
