/*
 * Creates the field content-item row by inflating row_selection_list_field_content_item and
 * wrapping it in AddJobSelectionListFieldContentItemViewHolder. That holder handles clicks,
 * drag-handle touches and the optional editable unit view.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListFieldContentItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class takes care of setting the specific view holder on create.
 *
 */
public class AdapterOnCreateViewHolderFieldContentItemStrategy implements AdapterOnCreateViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public RecyclerView.ViewHolder setViewHolder(final LayoutInflater layoutInflater, final ViewGroup group) {
        LOG.debug("setViewHolder() was called for AddJobSelectionListContentItem");
        // Inflated without attaching to the parent, because RecyclerView attaches the holder's
        // view itself once this method returns.
        View view = layoutInflater.inflate(R.layout.row_selection_list_field_content_item, group, false);
        return new AddJobSelectionListFieldContentItemViewHolder(view);
    }
}
