/*
 * Creates the view holder for a section header row by inflating the section layout, unattached to
 * the parent, and wrapping it in a FilterSelectionSectionViewHolder.
 */
package com.wellatec.myjobs.filter.subfilter.adapter.strategy.oncreate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.filter.subfilter.adapter.viewholder.FilterSelectionSectionViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdapterOnCreateFilterSelectionSectionStrategy implements AdapterOnCreateFilterSelectionStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup parent, boolean isMultiSelection) {
        LOG.debug("setViewHolder() was called for SelectionSectionUiItem");
        View sectionView = inflater.inflate(R.layout.filter_selection_section_item, parent, false);
        // The multi-selection flag is not used here because the section holder registers no click
        // handling and takes no such parameter.
        return new FilterSelectionSectionViewHolder(sectionView);
    }
}
