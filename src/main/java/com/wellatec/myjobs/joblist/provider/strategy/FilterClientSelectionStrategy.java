package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.jdsync.dao.job.fetch.JobFetchFilter;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adds the id of this client model item to the filter
 * {@link JobFetchFilter#addClientFilter(long)}.
 * 
 * @see FilterSelectionStrategy#setFilter(JobFetchFilter,
 *      SelectionListBaseItem)
 */
public class FilterClientSelectionStrategy implements FilterSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public FilterClientSelectionStrategy() {
        // No init.
    }

    @Override
    public void setFilter(final JobFetchFilter fetchFilter, final SelectionListBaseItem modelItem) {
        // The id is read twice, once for the log message and once for the filter. A null model
        // item fails here with a NullPointerException, before the filter is touched.
        LOG.debug("Client filter with id " + modelItem.getId() + " has been added.");
        // Only adds a client entry to the filter. Clearing filters set earlier is left to the
        // caller.
        fetchFilter.addClientFilter(modelItem.getId());
    }
}
