/*
 * Inflates the content row layout and wraps it in the content view holder, which binds that view
 * for data binding. The adapter calls setViewHolder when it needs a new content row, and the
 * matching bind strategy fills that holder later.
 */
package com.wellatec.myjobs.whatsnew.adapter.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderStrategy;
import com.wellatec.myjobs.whatsnew.adapter.viewholder.SelectionListWhatsNewContentItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates the {@link RecyclerView.ViewHolder} for a {@link com.wellatec.myjobs.whatsnew.uimodel.WhatsNewContentItem}.
 *
 */
public class AdapterOnCreateViewHolderWhatsNewContentItemStrategy
        implements AdapterOnCreateViewHolderStrategy {

    /**
     * Logs under the same fixed name as the other strategies, so their messages appear together.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     */
    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater,
                                                 ViewGroup parent) {

        LOG.debug("setViewHolder() was called for WhatsNewContentItem");

        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, while RecyclerView attaches the view itself.
        View castItem = layoutInflater.inflate(R.layout.row_whats_new_content_item, parent,
                false);

        // The holder binds this view in its constructor, so the view must come from the matching
        // content layout.
        return new SelectionListWhatsNewContentItemViewHolder(castItem);
    }
}
