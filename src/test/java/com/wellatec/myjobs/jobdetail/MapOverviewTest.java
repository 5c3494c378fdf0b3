/*
 * Opens the map tab of "Spring planting" and checks what the map draws: the field's polygon and
 * the machine's marker. It then taps inside the field and beside it to show and remove the field's
 * details. selectSegment is package-visible and static, so other tests in this package can switch
 * tabs the same way.
 */
package com.wellatec.myjobs.jobdetail;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.wellatec.myjobs.JobsAppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.ui.JobDetailSegmentedFragment;
import com.wellatec.myjobs.jobdetail.mapview.ui.GoogleMapOverview;

import java.util.Arrays;

import org.junit.Test;

/**
 * The map tab shows the job's field and the position of its machine; a tap on the field shows its
 * details on the map, a tap beside it takes them off.
 */
public class MapOverviewTest extends JobsAppTestBase {

    /**
     * A point inside the field's asserted corners, used as the tap target.
     */
    private static final LatLng NORTH_FIELD_INSIDE = new LatLng(49.0105, 8.4045);

    @Test
    public void mapShowsTheFieldAndTheMachineAndTheFieldsDetails() throws Exception {
        openJob("Spring planting");
        selectSegment(find(JobDetailSegmentedFragment.class), 1);
        final GoogleMapOverview mapView = await(() -> mActivity.findViewById(R.id.fragment_map_overview_map_view));
        final GoogleMap map = awaitMap(mapView);
        // The polygon's points are rounded to six decimals before comparing, because the map
        // returns them with floating point noise; the first corner repeats at the end to close the
        // ring.
        assertEquals(Arrays.asList(new LatLng(49.012, 8.402), new LatLng(49.012, 8.406), new LatLng(49.008, 8.406),
                new LatLng(49.008, 8.402), new LatLng(49.012, 8.402)), rounded(map.getPolygons().get(0).getPoints()));
        // Before any tap, the only marker is the machine's.
        assertEquals(1, map.getMarkers().size());
        // The machine's position is compared exactly, with no rounding.
        assertEquals(new LatLng(49.01, 8.4), map.getMarkers().get(0).getPosition());

        tapMap(mapView, map, NORTH_FIELD_INSIDE, 0);
        // The field's details add a second marker.
        await(() -> map.getMarkers().size() == 2);
        // a tap beside the field takes its details off the map
        tapMap(mapView, map, map.getProjection().fromScreenLocation(new android.graphics.Point(10, 10)), 0);
        // The details are gone right after the tap returns, with no await.
        assertEquals(1, map.getMarkers().size());
    }

    @Test
    public void mapOfTheUsersOwnJobShowsItsStatusButtons() throws Exception {
        openJob("Spring planting");
        selectSegment(find(JobDetailSegmentedFragment.class), 1);
        // The map tab has its own bottom button layout, which is awaited because the tab's view is
        // created after the tab is selected.
        final View buttons = await(() -> mActivity.findViewById(R.id.fragment_map_overview_bottom_button_layout));
        assertEquals(View.VISIBLE, buttons.getVisibility());
        // For the user's own open job, it offers the same "Start" as the detail.
        assertEquals("Start", texts(buttons));
    }

    /**
     * Selects the tab at the index and idles, so the segment's fragment is created before the
     * caller looks for its views.
     */
    static void selectSegment(JobDetailSegmentedFragment segmented, int index) {
        final TabLayout tabs = segmented.getView().findViewById(R.id.fragment_detail_segmented_tab_layout);
        tabs.getTabAt(index).select();
        idle();
    }

    private static java.util.List<LatLng> rounded(java.util.List<LatLng> points) {
        final java.util.List<LatLng> rounded = new java.util.ArrayList<>();
        for (LatLng point : points) {
            // Rounds each coordinate to six decimals, for example 49.0120000003 becomes 49.012.
            rounded.add(new LatLng(Math.round(point.latitude * 1e6) / 1e6, Math.round(point.longitude * 1e6) / 1e6));
        }
        return rounded;
    }
}
