package com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds a ViewHolder for one notes view type, paired with the matching bind strategy.
 */
public interface AdapterOnCreateNotesItemStrategy {

	/**
	 * Given a {@link LayoutInflater} it return the right {@link RecyclerView.ViewHolder}
	 * depending of the viewType
	 *
	 * @param theLayoutInflater The layout inflater
	 * @param theParentView     The parent view
	 * @return {@link RecyclerView.ViewHolder}
	 */
	public RecyclerView.ViewHolder setViewHolder(LayoutInflater theLayoutInflater, ViewGroup theParentView);

}
