/*
 * Creates title rows for the adapter by inflating the title layout and handing the view to the
 * title holder, whose constructor sets up the data binding. The title bind strategy later fills
 * that holder, so both must agree on the layout and the holder class.
 */
package com.wellatec.myjobs.whatsnew.adapter.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderStrategy;
import com.wellatec.myjobs.whatsnew.adapter.viewholder.SelectionListWhatsNewTitleItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates the {@link RecyclerView.ViewHolder} for a {@link com.wellatec.myjobs.whatsnew.uimodel.WhatsNewTitleItem}.
 *
 */
public class AdapterOnCreateViewHolderWhatsNewTitleItemStrategy
        implements AdapterOnCreateViewHolderStrategy {

    /**
     * Uses the same fixed logger name as the content strategy rather than this class.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     */
    @Override
    public RecyclerView.ViewHolder setViewHolder(LayoutInflater layoutInflater,
                                                 ViewGroup parent) {

        LOG.debug("setViewHolder() was called for WhatsNewTitleItem");

        // With attachToRoot false, the parent supplies layout params only, and RecyclerView adds
        // the row to itself later.
        View castItem = layoutInflater.inflate(R.layout.row_whats_new_title_item, parent,
                false);

        // The returned holder is what the title bind strategy later casts, so this holder class
        // must stay in step with it.
        return new SelectionListWhatsNewTitleItemViewHolder(castItem);
    }
}
