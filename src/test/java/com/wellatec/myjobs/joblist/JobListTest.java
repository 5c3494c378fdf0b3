/*
 * UI tests of the job list that compare jobRows() text: a section header with the operator or
 * machine name, followed by job rows shaped "task: product | client | area". The tests start on
 * the list held in mJobList. The first test walks the time-frame tabs and toggles "Show all jobs"
 * on and off. The second checks that the chosen tab survives an app restart. The third stores an
 * unparsable value under "filter_time_frame" and expects the list to fall back to today.
 */
package com.wellatec.myjobs.joblist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.wellatec.components.orgselection.api.session.SessionManager;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.JobsAppTestBase;
import com.wellatec.myjobs.MainActivity;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.joblist.ui.JobListFragment;
import com.wellatec.myjobs.menu.ui.MenuFragment;
import com.wellatec.stubs.host.Screen;

import java.util.Arrays;

import org.junit.Test;

/**
 * The job list shows the signed-in user's jobs of the synced organization per time frame (today,
 * tomorrow, overdue) in a section of the user, each with its task, product, client, area and status;
 * the side menu's "Show all jobs" lists every job by operator and by machine and hides the tabs.
 * The chosen time frame is kept when the app starts again.
 */
public class JobListTest extends JobsAppTestBase {

    @Test
    public void listShowsOwnJobsPerTimeFrameAndAllJobsByOperatorAndMachine() throws Exception {
        // Tab 0, today, is the default: one job of Anna Farmer under her header.
        assertEquals(Arrays.asList("Anna Farmer", "Spring planting: Corn Hybrid 4321 | Miller Farms | 12.5 ha"), jobRows());
        final RecyclerView list = mJobList.getView().findViewById(R.id.sectioned_recycler_view);
        // Child 1 is the first job row after the header, and its status icon must be the open-job
        // drawable.
        final ImageView statusIcon = list.getChildAt(1).findViewById(R.id.list_content_item_icon);
        assertEquals(R.drawable.ic_job_open, shadowOf(statusIcon.getDrawable()).getCreatedFromResId());

        // no job of hers tomorrow: the list says so
        final TabLayout tabs = mJobList.getView().findViewById(R.id.sectioned_list_tab_layout);
        // Tab 1 is tomorrow and tab 2 is overdue.
        tabs.getTabAt(1).select();
        assertEquals(Arrays.asList(), jobRows());
        assertTrue(screen().contains("No jobs found"));

        tabs.getTabAt(2).select();
        assertEquals(Arrays.asList("Anna Farmer", "Soil preparation: Primary tillage | Miller Farms | 12.5 ha"), jobRows());

        final RecyclerView menu = await(() -> filledList(find(MenuFragment.class).getView()));
        // Turning show-all on hides the tabs and groups every job first by operator, then by
        // machine, so each job appears twice.
        tapShowAllJobs(menu);
        assertEquals(View.GONE, tabs.getVisibility());
        assertEquals(Arrays.asList(
                "Anna Farmer",
                "Spring planting: Corn Hybrid 4321 | Miller Farms | 12.5 ha",
                "Soil preparation: Primary tillage | Miller Farms | 12.5 ha",
                "Weed control: Spring mix | Miller Farms | 12.5 ha",
                "Ben Driver",
                "Weed control: Herbicide Max | Schmidt GbR | 12.5 ha",
                "Spring planting: Corn wet | Schmidt GbR | 12.5 ha",
                "8R 410",
                "Spring planting: Corn Hybrid 4321 | Miller Farms | 12.5 ha",
                "Weed control: Herbicide Max | Schmidt GbR | 12.5 ha",
                "Soil preparation: Primary tillage | Miller Farms | 12.5 ha",
                "Weed control: Spring mix | Miller Farms | 12.5 ha",
                "S780",
                "Spring planting: Corn wet | Schmidt GbR | 12.5 ha"), jobRows());

        // Turning it off shows the tabs again and returns to the tab that was selected before,
        // overdue.
        tapShowAllJobs(menu);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(Arrays.asList("Anna Farmer", "Soil preparation: Primary tillage | Miller Farms | 12.5 ha"), jobRows());
    }

    @Test
    public void chosenTimeFrameIsKeptWhenTheAppStartsAgain() throws Exception {
        final TabLayout tabs = mJobList.getView().findViewById(R.id.sectioned_list_tab_layout);
        tabs.getTabAt(2).select();
        // Drains pending main-looper work from the tab change before the app is torn down.
        idle();
        mApp.pause().stop().destroy();

        // A fresh launch must open on the overdue tab chosen before the restart.
        mActivity = (MainActivity) launch();
        mJobList = awaitListScreen(JobListFragment.class);
        assertEquals(Arrays.asList("Anna Farmer", "Soil preparation: Primary tillage | Miller Farms | 12.5 ha"), jobRows());
    }

    @Test
    public void unreadableStoredTimeFrameShowsTodayWhenTheListComesBack() throws Exception {
        ClassManager.getInstanceForInterface(SessionManager.class)
                .setValueForKey("filter_time_frame", "not json");
        // Opening a job and pressing back makes the list come back and read the stored time frame
        // again.
        openJob("Spring planting");
        Screen.pressBack(mActivity);

        mJobList = awaitListScreen(JobListFragment.class);
        final TabLayout tabs = mJobList.getView().findViewById(R.id.sectioned_list_tab_layout);
        // The unreadable value leads to tab 0 and today's job.
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(Arrays.asList("Anna Farmer",
                "Spring planting: Corn Hybrid 4321 | Miller Farms | 12.5 ha"), jobRows());
    }

    /**
     * Drains the looper, waits half a second, then drains again, so updates posted after the
     * switch are handled before callers assert without polling.
     */
    private static void tapShowAllJobs(RecyclerView menu) throws Exception {
        tapRow(menu, "Show all jobs").findViewById(R.id.side_menu_switch_item_switch).performClick();
        idle();
        Thread.sleep(500);
        idle();
    }
}
