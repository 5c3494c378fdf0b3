package com.wellatec.myjobs.addjob.sectionlist.adapter.strategy.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListContentItemViewHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates holders for content rows. The holder type must match the one expected by
 * OnBindAddJobSelectionContentItemViewHolderStrategy.
 */
public class OnCreateAddJobSelectionContentItemViewHolderStrategy implements SectionListAdapterOnCreateViewHolderStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * This strategy option returns a {@link AddJobSelectionListContentItemViewHolder}.
     *
     * @param inflater Inflater which is used to inflate the {@link RecyclerView#ViewHolder}
     * @param root     Root which is used to inflate the {@link RecyclerView#ViewHolder}
     * @return Returns a {@link AddJobSelectionListContentItemViewHolder}.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolderStrategy(LayoutInflater inflater, ViewGroup root) {
        LOG.debug("onCreateViewHolderStrategy() was called for AddJobSelectionListContentItem");
        // Passing false leaves attaching the view to the RecyclerView. Root is still passed so the
        // layout parameters of the row resolve against the parent.
        View view = inflater.inflate(R.layout.row_selection_list_content_item, root, false);
        return new AddJobSelectionListContentItemViewHolder(view);
    }
}
