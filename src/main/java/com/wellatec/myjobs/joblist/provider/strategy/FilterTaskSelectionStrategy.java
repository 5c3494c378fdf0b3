package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.jdsync.dao.job.fetch.JobFetchFilter;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adds the id of this task model item to the filter
 * {@link JobFetchFilter#addTaskFilter(long)}.
 * 
 * @see FilterSelectionStrategy#setFilter(JobFetchFilter,
 *      SelectionListBaseItem)
 */
public class FilterTaskSelectionStrategy implements FilterSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public FilterTaskSelectionStrategy() {
        // No init.
    }

    @Override
    public void setFilter(final JobFetchFilter fetchFilter, final SelectionListBaseItem modelItem) {
        // Unlike the other filter strategies, the add runs before the log. The debug message is
        // written only after addTaskFilter returns without throwing.
        fetchFilter.addTaskFilter(modelItem.getId());
        LOG.debug("Task filter with id " + modelItem.getId() + " has been added.");
    }
}
