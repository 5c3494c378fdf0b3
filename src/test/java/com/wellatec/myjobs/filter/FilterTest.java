/*
 * UI tests of the job filter. The first test chooses a machine in the filter, checks that the job
 * list narrows, that the choice survives reopening the filter, and that Clear resets it. The
 * second test gives a SelectionListManager a DataProvider whose loadData always throws, then waits
 * for that exception's message to appear on screen. awaitScreen polls until a fragment of the
 * given class exists and is resumed.
 */
package com.wellatec.myjobs.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.JobsAppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.exceptions.provider.DataProviderException;
import com.wellatec.myjobs.filter.mainfilter.ui.MainFilterListFragment;
import com.wellatec.myjobs.filter.subfilter.manager.SelectionListManager;
import com.wellatec.myjobs.filter.subfilter.ui.FilterSelectionListFragment;
import com.wellatec.myjobs.joblist.ui.JobListFragment;
import com.wellatec.myjobs.library.provider.DataProvider;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionMachine;
import com.wellatec.myjobs.library.provider.strategy.DataProviderUsePersistentDataStrategy;
import com.wellatec.myjobs.menu.ui.MenuFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The filter screen offers client, machine, job type, operator and task; a chosen machine narrows
 * the job list to that machine's jobs, is kept when the filter screen is opened again, and "Clear"
 * lists all jobs again.
 */
public class FilterTest extends JobsAppTestBase {

    @Test
    public void machineFilterNarrowsTheListIsKeptAndClears() throws Exception {
        tapToolbarItem(R.id.menu_filter);
        RecyclerView filters = filledList(awaitListScreen(MainFilterListFragment.class).getView());
        // Each filter row reads "label | value", and every unset filter shows "All" followed by
        // the lowercase label.
        assertEquals(Arrays.asList("Client | All client", "Machine | All machine", "Job type | All job type",
                "Operator | All operator", "Task | All task"), rows(filters));

        tapRow(filters, "Machine");
        final RecyclerView machines = filledList(awaitListScreen(FilterSelectionListFragment.class).getView());
        assertEquals(Arrays.asList("8R 410", "S780"), rows(machines));
        // tapRow returns the tapped row's view; clicking its checkbox is what selects the machine.
        tapRow(machines, "S780").findViewById(R.id.filter_selection_content_item_checkbox).performClick();
        mActivity.onBackPressed();
        filters = filledList(awaitListScreen(MainFilterListFragment.class).getView());
        // Row 1 is the machine filter, which now names the chosen machine.
        assertEquals("Machine | S780", rows(filters).get(1));
        mActivity.onBackPressed();

        // none of her jobs today is done with the S780
        mJobList = awaitScreen(JobListFragment.class);
        // With the S780 filter and the default own-jobs view, the list is empty and the
        // empty-state text is shown.
        assertEquals(Arrays.asList(), jobRows());
        assertTrue(screen().contains("No jobs found"));
        // Turning on "Show all jobs" groups the list by operator and by machine, so the one S780
        // job appears twice: under Ben Driver and under the S780 header. await keeps polling until
        // the rows match.
        tapRow(await(() -> filledList(find(MenuFragment.class).getView())), "Show all jobs")
                .findViewById(R.id.side_menu_switch_item_switch).performClick();
        await(() -> jobRows().equals(Arrays.asList(
                "Ben Driver", "Spring planting: Corn wet | Schmidt GbR | 12.5 ha",
                "S780", "Spring planting: Corn wet | Schmidt GbR | 12.5 ha")));

        tapToolbarItem(R.id.menu_filter);
        filters = filledList(awaitListScreen(MainFilterListFragment.class).getView());
        // The machine choice is still set when the filter screen is opened again.
        assertEquals("Machine | S780", rows(filters).get(1));
        // Clear resets the filter rows at once, in the same list that is already open.
        tapToolbarItem(R.id.menu_clear);
        assertEquals("Machine | All machine", rows(filters).get(1));
        mActivity.onBackPressed();
        mJobList = awaitScreen(JobListFragment.class);
        // With show-all still on and no filter, 14 rows appear: 4 section headers plus 10 job
        // rows, matching the full list in JobListTest.
        await(() -> jobRows().size() == 14);
    }

    @Test
    public void filterDataThatCannotBeLoadedIsReported() throws Exception {
        // loadData always fails with a fixed message; setSelectedItems is left empty because
        // nothing is ever loaded.
        final DataProvider machines = new DataProvider(mActivity) {
            @Override
            public List<DataProviderItem> loadData(DataProviderUsePersistentDataStrategy strategy)
                    throws DataProviderException {
                throw new DataProviderException("Machines could not be loaded.");
            }

            @Override
            public void setSelectedItems() {
            }
        };

        // Starts the fetch through the machine selection; the failure is expected to reach the
        // screen as the exception's message.
        new SelectionListManager(new SelectionMachine(machines), mActivity)
                .addFilterBaseListenerAndFetchData();

        waitForText("Machines could not be loaded.");
    }

    private <T extends com.wellatec.myjobs.common.ui.BaseFragment> T awaitScreen(Class<T> fragmentClass) throws Exception {
        // Returning null keeps await polling, so the fragment is handed back only once it is found
        // and resumed.
        return await(() -> {
            final T fragment = find(fragmentClass);
            return fragment != null && fragment.isResumed() ? fragment : null;
        });
    }
}
