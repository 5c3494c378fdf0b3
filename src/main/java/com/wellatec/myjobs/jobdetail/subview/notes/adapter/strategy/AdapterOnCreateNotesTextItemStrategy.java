/*
 * Makes holders for text notes by inflating the notes_content_item layout and wrapping it in
 * DetailSubViewNotesItemViewHolder.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.DetailSubViewNotesItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdapterOnCreateNotesTextItemStrategy implements AdapterOnCreateNotesItemStrategy {
	private static final Logger LOG = LoggerFactory.getLogger("MY_J");

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RecyclerView.ViewHolder setViewHolder(final LayoutInflater theLayoutInflater, final ViewGroup theParentView) {
		LOG.debug("setViewHolder() was called for NotesTextItem");

		// The parent supplies layout params only; false keeps the view unattached, because
		// RecyclerView adds item views itself.
		View viewHolder = theLayoutInflater.inflate(R.layout.notes_content_item, theParentView, false);
		return new DetailSubViewNotesItemViewHolder(viewHolder);
	}
}
