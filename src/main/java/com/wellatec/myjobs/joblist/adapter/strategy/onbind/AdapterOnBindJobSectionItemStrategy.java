/*
 * Binds one section row. It maps the flat adapter position to a section index through
 * JobListAdapterUtil, fetches the JobListSectionItem, sets it as the row's data binding variable
 * and applies the binding at once. Lookup failures are thrown before the holder is touched and are
 * handled by the adapter. The selection listener parameter is not attached to section rows.
 */
package com.wellatec.myjobs.joblist.adapter.strategy.onbind;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.common.exceptions.adapter.AdapterUtilInvalidSectionPositionException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemListNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSectionItemNotFoundException;
import com.wellatec.myjobs.joblist.JobListContentItemSelectionListener;
import com.wellatec.myjobs.joblist.adapter.viewholder.JobListSectionViewHolder;
import com.wellatec.myjobs.joblist.provider.JobListDataProvider;
import com.wellatec.myjobs.joblist.uimodel.JobListSectionItem;
import com.wellatec.myjobs.joblist.util.JobListAdapterUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that further customizes the {@link com.wellatec.myjobs.joblist.adapter.SectionListAdapter}.
 * This class contains the logic for setting the data at a specified position for a section item.
 */
public class AdapterOnBindJobSectionItemStrategy implements AdapterOnBindJobListStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void setListItem(final RecyclerView.ViewHolder holder, final int position,
                            final JobListDataProvider jobListDataProvider, JobListContentItemSelectionListener listener)
            throws AdapterUtilInvalidSectionPositionException, JobListProviderSectionItemNotFoundException,
            JobListProviderContentItemListNotFoundException {

        LOG.debug("setListItem() was called at position " + position + "for SectionItemViewHolder " + holder.toString());
        // This throws AdapterUtilInvalidSectionPositionException when the flat position does not
        // map to a section.
        final int sectionPosition = JobListAdapterUtil.getSectionPositionForPosition(position, jobListDataProvider);
        final JobListSectionItem sectionItem = jobListDataProvider.getSectionItemAtPosition(sectionPosition);

        // The cast relies on the adapter choosing this strategy only for holders created for the
        // section view type.
        final JobListSectionViewHolder sectionViewHolder = (JobListSectionViewHolder) holder;
        // 10 is the generated data binding id of the section item variable
        sectionViewHolder.getRowBinding()
                         .setVariable(10,
                                      sectionItem);
        // Applies the section binding now rather than on the next frame, so a recycled header
        // shows the new section before it is drawn.
        sectionViewHolder.getRowBinding()
                         .executePendingBindings();
    }
}
