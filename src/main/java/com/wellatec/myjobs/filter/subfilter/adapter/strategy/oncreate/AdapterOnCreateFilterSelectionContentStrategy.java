/*
 * Creates the view holder for a selectable content row: inflates the content item layout without
 * attaching it to the parent and wraps it in a FilterSelectionContentViewHolder. The
 * multi-selection flag is passed through so the holder can set up click handling for its mode.
 */
package com.wellatec.myjobs.filter.subfilter.adapter.strategy.oncreate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.filter.subfilter.adapter.viewholder.FilterSelectionContentViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdapterOnCreateFilterSelectionContentStrategy implements AdapterOnCreateFilterSelectionStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup parent, boolean isMultiSelection) {
        LOG.debug("setViewHolder() was called for SelectionContentUiItem");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View selectionContentView = inflater.inflate(R.layout.filter_selection_content_item, parent, false);
        return new FilterSelectionContentViewHolder(selectionContentView, isMultiSelection);
    }
}
