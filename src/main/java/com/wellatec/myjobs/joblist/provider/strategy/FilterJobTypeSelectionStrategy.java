package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.jdsync.dao.job.fetch.JobFetchFilter;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adds the id of this job type model item to the filter
 * {@link JobFetchFilter#addJobTypeFilter(long)}.
 * 
 * @see FilterSelectionStrategy#setFilter(JobFetchFilter,
 *      SelectionListBaseItem)
 */
public class FilterJobTypeSelectionStrategy implements FilterSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public FilterJobTypeSelectionStrategy() {
        // No init.
    }

    @Override
    public void setFilter(final JobFetchFilter fetchFilter, final SelectionListBaseItem modelItem) {
        // The id goes into the log before the filter call. The message is therefore written even
        // if addJobTypeFilter throws. A null model item fails on this line.
        LOG.debug("Job type filter with id " + modelItem.getId() + " has been added.");
        // Adds one job type id. Calling it again with another item adds another entry, and nothing
        // is replaced.
        fetchFilter.addJobTypeFilter(modelItem.getId());
    }
}
