/*
 * Starting from the job list that the base class sets up, the add button opens the first screen
 * with seeding preselected as the job type. Choosing only a client leaves the crop type at its
 * all-crops placeholder, so Next stays disabled. Backing out must leave no incomplete local job,
 * no extra row in the list and no extra job on the server.
 */
package com.wellatec.myjobs.addjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.myjobs.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A job lacking a required entry (client, and the crop type of a seeding job) cannot go on past the
 * first screen: the entry shows as missing and Next stays off; leaving then saves nothing, neither
 * locally nor on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AddJobRequiredEntryTest extends AddJobTestBase {

    @Test
    public void missingCropTypeKeepsNextOffAndCancelSavesNothing() throws Exception {
        // Counted before the add screen opens, so the check at the end compares against the list
        // as it was.
        final int listedBefore = rows(jobList()).size();
        awaitFragment("JobListFragment").getView().findViewById(R.id.jd_floating_action_button).performClick();

        assertTrue(text(awaitRow(initialRows(), "Job type")).contains("[Seeding]"));
        assertFalse(toolbarMenuItem(R.id.menu_show_next).isEnabled());
        clickRow(initialRows(), "Client");
        clickRow(selectionRows(), "Schmidt GbR");
        awaitRow(initialRows(), "Schmidt GbR");
        final List<String> entries = rows(initialRows());
        // Row 2 is the crop type, which still shows its placeholder after the client is chosen.
        assertEquals("[Crop type][All crop type]", entries.get(2));
        assertFalse(toolbarMenuItem(R.id.menu_show_next).isEnabled());

        clickMenuItem(android.R.id.home);
        awaitFragment("JobListFragment");
        assertTrue(new JobDao().findByStatus(Status.LOCAL_INCOMPLETE, "ASC").isEmpty());
        assertTrue(new JobDao().findLastCreated().getIdent().startsWith("J-1001-"));
        assertEquals(listedBefore, rows(jobList()).size());
        assertEquals(5, serverJobs().size());
    }
}
