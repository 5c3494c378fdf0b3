/*
 * Inflates the content-item row layout and wraps it in a JobListContentItemViewHolder. It is the
 * creation strategy an adapter can pick for content rows.
 */
package com.wellatec.myjobs.joblist.adapter.strategy.oncreate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.joblist.adapter.viewholder.JobListContentItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Concrete strategy for creating JobListContentItems for the RecyclerView
 */

public class AdapterOnCreateJobContentItemStrategy implements AdapterOnCreateJobStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public RecyclerView.ViewHolder setViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        LOG.debug("setViewHolder() was called for JobListContentItem");
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it there, because the RecyclerView attaches the returned
        // view itself.
        View view = layoutInflater.inflate(R.layout.row_content_item, viewGroup, false);
        JobListContentItemViewHolder viewHolder = new JobListContentItemViewHolder(view);
        return viewHolder;
    }
}
