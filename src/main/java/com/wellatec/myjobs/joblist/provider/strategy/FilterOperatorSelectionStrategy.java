/*
 * Turns a selected operator list item into an operator filter entry: setFilter reads the item's
 * id, logs it at debug level, then adds that id to the given JobFetchFilter.
 */
package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.jdsync.dao.job.fetch.JobFetchFilter;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Filters all jobs with the given operator id.
 * 
 * @see FilterSelectionStrategy#setFilter(JobFetchFilter,
 *      SelectionListBaseItem)
 */
public class FilterOperatorSelectionStrategy implements FilterSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public FilterOperatorSelectionStrategy() {
        // No init.
    }

    @Override
    public void setFilter(final JobFetchFilter fetchFilter, final SelectionListBaseItem modelItem) {
        // The message is logged before the entry is added, so it appears even when
        // addOperatorFilter fails.
        LOG.debug("Operator filter with id " + modelItem.getId() + " has been added.");
        fetchFilter.addOperatorFilter(modelItem.getId());
    }
}
