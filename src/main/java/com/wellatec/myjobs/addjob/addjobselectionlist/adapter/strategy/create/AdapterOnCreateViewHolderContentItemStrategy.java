/*
 * Inflates the selectable content-item row and wraps it in
 * AddJobSelectionListContentItemViewHolder, whose constructor binds the layout and routes clicks
 * on the row and its check box to one handler.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListContentItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class takes care of setting the specific view holder on create.
 *
 */
public class AdapterOnCreateViewHolderContentItemStrategy implements AdapterOnCreateViewHolderStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public RecyclerView.ViewHolder setViewHolder(final LayoutInflater layoutInflater,
            final ViewGroup group) {
        LOG.debug("setViewHolder() was called for AddJobSelectionListContentItem");
        // The parent is given only so the inflater can build layout params for the root;
        // attachToRoot is false because RecyclerView adds the returned row itself and cannot add a
        // view that already has a parent.
        View view = layoutInflater.inflate(R.layout.row_selection_list_content_item, group, false);
        return new AddJobSelectionListContentItemViewHolder(view);
    }
}
