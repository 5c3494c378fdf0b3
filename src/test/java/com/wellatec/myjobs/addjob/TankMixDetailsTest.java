/*
 * Checks through the UI that a tank mix's details screen shows its carrier and components, and
 * that saving there selects the mix. It then checks that the selection carries into the product
 * section, the overview and the uploaded job. An EventBus subscriber is registered only around the
 * save click to collect exceptions thrown by other subscribers while the choice is handled. The
 * order matters: details, save, back to the product section, back to the overview, save the job,
 * then the server check.
 */
package com.wellatec.myjobs.addjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.myjobs.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tank-mix info of an application job's product list opens the tank-mix details (carrier,
 * rates, note, components with company and rate); saving there chooses the tank mix, which then
 * fills the job's product section with its solution rate and is uploaded with the job.
 */
@RunWith(RobolectricTestRunner.class)
public class TankMixDetailsTest extends AddJobTestBase {

    @Test
    public void tankMixDetailsShowComponentsAndChoosingFillsTheProductSection() throws Exception {
        startNewJob("Application", "Miller Farms");

        clickRow(overviewRows(), "Application");
        awaitFragment("FieldSelectionFragment").getView()
                .findViewById(R.id.fragment_field_selection_floating_action_button).performClick();
        // The row's right-hand top text opens the tank mix's details instead of selecting the row
        // itself.
        awaitRow(selectionRows(), "Spring mix").findViewById(R.id.row_selection_list_field_right_text_top)
                .performClick();

        final Fragment details = awaitFragment("TankMixDetailsFragment");
        final RecyclerView components = details.getView()
                .findViewById(R.id.fragment_tank_mix_product_company_name_list_recycler_view);
        // Waiting for a component row first makes sure the list is filled before the screen text
        // is read.
        awaitRow(components, "Herbicide Max");
        final String shown = text(details.getView());
        // The numbers add up: 195.0 l/ha of carrier plus the 3.0 and 2.0 l/ha of the two
        // components make the 200.0 l/ha total shown first.
        assertTrue(shown, shown.contains("[200.0 l/ha][Carrier][Water][195.0 l/ha][Note][Mix in this order.]"));
        final List<String> componentRows = rows(components);
        assertEquals(2, componentRows.size());
        assertTrue(componentRows.get(0), componentRows.get(0).contains("[Herbicide Max][Company][AgroChem]"
                + "[Application rate][3.0 l/ha]"));
        assertTrue(componentRows.get(1), componentRows.get(1).contains("[Fungicide Pro]"));
        assertTrue(componentRows.get(1), componentRows.get(1).contains("[2.0 l/ha]"));
        // Save is enabled before anything is edited, since choosing the shown mix needs no change.
        assertTrue(toolbarMenuItem(R.id.menu_save).isEnabled());
        // the choice reloads the product list it came from, and no list closed before (job type,
        // client) fails on it
        final SubscriberFailures failures = new SubscriberFailures();
        // Unregistered right after the click, so events later in the test cannot add failures.
        EventBus.getDefault().register(failures);
        clickMenuItem(R.id.menu_save);
        EventBus.getDefault().unregister(failures);
        // The collected throwables are the message, so a failure names the subscriber's exception.
        assertTrue(failures.mEvents.toString(), failures.mEvents.isEmpty());

        final String chosen = text(awaitRow(selectionRows(), "Spring mix"));
        // "[x]" at the start of the row text is the checked marker of the chosen entry.
        assertTrue(chosen, chosen.startsWith("[x]"));
        clickMenuItem(android.R.id.home);
        final String productSection = text(awaitFragment("FieldSelectionFragment").getView());
        assertTrue(productSection, productSection.contains("[Spring mix][Tank mix]"));
        // The product section shows the solution rate split into a value cell and a unit cell.
        assertTrue(productSection, productSection.contains("[200.0][l/ha]"));
        clickMenuItem(android.R.id.home);
        assertTrue(text(awaitRow(overviewRows(), "Application")).contains("[Spring mix]"));
        clickMenuItem(R.id.menu_save);

        awaitFragment("JobListFragment");
        final JsonObject uploaded = awaitServerJob(new JobDao().findLastCreated().getIdent());
        final JsonObject application = uploaded.getAsJsonObject("workPlan").getAsJsonArray("operations")
                .get(0).getAsJsonObject();
        final JsonObject assignment = application.getAsJsonArray("tankMixAssignments").get(0).getAsJsonObject();
        assertTrue(link(assignment, "tankMix").endsWith("/tankMixes/TM-1"));
        // Compared as a number with zero delta, so the uploaded text may be "200.0" or "200".
        assertEquals(200.0, assignment.getAsJsonObject("rate").get("valueAsString").getAsDouble(), 0.0);
        // The uploaded unit is a code, not the "l/ha" label shown in the UI.
        assertEquals("l1ha-1", assignment.getAsJsonObject("rate").get("unit").getAsString());
    }

    /** Collects what EventBus reports when a subscriber throws. */
    public static final class SubscriberFailures {
        /**
         * A copy-on-write list lets EventBus add from whatever thread it delivers on while the
         * test thread reads the list.
         */
        final List<Throwable> mEvents = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onSubscriberException(SubscriberExceptionEvent event) {
            // Only the throwable is kept; the rest of the event is dropped.
            mEvents.add(event.throwable);
        }
    }
}
