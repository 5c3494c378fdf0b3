/*
 * Opens the filter screen from the toolbar, picks the Operator filter and types into its search
 * box. The test checks both the rows left in the list and the entry count text. The list is filled
 * before the first check, and each new query is awaited, since filtering finishes after setQuery
 * returns.
 */
package com.wellatec.myjobs.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.JobsAppTestBase;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.filter.mainfilter.ui.MainFilterListFragment;
import com.wellatec.myjobs.filter.subfilter.ui.FilterSelectionListFragment;

import java.util.Arrays;

import org.junit.Test;

/**
 * The search box of a selection list narrows its items to those whose name matches, with the
 * count of entries; a text that matches nothing leaves no items and says "0 entries".
 */
public class SearchTest extends JobsAppTestBase {

    @Test
    public void searchNarrowsTheOperatorsByName() throws Exception {
        tapToolbarItem(R.id.menu_filter);
        tapRow(filledList(awaitListScreen(MainFilterListFragment.class).getView()), "Operator");
        final FilterSelectionListFragment operators = awaitListScreen(FilterSelectionListFragment.class);
        final RecyclerView list = filledList(operators.getView());
        assertEquals(Arrays.asList("Driver, Ben", "Farmer, Anna"), rows(list));
        assertTrue(texts(operators.getView()).contains("2 entries"));

        final SearchView search = operators.getView().findViewById(R.id.jd_search_view_item);
        // Passing false types the query without submitting it, so the list filters while typing.
        search.setQuery("ben", false);
        await(() -> rows(list).equals(Arrays.asList("Driver, Ben")));
        // A single match is counted as "1 entry", singular, while zero and two use "entries".
        assertTrue(texts(operators.getView()).contains("1 entry"));

        search.setQuery("xyz", false);
        await(() -> rows(list).isEmpty());
        assertTrue(texts(operators.getView()).contains("0 entries"));
    }
}
