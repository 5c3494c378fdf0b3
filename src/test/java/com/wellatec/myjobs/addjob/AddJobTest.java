/*
 * Robolectric tests that drive the add-job flow through the UI and then check the saved job in
 * three places: the job list rows, the local store read through AddJobHelper and the job DAO, and
 * the server copy fetched by awaitServerJob. The first test fills the first screen and then opens
 * each overview row in turn. After every sub-screen it presses the home item, so the next
 * overviewRows call finds the overview again. The second test makes the field provider's
 * initialize fail, then checks that the provider still refuses a later query. Helpers such as
 * awaitFragment, clickRow and rows are inherited from AddJobTestBase.
 */
package com.wellatec.myjobs.addjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellatec.components.orgselection.api.session.SessionManager;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderInitializeException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderNotInitializedException;
import com.wellatec.myjobs.addjob.sectionlist.provider.SectionListFieldDataProviderDefaultImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Adding a job from the job list's add button: the first screen takes job type, client and crop;
 * the overview takes fields, variety, date and duration, a work-report question and instructions;
 * saving stores the job, uploads it and lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddJobTest extends AddJobTestBase {

    @Test
    public void savedJobIsStoredUploadedAndListed() throws Exception {
        // Starts the add-job flow from the job list's floating action button.
        jobListFragmentView().findViewById(R.id.jd_floating_action_button).performClick();
        RecyclerView initial = initialRows();
        // Before any pick, the first row must already show the job type Seeding; chosen values
        // appear inside brackets.
        assertTrue(rows(initial).get(0), rows(initial).get(0).contains("[Seeding]"));
        pick(initial, "Client", "Schmidt GbR");
        // The list is looked up again after each pick rather than reusing the earlier reference,
        // because pick navigates to a selection list and back.
        pick(initialRows(), "Crop type", "Corn wet");
        // Next must be enabled once job type, client and crop have values; clicking it opens the
        // overview.
        assertTrue(toolbarMenuItem(R.id.menu_show_next).isEnabled());
        clickMenuItem(R.id.menu_show_next);

        // fields
        clickRow(overviewRows(), "Fields");
        // On the field selection screen, the action button leads to the section list where a field
        // is chosen by name.
        awaitFragment("FieldSelectionFragment").getView()
                .findViewById(R.id.fragment_field_selection_floating_action_button).performClick();
        clickRow((RecyclerView) awaitFragment("SectionListFragment").getView()
                .findViewById(R.id.fragment_section_list_recycler_view), "North Field");
        // Two home presses are needed: the first goes from the section list back to field
        // selection, which is awaited so the second press lands there and returns to the overview.
        clickMenuItem(android.R.id.home);
        awaitFragment("FieldSelectionFragment");
        clickMenuItem(android.R.id.home);
        // variety
        clickRow(overviewRows(), "Seeding");
        // The variety row reuses the field selection screen, but its button opens a plain
        // selection list instead of the section list.
        awaitFragment("FieldSelectionFragment").getView()
                .findViewById(R.id.fragment_field_selection_floating_action_button).performClick();
        clickRow(selectionRows(), "Corn Hybrid 4321");
        clickMenuItem(android.R.id.home);
        awaitFragment("FieldSelectionFragment");
        clickMenuItem(android.R.id.home);
        // date and duration: 3 hours
        clickRow(overviewRows(), "Date and duration");
        // The unit spinner is set to index 0 and the looper drained before the value is typed;
        // with "3" this yields "3:00 h" in the overview and 3 * 3600 seconds stored below, so
        // index 0 is hours.
        final Fragment dateAndDuration = awaitFragment("DateAndDurationAddJobFragment");
        ((Spinner) dateAndDuration.getView().findViewById(R.id.fragment_add_job_date_duration_unit_spinner))
                .setSelection(0);
        idle();
        ((EditText) dateAndDuration.getView()
                .findViewById(R.id.fragment_add_job_date_duration_estimated_duration_value)).setText("3");
        clickMenuItem(android.R.id.home);
        // work report question
        clickRow(overviewRows(), "Work report");
        // The work-report row opens a selection list directly, and one question is picked from it.
        clickRow(selectionRows(), "Fuel used");
        clickMenuItem(android.R.id.home);
        // instructions
        clickRow(overviewRows(), "Additional instructions");
        ((EditText) awaitFragment("DetailViewAdditionalInstructionsFragment").getView()
                .findViewById(R.id.detail_view_item_additional_instructions_text_view))
                .setText("Use the east gate.");
        clickMenuItem(android.R.id.home);

        // Overview rows are checked by position: 1 date and duration, 2 fields, 4 variety, 6
        // instructions, 7 work report. All of these show their value in brackets except the
        // duration.
        final List<String> overview = rows(overviewRows());
        assertTrue(overview.toString(), overview.get(1).contains(" - 3:00 h"));
        assertTrue(overview.toString(), overview.get(2).contains("[North Field]"));
        assertTrue(overview.toString(), overview.get(4).contains("[Corn Hybrid 4321]"));
        assertTrue(overview.toString(), overview.get(6).contains("[Use the east gate.]"));
        assertTrue(overview.toString(), overview.get(7).contains("[Fuel used]"));
        // Saving is what triggers the listing, storing and uploading checked below.
        clickMenuItem(R.id.menu_save);

        // listed
        final String row = text(awaitRow(jobList(), "Seeding: Corn Hybrid 4321"));
        assertTrue(row, row.contains("[Schmidt GbR]") && row.contains("[12.5 ha]"));

        // stored
        final AddJobHelper helper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        helper.initialize();
        // The saved job is looked up as the last one created in the job DAO.
        final Job job = helper.loadJobById(new com.wellatec.jdsync.dao.job.JobDao().findLastCreated().getObjectId());
        assertEquals(Status.NOT_STARTED, job.getStatus());
        assertEquals("Schmidt GbR", job.getClient().getName());
        assertEquals("Use the east gate.", job.getAdditionalInstructions());
        // Planned duration is stored in seconds: 3 hours gives 10800.
        assertEquals(3 * 3600, helper.getWorkPlanForJob(job).getPlannedDuration());
        final List<Location> fields = helper.loadLocationsFromJobId(job.getObjectId());
        assertEquals(1, fields.size());
        assertEquals("North Field", fields.get(0).getName());
        // After saving, no job may be left in the LOCAL_INCOMPLETE state.
        assertTrue(new com.wellatec.jdsync.dao.job.JobDao()
                .findByStatus(Status.LOCAL_INCOMPLETE, "ASC").isEmpty());

        // uploaded
        final JsonObject uploaded = awaitServerJob(job.getIdent());
        // On the server, the seeding job type is SEED, and the crop picked as "Corn wet" is sent
        // as CORN_WET.
        assertEquals("SEED", uploaded.get("type").getAsString());
        assertEquals("Use the east gate.", uploaded.get("notes").getAsString());
        // Links are checked only by their suffix: client C-2, field F-1001-1 and seed product
        // P-101 are the server ids of the picked entries.
        assertTrue(link(uploaded, "client").endsWith("/clients/C-2"));
        assertTrue(link(uploaded.getAsJsonArray("workOrders").get(0).getAsJsonObject(), "location")
                .endsWith("/fields/F-1001-1"));
        final JsonObject workPlan = uploaded.getAsJsonObject("workPlan");
        final JsonObject seeding = workPlan.getAsJsonArray("operations").get(0).getAsJsonObject();
        assertEquals("CORN_WET", seeding.getAsJsonObject("cropType").get("name").getAsString());
        assertTrue(link(seeding.getAsJsonArray("seedAssignments").get(0).getAsJsonObject(), "product")
                .endsWith("/products/P-101"));
        // Exactly one work question is assigned, the one that was picked; the start date only has
        // to be non-empty.
        assertEquals(1, workPlan.getAsJsonArray("workQuestionAssignments").size());
        assertFalse(workPlan.get("plannedStartDate").getAsString().isEmpty());
    }

    @Test
    public void failedFieldListSaysItIsNotInitializedWhenAskedToScroll() throws Exception {
        // Removing the account name from the session makes initialize throw; the name is restored
        // right after, so the second check differs only in the provider's own state.
        final SessionManager session = ClassManager.getInstanceForInterface(SessionManager.class);
        final String account = session.getUserAccountName();
        session.removeUserAccountName();
        final SectionListFieldDataProviderDefaultImpl fields =
                new SectionListFieldDataProviderDefaultImpl(mActivity);
        assertThrows(SectionListDataProviderInitializeException.class, fields::initialize);
        session.setUserAccountName(account);

        // After a failed initialize the provider stays uninitialized, so asking for a scrolling
        // position throws instead of returning a value.
        assertThrows(SectionListDataProviderNotInitializedException.class,
                () -> fields.getInitialScrollingPosition(1L));
    }

    private android.view.View jobListFragmentView() throws Exception {
        return awaitFragment("JobListFragment").getView();
    }

    /** Opens the row's single-choice list and picks an entry, which returns to the first screen. */
    private void pick(RecyclerView list, String row, String entry) throws Exception {
        clickRow(list, row);
        clickRow(selectionRows(), entry);
        // Back on the first screen, the picked entry must appear in brackets on the same row;
        // awaitRow waits for the list to show it.
        final String picked = text(awaitRow(initialRows(), row));
        assertTrue(picked, picked.contains("[" + entry + "]"));
    }
}
