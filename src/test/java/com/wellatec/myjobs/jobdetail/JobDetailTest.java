/*
 * Opens the "Spring planting" job and checks the text and icons of the detail's header, bottom
 * buttons and item rows. It then opens two items' sub-lists and checks their text. openItem
 * returns to the detail after each sub-list, so it can be called again in any order.
 */
package com.wellatec.myjobs.jobdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.wellatec.myjobs.JobsAppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.DetailSubViewListFragment;
import com.wellatec.myjobs.jobdetail.ui.DetailOverViewFragment;

import java.util.Arrays;

import org.junit.Test;

/**
 * A tap on a job opens its detail: the header with task and product, client, date, area and the
 * status, the items with fields, equipment and people, the seeding product, instructions, notes and
 * the work report's questions, and each item's list (fields, machine and operator with implements,
 * seeding product with its rate).
 */
public class JobDetailTest extends JobsAppTestBase {

    @Test
    public void detailShowsTheJobAndItsLists() throws Exception {
        // openJob returns the detail fragment once the job has been tapped in the list.
        final DetailOverViewFragment detail = openJob("Spring planting");
        final View header = detail.getView().findViewById(R.id.detail_view_app_bar_layout);
        // The pipes are escaped because matches takes a regular expression; ".+" lets the date
        // take any value, since it is not fixed.
        assertTrue(texts(header), texts(header).matches(
                "Spring planting: Corn Hybrid 4321 \\| Miller Farms \\| Date \\| .+ \\| Fields \\| 12\\.5 ha"));
        final ImageView status = header.findViewById(R.id.detail_view_job_status_image_view);
        // The open-job icon shows that the job has not been started yet.
        assertEquals(R.drawable.ic_job_open, shadowOf(status.getDrawable()).getCreatedFromResId());
        // For an open job, the only status button is "Start".
        assertEquals("Start", texts(detail.getView().findViewById(R.id.detail_view_bottom_button_layout)));
        // Each row joins its title, its count and its entries; rows without entries show just
        // their title.
        assertEquals(Arrays.asList(
                "Fields | 1 | North Field",
                "Equipment and people | 1 | 8R 410, 1775NT Planter",
                "Seeding | 1 | Corn Hybrid 4321",
                "Additional instructions",
                "Notes | 1 | Anna Farmer: Seed bags are in the barn.",
                "Work report | Fuel used, Soil condition?"), rows(filledList(detail.getView())));

        // The equipment item's list shows the operator, the machine and its implements together.
        assertEquals("1 machine and operator | Operator | Anna Farmer | Machine | 8R 410"
                + " | Implements | 1775NT Planter", openItem(detail, "Equipment and people"));
        assertEquals("Product | Corn Hybrid 4321 | Rate | 80000 seeds/ha", openItem(detail, "Seeding"));
    }

    /** What the item's list shows, after which it goes back to the detail. */
    private String openItem(DetailOverViewFragment detail, String item) throws Exception {
        // It awaits the detail again, because after a back press the earlier detail fragment may
        // not be the one shown.
        tapRow(filledList(awaitListScreen(DetailOverViewFragment.class).getView()), item);
        // The whole sub-list's text is read once that list screen is resumed.
        final String shown = texts(awaitListScreen(DetailSubViewListFragment.class).getView());
        // The back press restores the detail, so the next openItem call starts from the same
        // place.
        mActivity.onBackPressed();
        return shown;
    }
}
