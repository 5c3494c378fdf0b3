/*
 * Produces the section row by inflating row_selection_list_section_item and wrapping it in
 * AddJobSelectionListSectionItemViewHolder. That holder only exposes the row's data binding for
 * the adapter to fill.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListSectionItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class takes care of setting the specific view holder on create.
 *
 */
public class AdapterOnCreateViewHolderSectionItemStrategy implements AdapterOnCreateViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public RecyclerView.ViewHolder setViewHolder(final LayoutInflater layoutInflater,
            final ViewGroup group) {
        LOG.debug("setViewHolder() was called for AddJobSelectionListSectionItem");
        // RecyclerView attaches the view later, so it is inflated with attachToRoot false.
        View view = layoutInflater.inflate(R.layout.row_selection_list_section_item, group, false);
        return new AddJobSelectionListSectionItemViewHolder(view);
    }
}
