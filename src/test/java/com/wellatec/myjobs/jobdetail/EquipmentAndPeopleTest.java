/*
 * Drives the equipment-and-people screen of a new job. It starts a job with a client and a crop
 * type and opens the equipment screen. There it adds a second assignment, fills its three cells
 * through selection lists and removes the first assignment. It then saves and checks the server
 * copy. The list and fragment are looked up again by class name on every use, so each step reads
 * the fragment shown at that moment. find walks the activity's fragments and their children
 * depth-first and returns only resumed ones; chooseInRow uses it to tell whether a selection list
 * is still open.
 */
package com.wellatec.myjobs.jobdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.AddJobTestBase;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.DetailSubViewEquipmentAndPeopleFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The equipment and people of a job being added: the user's own assignment is there at first;
 * another one is added, its operator, machine and implements are chosen, the first one is removed,
 * and the saved job reaches the server with the one assignment.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentAndPeopleTest extends AddJobTestBase {

    @Test
    public void assignmentsAreAddedFilledAndRemoved() throws Exception {
        awaitFragment("JobListFragment").getView().findViewById(R.id.jd_floating_action_button).performClick();
        choose(initialRows(), "Client", "Schmidt GbR");
        // Waiting for the chosen value to show confirms the selection list has returned before the
        // next row is tapped.
        awaitRow(initialRows(), "Schmidt GbR");
        choose(initialRows(), "Crop type", "Corn wet");
        awaitRow(initialRows(), "Corn wet");
        // Next leaves the initial questions for the job overview.
        clickMenuItem(R.id.menu_show_next);
        clickRow(overviewRows(), "Equipment and people");

        final DetailSubViewEquipmentAndPeopleFragment people =
                (DetailSubViewEquipmentAndPeopleFragment) awaitFragment("DetailSubViewEquipmentAndPeopleFragment");
        // A new job starts with one assignment: its operator is filled in, and its machine and
        // implements show "---".
        assertEquals(Arrays.asList("[Operator][Anna Farmer][Machine][---][Implements][---]"), rows(list()));

        people.getView().findViewById(R.id.jd_floating_action_button).performClick();
        // Lets the add button's work finish so the new row is bound before the rows are counted.
        idle();
        assertEquals(2, rows(list()).size());
        // Position 1 is the added assignment; the top, middle and bottom cells are operator,
        // machine and implements, as the row text shows.
        chooseInRow(1, R.id.job_detail_right_text_top, "Ben Driver");
        chooseInRow(1, R.id.job_detail_right_text_middle, "S780");
        chooseInRow(1, R.id.job_detail_right_text_bottom, "R4045 Sprayer");
        waitFor("the second assignment filled", () -> rows(list()).get(1)
                .equals("[Operator][Ben Driver][Machine][S780][Implements][R4045 Sprayer]"));

        // the swipe's end removes the row
        ((DetailSubViewEquipmentAndPeopleFragment) awaitFragment("DetailSubViewEquipmentAndPeopleFragment"))
                .removeItemAtPosition(0);
        waitFor("one assignment left", () -> rows(list()).equals(
                Arrays.asList("[Operator][Ben Driver][Machine][S780][Implements][R4045 Sprayer]")));

        clickMenuItem(android.R.id.home);
        // Home leaves the equipment screen for the overview, where save stores the job.
        clickMenuItem(R.id.menu_save);
        awaitFragment("JobListFragment");
        final JsonObject uploaded = awaitServerJob(new JobDao().findLastCreated().getIdent());
        final JsonArray assignments = uploaded.getAsJsonObject("workPlan").getAsJsonArray("workAssignments");
        assertEquals(1, assignments.size());
        final JsonObject assignment = assignments.get(0).getAsJsonObject();
        // Each link is passed as the message, so a failure shows the uploaded link.
        assertTrue(link(assignment, "operator"), link(assignment, "operator").endsWith("/users/ben.driver"));
        assertTrue(link(assignment, "machine"), link(assignment, "machine").endsWith("/machines/5002"));
        assertTrue(link(assignment, "implement"), link(assignment, "implement").endsWith("/implements/6002"));
    }

    private RecyclerView list() {
        return awaitFragment("DetailSubViewEquipmentAndPeopleFragment").getView()
                .findViewById(R.id.detail_sub_view_recycler_view);
    }

    /** Opens the row's selection list and picks an entry. */
    private void choose(RecyclerView list, String row, String entry) {
        clickRow(list, row);
        clickRow(selectionRows(), entry);
    }

    /** Taps the cell of the assignment at the position, picks the entry and goes back. */
    private void chooseInRow(int position, int cellId, String entry) {
        // Called only so the list is read before a view holder is looked up;
        // findViewHolderForAdapterPosition returns null for a position that has no bound holder.
        rows(list());
        final View cell = list().findViewHolderForAdapterPosition(position).itemView.findViewById(cellId);
        cell.performClick();
        // Lets the click open the selection list before it is searched.
        idle();
        clickRow(selectionRows(), entry);
        // After a pick the selection list may have closed or may still be open. Home is pressed
        // only while the list is still resumed, because pressing it otherwise would leave the
        // equipment screen too.
        if (find("AddJobSelectionListFragment") != null) {
            clickMenuItem(android.R.id.home);
        }
        // Ends on the equipment screen, so the next call starts from there.
        awaitFragment("DetailSubViewEquipmentAndPeopleFragment");
    }

    /**
     * Returns the first match in the activity manager's order of top-level fragments, or null when
     * no matching fragment is resumed.
     */
    private androidx.fragment.app.Fragment find(String simpleClassName) {
        for (androidx.fragment.app.Fragment fragment : mActivity.getSupportFragmentManager().getFragments()) {
            final androidx.fragment.app.Fragment found = find(fragment, simpleClassName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static androidx.fragment.app.Fragment find(androidx.fragment.app.Fragment fragment, String simpleClassName) {
        // A match that is not resumed is skipped, but its children are still searched.
        if (fragment.getClass().getSimpleName().equals(simpleClassName) && fragment.isResumed()) {
            return fragment;
        }
        for (androidx.fragment.app.Fragment child : fragment.getChildFragmentManager().getFragments()) {
            final androidx.fragment.app.Fragment found = find(child, simpleClassName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
