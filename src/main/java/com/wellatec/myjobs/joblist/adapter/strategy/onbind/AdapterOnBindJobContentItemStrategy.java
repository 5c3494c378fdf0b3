/*
 * Binds one job content row. It maps the flat adapter position to an IndexPath through
 * JobListAdapterUtil and fetches that JobListContentItem from the provider. It then copies the
 * item's selection state to the holder, sets the item as the row's data binding variable, and
 * applies the binding at once. Last, it attaches the adapter's selection listener. Any lookup
 * failure is thrown before the holder is touched, and the adapter catches it.
 */
package com.wellatec.myjobs.joblist.adapter.strategy.onbind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.common.exceptions.adapter.AdapterUtilInvalidIndexPathException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemListNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSectionItemNotFoundException;
import com.wellatec.myjobs.common.model.IndexPath;
import com.wellatec.myjobs.joblist.JobListContentItemSelectionListener;
import com.wellatec.myjobs.joblist.adapter.viewholder.JobListContentItemViewHolder;
import com.wellatec.myjobs.joblist.provider.JobListDataProvider;
import com.wellatec.myjobs.joblist.uimodel.JobListContentItem;
import com.wellatec.myjobs.joblist.util.JobListAdapterUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that further customizes the {@link com.wellatec.myjobs.joblist.adapter.SectionListAdapter}.
 * This class contains the logic for setting the data at a specified position for a content item.
 */
public class AdapterOnBindJobContentItemStrategy implements AdapterOnBindJobListStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void setListItem(final RecyclerView.ViewHolder holder, final int position,
                            final JobListDataProvider jobListDataProvider, JobListContentItemSelectionListener listener)
            throws AdapterUtilInvalidIndexPathException, JobListProviderSectionItemNotFoundException,
            JobListProviderContentItemNotFoundException, JobListProviderContentItemListNotFoundException {

        LOG.debug("setListItem() was called at position " + position + "for JobListContentItemViewHolder " + holder.toString());
        // This throws when the position does not resolve to a content index or the section cannot
        // be found.
        final IndexPath indexPathForPosition = JobListAdapterUtil.getIndexPathForPosition(position, jobListDataProvider);
        final JobListContentItem contentItemAtIndexPath = jobListDataProvider.getContentItemAtIndexPath(indexPathForPosition);

        // The cast relies on the adapter choosing this strategy only for holders created for the
        // content view type.
        final JobListContentItemViewHolder contentItemViewHolder = (JobListContentItemViewHolder) holder;
        contentItemViewHolder.setSelection(contentItemAtIndexPath.isSelected());
        // 30 is the generated data binding id of the content item variable
        contentItemViewHolder.getRowContentItemBinding()
                             .setVariable(30,
                                          contentItemAtIndexPath);
        // executePendingBindings applies the new item immediately instead of on the next frame, so
        // a recycled row shows the new job before it is drawn.
        contentItemViewHolder.getRowContentItemBinding()
                             .executePendingBindings();

        // The listener is set again on every bind, so a recycled holder always reports to the
        // adapter that bound it last.
        contentItemViewHolder.setJobListContentItemSelectionListener(listener);
    }
}
