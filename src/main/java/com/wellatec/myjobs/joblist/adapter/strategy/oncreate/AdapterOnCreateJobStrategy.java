package com.wellatec.myjobs.joblist.adapter.strategy.oncreate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface declaring the method to inflate proper layouts according to the view type
 */

public interface AdapterOnCreateJobStrategy {

    /**
     * This method creates the view holder with the corresponding view for the passed viewGroup
     *
     * @param layoutInflater The layout inflater which is used to create the item view
     * @param viewGroup      The parent viewGroup of the created item view
     * @return {@link androidx.recyclerview.widget.RecyclerView.ViewHolder} which has been created
     */
    RecyclerView.ViewHolder setViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup);
}
