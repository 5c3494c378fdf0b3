/*
 * Creation strategy for section header rows: inflates the section row layout and returns it inside
 * a JobListSectionViewHolder, the same way the content-item strategy builds content rows.
 */
package com.wellatec.myjobs.joblist.adapter.strategy.oncreate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.joblist.adapter.viewholder.JobListSectionViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdapterOnCreateJobSectionStrategy implements AdapterOnCreateJobStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public RecyclerView.ViewHolder setViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        LOG.debug("setViewHolder() was called for JobListSectionItem");
        // The view is not attached to the parent here, since the RecyclerView adds the returned
        // holder's view itself.
        View view = layoutInflater.inflate(R.layout.row_section, viewGroup, false);
        JobListSectionViewHolder viewHolder = new JobListSectionViewHolder(view);
        return viewHolder;
    }
}
