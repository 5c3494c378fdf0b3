/*
 * Makes holders for image notes by inflating the notes_image_content_item layout and wrapping it
 * in DetailSubViewNotesItemWithImageViewHolder.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.DetailSubViewNotesItemWithImageViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdapterOnCreateNotesImageItemStrategy implements AdapterOnCreateNotesItemStrategy {
	private static final Logger LOG = LoggerFactory.getLogger("MY_J");

	/**
	 * {@inheritDoc}
	 */
	@Override
	public RecyclerView.ViewHolder setViewHolder(final LayoutInflater theLayoutInflater, final ViewGroup theParentView) {
		LOG.debug("setViewHolder() was called for NotesImageItem");

		// The parent is passed for correct layout params, but false leaves the view unattached,
		// because RecyclerView attaches item views itself.
		View viewHolder = theLayoutInflater.inflate(R.layout.notes_image_content_item, theParentView, false);
		return new DetailSubViewNotesItemWithImageViewHolder(viewHolder);
	}
}
