/*
 * Contract for the per-view-type factories: each implementation inflates a row layout and returns
 * the matching view holder.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterOnCreateViewHolderStrategy {

    RecyclerView.ViewHolder setViewHolder(final LayoutInflater layoutInflater,
            final ViewGroup group);
}
