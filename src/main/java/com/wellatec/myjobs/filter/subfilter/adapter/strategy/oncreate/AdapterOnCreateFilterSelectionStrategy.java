package com.wellatec.myjobs.filter.subfilter.adapter.strategy.oncreate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Strategy to set the ViewHolder on the onCreateViewHolder() event of a filter selection adapter.
 */
public interface AdapterOnCreateFilterSelectionStrategy {
    /**
     * Called once per view type; the returned holder must match the layout the adapter later binds
     * for that type.
     */
    RecyclerView.ViewHolder setViewHolder(LayoutInflater inflater, ViewGroup parent, boolean isMultiSelection);
}
