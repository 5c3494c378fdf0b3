/*
 * Walks from the job's map tab to the field's destination list, then checks the route intent
 * handed out when a row is tapped. The first row tap comes while the host has no position for the
 * device, and it must start no activity. Once a position is simulated on the host's
 * LocationManager, the same tap must start a view intent. That intent's origin is the device's
 * position and its destination is the field.
 */
package com.wellatec.myjobs.jobdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.wellatec.myjobs.JobsAppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.ui.JobDetailSegmentedFragment;
import com.wellatec.myjobs.jobdetail.mapview.destination.ui.FieldDestinationListFragment;
import com.wellatec.myjobs.jobdetail.mapview.ui.GoogleMapOverview;
import com.wellatec.stubs.host.Screen;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A tap on the details of a field on the job's map opens the destinations; a destination hands the
 * route from the device's position to the field to a maps app, and without a known position it
 * hands nothing. The device's position is set on the host, whose LocationManager the location
 * client (Play services' stand-in) reads.
 */
public class FieldNavigationTest extends JobsAppTestBase {

    /**
     * Lies inside the field's rectangle of corners that MapOverviewTest asserts, 49.008 to 49.012
     * north and 8.402 to 8.406 east.
     */
    private static final LatLng NORTH_FIELD_INSIDE = new LatLng(49.0105, 8.4045);

    @Test
    public void destinationHandsTheRouteToTheFieldToAMapsApp() throws Exception {
        openJob("Spring planting");
        // Segment 1 is the map tab; this reuses MapOverviewTest's helper, which selects the tab
        // and idles.
        MapOverviewTest.selectSegment(find(JobDetailSegmentedFragment.class), 1);
        final GoogleMapOverview mapView = await(() -> mActivity.findViewById(R.id.fragment_map_overview_map_view));
        final GoogleMap map = awaitMap(mapView);
        // The first tap on the field puts its details on the map, which raises the marker count
        // from the machine's one to two.
        tapMap(mapView, map, NORTH_FIELD_INSIDE, 0);
        await(() -> map.getMarkers().size() == 2);
        // A second tap on the field, now that its details are shown, opens the destination list;
        // it must come after the await above.
        tapMap(mapView, map, NORTH_FIELD_INSIDE, 20);
        final FieldDestinationListFragment destinations = awaitListScreen(FieldDestinationListFragment.class);
        final RecyclerView list = filledList(destinations.getView());
        assertEquals(Arrays.asList("North Field"), rows(list));
        assertFalse(Screen.shows(text(R.string.jdm_alert_generic_error)));

        // where the device is, is not known yet: nothing to hand over
        tapRow(list, "North Field");
        // No position is known yet, so the tap starts nothing and there is no next started
        // activity.
        assertNull(shadowOf(mActivity).getNextStartedActivity());

        final Location device = new Location("gps");
        device.setLatitude(49.0);
        device.setLongitude(8.39);
        // Setting the position on the host's LocationManager is what the app's location client
        // reads.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(device);
        // Idling delivers the simulated position before the row is tapped again.
        idle();
        tapRow(list, "North Field");
        final Intent route = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        final Uri uri = route.getData();
        // The origin is the device's position written with Double's text form, which is why 49.0
        // keeps its ".0".
        assertEquals("49.0,8.39", uri.getQueryParameter("origin"));
        final String[] destination = uri.getQueryParameter("destination").split(",");
        // These are the midpoints of the field's corners, (49.008 + 49.012) / 2 and (8.402 +
        // 8.406) / 2; the tolerance allows for rounding in the text form.
        assertEquals(49.01, Double.parseDouble(destination[0]), 1e-9);
        assertEquals(8.404, Double.parseDouble(destination[1]), 1e-9);
    }
}
