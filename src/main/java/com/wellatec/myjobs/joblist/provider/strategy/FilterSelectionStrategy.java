package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.jdsync.dao.job.fetch.JobFetchFilter;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

/**
 * A strategy to explain how to handle the selected selection item list filter.
 */
public interface FilterSelectionStrategy {

    /**
     * Sets the given {@link JobFetchFilter} by the given
     * {@link SelectionListBaseItem} to select the jobs which belongs to the
     * selected {@link SelectionListBaseItem}.
     * 
     * @param fetchFilter
     *            The fetch filter to add the filter entry to.
     * @param modelItem
     *            The selection list item with the id of the filter entry.
     */
    void setFilter(JobFetchFilter fetchFilter, SelectionListBaseItem modelItem);
}
