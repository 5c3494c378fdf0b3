/*
 * Inflates the same row_selection_list_content_item layout as the selectable strategy, but wraps
 * it in a holder that only binds the layout and registers no click listeners. Rows of this type
 * therefore show content without passing selection events to any listener.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListNonSelectableContentItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class takes care of setting the specific view holder on create.
 *
 */
public class AdapterOnCreateViewHolderNonSelectableContentItemStrategy
      implements AdapterOnCreateViewHolderStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public RecyclerView.ViewHolder setViewHolder(final LayoutInflater layoutInflater,
                                                 final ViewGroup group) {
        LOG.debug("setViewHolder() was called for AddJobSelectionListContentItem");
        // This layout is shared with the selectable content row, so changes to it affect both row
        // types.
        View view = layoutInflater.inflate(R.layout.row_selection_list_content_item, group, false);
        return new AddJobSelectionListNonSelectableContentItemViewHolder(view);
    }
}
