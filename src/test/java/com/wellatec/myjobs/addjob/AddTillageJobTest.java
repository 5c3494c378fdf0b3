/*
 * Drives the add-job flow through the UI for a tillage job and then checks the JSON the server
 * received. It fills the tillage section (type, then depth) from the field-selection screen and
 * goes back to the overview. It then fills the single equipment row with a machine and an
 * implement and saves. The steps must run in this order because each home press returns to the
 * screen that opened the current one. The server copy is found through the ident of the job
 * created last on the device.
 */
package com.wellatec.myjobs.addjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.myjobs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A tillage job: the overview's tillage section takes the tillage type and its depth, the equipment
 * section a machine and an implement for the operator; all of it is uploaded with the job.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTillageJobTest extends AddJobTestBase {

    @Test
    public void tillageTypeDepthMachineAndImplementAreUploaded() throws Exception {
        startNewJob("Tillage", "Miller Farms");

        clickRow(overviewRows(), "Tillage");
        // The floating action button opens the list of tillage types; picking one returns to the
        // same fragment, which now shows the depth form.
        awaitFragment("FieldSelectionFragment").getView()
                .findViewById(R.id.fragment_field_selection_floating_action_button).performClick();
        clickRow(selectionRows(), "Primary tillage");
        final View tillage = awaitFragment("FieldSelectionFragment").getView();
        // The message argument is the whole screen text, so a failure shows what was actually
        // displayed.
        assertTrue(text(tillage), text(tillage).contains("[Primary tillage][Depth][cm]"));
        ((EditText) tillage.findViewById(R.id.form_element_unit_value_edit_text)).setText("12");
        // Runs pending main-looper work so the entered depth is handled before the home press
        // leaves the screen.
        idle();
        clickMenuItem(android.R.id.home);

        clickRow(overviewRows(), "Equipment and people");
        // The middle cell of the row picks the machine and the bottom cell the implement; the
        // operator is already filled in before any choice is made.
        equipmentRow().findViewById(R.id.job_detail_right_text_middle).performClick();
        clickRow(selectionRows(), "8R 410");
        equipmentRow().findViewById(R.id.job_detail_right_text_bottom).performClick();
        clickRow(selectionRows(), "1775NT Planter");
        clickMenuItem(android.R.id.home);
        // This home press returns to the equipment screen read here; the next one returns to the
        // overview.
        assertEquals("[Operator][Anna Farmer][Machine][8R 410][Implements][1775NT Planter]", text(equipmentRow()));
        clickMenuItem(android.R.id.home);

        assertTrue(text(awaitRow(overviewRows(), "Tillage")).contains("[Primary tillage]"));
        assertTrue(text(awaitRow(overviewRows(), "Equipment")).contains("[Anna Farmer, 8R 410, 1775NT Planter]"));
        clickMenuItem(R.id.menu_save);

        awaitRow(jobList(), "Tillage: Primary tillage");
        // The local ident ties the saved job to the copy the server received, which awaitServerJob
        // waits for.
        final JsonObject workPlan = awaitServerJob(new JobDao().findLastCreated().getIdent())
                .getAsJsonObject("workPlan");
        // Only the first operation is checked; the depth is uploaded with value and unit as
        // separate fields, "12" as text and "cm".
        final JsonObject operation = workPlan.getAsJsonArray("operations").get(0).getAsJsonObject();
        assertEquals("TillageOperation", operation.get("type").getAsString());
        assertTrue(link(operation, "tillageType").endsWith("/tillageTypes/TT-1"));
        assertEquals("12", operation.getAsJsonObject("depth").get("valueAsString").getAsString());
        assertEquals("cm", operation.getAsJsonObject("depth").get("unit").getAsString());
        final JsonArray workAssignments = workPlan.getAsJsonArray("workAssignments");
        assertEquals(1, workAssignments.size());
        final JsonObject assignment = workAssignments.get(0).getAsJsonObject();
        assertTrue(link(assignment, "machine").endsWith("/machines/5001"));
        assertTrue(link(assignment, "implement").endsWith("/implements/6001"));
        assertTrue(link(assignment, "operator").endsWith("/users/anna.farmer"));
    }

    /**
     * Looked up again on every call rather than kept, so it always reads the equipment fragment
     * shown at that moment; the row is found by its operator label.
     */
    private View equipmentRow() throws Exception {
        final RecyclerView list = awaitFragment("DetailSubViewEquipmentAndPeopleFragment").getView()
                .findViewById(R.id.detail_sub_view_recycler_view);
        return awaitRow(list, "Operator");
    }
}
