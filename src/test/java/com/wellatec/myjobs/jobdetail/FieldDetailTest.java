/*
 * Opens a job's detail, goes to its fields list and then to one field, and checks all the field's
 * labelled values as one joined text. It then switches the detail's segmented control to the map
 * and checks that the field's boundary is drawn. The segment helper is the one from
 * MapOverviewTest. The map is read only after awaitMap returns it from the map view.
 */
package com.wellatec.myjobs.jobdetail;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.GoogleMap;
import com.wellatec.myjobs.JobsAppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.ui.JobDetailSegmentedFragment;
import com.wellatec.myjobs.jobdetail.mapview.ui.MapOverviewFieldFragment;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.ui.FieldDetailViewFragment;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.DetailSubViewFieldFragment;
import com.wellatec.myjobs.jobdetail.ui.DetailOverViewFragment;

import org.junit.Test;

/**
 * A field of the job shows its name, client and size with the seeding product's rate on it, and
 * its own map with its boundary.
 */
public class FieldDetailTest extends JobsAppTestBase {

    @Test
    public void fieldDetailShowsTheRatesAndTheFieldsMap() throws Exception {
        final DetailOverViewFragment detail = openJob("Spring planting");
        tapRow(filledList(detail.getView()), "Fields");
        tapRow(filledList(awaitListScreen(DetailSubViewFieldFragment.class).getView()), "North Field");
        final FieldDetailViewFragment field = awaitListScreen(FieldDetailViewFragment.class);
        // The expected string joins every text of the field screen with " | " in screen order, so
        // a missing, extra or reordered cell fails the whole comparison.
        assertEquals("Name | North Field | Client | Miller Farms | Size | 12.5 ha | Seeding rates | Rate per product"
                + " | Corn Hybrid 4321 | Rate | 80000 seeds/ha", texts(field.getView()));

        // The segmented fragment is the field detail's parent, and segment 1 is the map.
        MapOverviewTest.selectSegment((JobDetailSegmentedFragment) field.getParentFragment(), 1);
        await(() -> find(MapOverviewFieldFragment.class));
        final GoogleMap map = awaitMap(await(() -> mActivity.findViewById(R.id.fragment_map_overview_map_view)));
        // Exactly one polygon: the boundary of this one field.
        assertEquals(1, map.getPolygons().size());
    }

}
