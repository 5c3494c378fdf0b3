package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.jdsync.dao.job.fetch.JobFetchFilter;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Add the machine filter to the fetch filter. The filter uses the id of the
 * given item for filtering.
 * 
 * @see FilterSelectionStrategy#setFilter(JobFetchFilter,
 *      SelectionListBaseItem)
 */
public class FilterMachineSelectionStrategy implements FilterSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public FilterMachineSelectionStrategy() {
        // No init.
    }

    @Override
    public void setFilter(final JobFetchFilter fetchFilter, final SelectionListBaseItem modelItem) {
        // The message is logged before the filter is changed, so "has been added" can show for an
        // add that then failed. A null model item fails here.
        LOG.debug("Machine filter with id " + modelItem.getId() + " has been added.");
        // The filter keys on the item id alone. No other field of the selection item is read.
        fetchFilter.addMachineFilter(modelItem.getId());
    }
}
